package io.taltarel.common.widgets

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.room.QueryInterceptorProgram
import androidx.sqlite.db.SupportSQLiteQuery

import coil.request.RequestService

/** Several four-argument lambdas sharing one class; [classId] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
internal class PagedListItemWrapper(
    private var classId: Int,
    private var item: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * In branch 0, the parameter item is the list element, while this.item is the wrapped
     * four-argument content lambda.
     */
    override fun invoke(index: Any?, item: Any?, composer: Any?, changed: Any?): Any? = when (classId) {
        0 -> {
            val position = (index as Number).toInt()
            val flags = (changed as Number).toInt()
            var realChanged = flags
            // Unset position bits become 0b100 if the position changed and 0b010 if not. The next
            // line does the same for item with 0b010_0000 and 0b001_0000.
            if (flags and 0b0000_1110 == 0) realChanged = flags or if ((composer as ComposerImpl).changed(position)) 0b100 else 0b010
            if (flags and 0b0111_0000 == 0) realChanged = realChanged or if ((composer as ComposerImpl).changed(item)) 0b010_0000 else 0b001_0000
            // Worked number: caller flags 0x80 with both unchanged become 0x92 = 146, which may
            // skip. Any change breaks the match, and the lambda gets only the position and item
            // bits.
            if ((realChanged and 0x2db) != 146 || !(composer as ComposerImpl).skipping) {
                (this.item as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(position, item, composer, realChanged and 0b1110 or (realChanged and 0b0111_0000))
            } else (composer as ComposerImpl).skipToGroupEnd()
            Unit
        }
        1 -> {
            val family = index as FontFamily?
            val weight = item as FontWeight
            val style = composer as FontStyle
            val synthesis = changed as FontSynthesis
            val intrinsics = this.item as AndroidParagraphIntrinsics
            val resolver = intrinsics.fontFamilyResolver as FontFamilyResolverImpl
            // The platform interceptor may adjust the weight, and the adjusted weight is what gets
            // resolved.
            val interceptedWeight = resolver.platformResolveInterceptor.interceptFontWeight(weight)
            val font = resolver.resolve(TypefaceRequest(family, interceptedWeight, style, synthesis, null))
            // An immutable result is returned as is. Otherwise a RequestService built from the
            // result and the previous resolvedTypefaces replaces that field before its typeface is
            // read.
            if (font is TypefaceResult.Immutable) {
                font.value as Typeface
            } else {
                val loaded = intrinsics.resolvedTypefaces
                val service = RequestService(font, loaded).also {
                    intrinsics.resolvedTypefaces = it
                }
                service.hardwareBitmapService as Typeface
            }
        }

        else -> {
            val database = index as SQLiteDatabase?
            val query = item as SQLiteCursorDriver?
            val sql = composer as String?
            val state = changed as SQLiteQuery
            // Arguments are bound onto the SQLiteQuery through the interceptor program before the
            // cursor is built on it.
            val interceptorProgram = QueryInterceptorProgram(state)
            (this.item as SupportSQLiteQuery).bindTo(interceptorProgram)
            SQLiteCursor(query, sql, state)
        }
    }

}
