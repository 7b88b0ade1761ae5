// Compose and SQLite internals that shared the widgets' lambda classes: branches 1 to 6
// of EmptySectionLambda2, 1 and 2 of PagedListContent, 1 and the rest of PagedListItemWrapper.
// Kept out of the build with the other third-party copies; the app's own branches stay in
// those files.

// ---- EmptySectionLambda2
package io.taltarel.common.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetcher
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import io.taltarel.app.presentation.NotificationsDialog
import kotlin.jvm.internal.Lambda

// classId selects which merged restart lambda this instance runs.
@Suppress("UNCHECKED_CAST")
class EmptySectionLambda2(
  private val thisEmptySection: Any?,
  private val emptyTitle: Any?,
  private val emptyMessage: Any?,
  private val changed: Int,
  private val classId: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  /**
   * The int the composer passes is ignored; the restart reruns the target with the changed flags
   * captured here. Each branch casts the three captured values to the types its target takes, so a
   * classId paired with values of other types throws ClassCastException.
   */
  override fun invoke(composer: Composer, ignored: Int) {
    when (classId) {
      // Branch 0 redraws EmptySection on the captured BoxScope receiver, with title and message
      // read as Strings. Like branches 1, 2, 4 to 6 and the else branch, it ORs 1 into the
      // captured flags before updateChangedFlags.
      0 -> (thisEmptySection as BoxScope).EmptySection(emptyTitle as String, emptyMessage as String, composer,
          updateChangedFlags(changed or 1))
      // Branch 1 reruns LazyLayoutPrefetcher with its prefetch state, item content factory and
      // subcompose layout state, in that order.
      1 -> LazyLayoutPrefetcher(thisEmptySection as LazyLayoutPrefetchState,
          emptyTitle as LazyLayoutItemContentFactory, emptyMessage as SubcomposeLayoutState, composer,
          updateChangedFlags(changed or 1))
      // Branches 2 and 4 both rerun SaveableStateProvider with a key and a content lambda: branch
      // 2 on a LazySaveableStateHolder, branch 4 on a SaveableStateHolderImpl.
      2 -> (thisEmptySection as LazySaveableStateHolder).SaveableStateProvider(emptyTitle as Any,
          emptyMessage as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
      // The forced-recompose bit is applied after updating the flags here.
      3 -> (thisEmptySection as ComposableLambdaImpl).invoke(emptyTitle, emptyMessage, composer,
          updateChangedFlags(changed) or 1)
      4 -> (thisEmptySection as SaveableStateHolderImpl).SaveableStateProvider(emptyTitle as Any,
          emptyMessage as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
      // Branch 5 supplies the common composition locals from an Owner and a UriHandler around the
      // content lambda.
      5 -> ProvideCommonCompositionLocals(thisEmptySection as Owner, emptyTitle as UriHandler,
          emptyMessage as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
      // Branch 6 provides the back-stack entry's owners, with a SaveableStateHolder, around the
      // content lambda. Any classId below 0 or above 6 falls to NotificationsDialog, which reads
      // the first value as a State<Boolean> and the other two as callbacks.
      6 -> (thisEmptySection as NavBackStackEntry).LocalOwnersProvider(emptyTitle as SaveableStateHolder,
          emptyMessage as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
      else -> NotificationsDialog(thisEmptySection as State<Boolean>, emptyTitle as () -> Unit,
          emptyMessage as () -> Unit, composer, updateChangedFlags(changed or 1))
    }
  }
}

// ---- PagedListContent
package io.taltarel.common.widgets

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned

import androidx.collection.ArraySetKt
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationModifier
import androidx.compose.foundation.NoIndication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PagerStateImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ScopeInvalidated
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

import coil.size.Dimension

import io.taltarel.app.`MainActivity$onCreate$1`
import io.taltarel.app.data.models.NewsIn
import io.taltarel.mlb.R

import kotlin.TuplesKt

/** Several three-argument lambdas sharing one class; [classId] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
internal class PagedListContent(
    private val items: Any?,
    private val classId: Int,
    private val onLoad: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the pager-content body: classId 5 has no branch of its own, so it runs the else
     * branch, which reads onLoad as the PagerState and items as the page list.
     */
    constructor(state: PagerStateImpl, list: List<*>?) : this(list, 5, state)

    /**
     * Each branch reads p1 to p3 and the two captured values as the types it needs, and a mismatch
     * throws ClassCastException. Branches 0, 1, 3, 4 and the else branch take the composer as p2;
     * branches 0, 3 and the else branch read the changed flags from p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = ScopeInvalidated.Empty
        when (classId) {
            0 -> {
                // Calls onLoad again whenever the number of items changes.
                val changed = (p3 as Number).toInt()
                // The body is skipped only when (changed and 0x51) is 16 and the composer is
                // skipping. Changed 16 gives 16 and may skip; 17 gives 17 and the body runs.
                if ((changed and 0x51) == 16) {
                    val impl = p2 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A null list counts as size 0. The size is the effect's key, so growing from 20
                // to 40 items cancels the running effect and starts it again.
                val size = (items as List<*>?)?.size ?: 0
                val impl = p2 as ComposerImpl
                impl.startReplaceGroup(-395037354)
                val load = onLoad as Function0<Unit>
                val loadChanged = impl.changed(load)
                var effect = impl.rememberedValue()
                // The effect object is rebuilt only when the load lambda differs from the last
                // composition or nothing is remembered yet. Because LaunchedEffect is keyed on
                // size alone, a new lambda by itself does not restart a running effect.
                if (loadChanged || effect === empty) {
                    effect = PagedListLoad(load, null)
                    impl.updateRememberedValue(effect)
                }
                // Closes the replace group opened above before the effect is launched, so the
                // remembered slot stays inside that group.
                impl.end(false)
                Updater.LaunchedEffect(size, effect as Function2<*, *, *>, impl)
                return Unit
            }
            1 -> {
                val impl = p2 as ComposerImpl
                impl.startReplaceableGroup(-353972293)
                // A null indication falls back to NoIndication, and onLoad carries the
                // InteractionSource in this branch.
                val indication = items as Indication?
                val instance = (indication ?: NoIndication).rememberUpdatedInstance(onLoad as InteractionSource, impl)
                impl.startReplaceableGroup(1157296644)
                val instanceChanged = impl.changed(instance)
                var modifier = impl.rememberedValue()
                // The IndicationModifier is remembered and rebuilt only when the indication
                // instance changes.
                if (instanceChanged || modifier === empty) {
                    modifier = IndicationModifier(instance)
                    impl.updateRememberedValue(modifier)
                }
                // The first end closes the inner group 1157296644 and the second the outer
                // -353972293. Both must run before returning, or the groups stay open.
                impl.end(false)
                val indicationModifier = modifier as IndicationModifier
                impl.end(false)
                return indicationModifier
            }
            2 -> {
                // Applies the resolved typeface of a span style to the given range.
                val style = p1 as SpanStyle
                // The span covers start until end in the captured Spannable. The resolve function
                // gets family, weight, style and synthesis in the same order that branch 1 of
                // PagedListItemWrapper reads them.
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = items as Spannable
                val resolve = onLoad as Function4<Any?, Any?, Any?, Any?, Any?>
                // A style without a weight resolves as FontWeight.Normal, while a missing style or
                // synthesis passes the raw values 0 and 1.
                val fontWeight = style.fontWeight
                val typeface = resolve.invoke(
                    style.fontFamily,
                    fontWeight ?: FontWeight.Normal,
                    FontStyle(style.fontStyle?.value ?: 0),
                    FontSynthesis(style.fontSynthesis?.value ?: 1),
                ) as Typeface
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the range
                // out of the span.
                spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the same skip test as branch 0: the image is skipped only when the 0x51
                // bits equal 16 while the composer is skipping.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                TuplesKt.RemoteImage(
                    items as String?,
                    Dimension.stringResource(R.string.league_logo_description, composer),
                    onLoad as Modifier?,
                    null,
                    composer,
                    0,
                    8,
                )
                return Unit
            }
            4 -> {
                val composer = p2 as Composer
                // A null NewsIn, or one without news, gives the card an empty list.
                val newsIn = items as NewsIn?
                val news = newsIn?.news ?: emptyList()
                TuplesKt.CustomCard_vz2T9sI(
                    onLoad as Modifier?,
                    null,
                    0.0f,
                    0.0f,
                    ComposableLambdaKt.rememberComposableLambda(-303692343, `MainActivity$onCreate$1`(21, news), composer),
                    composer,
                    24576,
                    14,
                )
                return Unit
            }
            else -> {
                // Pager content laid out inside the given padding.
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the 0xe bits are unset, they are filled from a comparison of padding: 4 if
                // it changed and 2 if not. From changed 16, an unchanged padding gives 18, which
                // 0x5b masks to 18, so the body may skip. A changed padding gives 20, masked to
                // 16, and the pager is laid out again.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((changed and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val state = onLoad as PagerState
                // The caller's padding goes onto the pager's modifier, and the page list is
                // captured in the lambda that draws the pages.
                val modifier = OffsetKt.padding(Modifier, padding)
                val list = items as List<*>?
                ArraySetKt.HorizontalPager_xYaah8o(
                    state, modifier, null, null, 0, 0.0f, null, null, false, false, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1336147271, `PagerKt$Pager$2$2`(2, list), composer),
                    composer, 100663296, 384, 3836,
                )
                return Unit
            }
        }
    }
}

// ---- PagedListItemWrapper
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
     * The parameter named item shadows the property. this.item is the captured value each branch
     * works with: the wrapped item lambda, the paragraph intrinsics, or the query whose arguments
     * are bound.
     */
    override fun invoke(index: Any?, item: Any?, composer: Any?, changed: Any?): Any? = when (classId) {
        // Wraps a list item and fills unset flag bits before calling the wrapped lambda. Bits
        // 0b1110 get 4 when the position changed and 2 when not; bits 0b0111_0000 get 32 or 16 for
        // the item.
        0 -> {
            val position = (index as Number).toInt()
            val flags = (changed as Number).toInt()
            var realChanged = flags
            if (flags and 0b0000_1110 == 0) realChanged = flags or if ((composer as ComposerImpl).changed(position)) 0b100 else 0b010
            if (flags and 0b0111_0000 == 0) realChanged = realChanged or if ((composer as ComposerImpl).changed(item)) 0b010_0000 else 0b001_0000
            // The item is skipped only when (realChanged and 0x2db) is 146 while the composer is
            // skipping. With incoming flags 128 and nothing changed, realChanged is 128 or 2 or 16
            // = 146, so it may skip; with flags 0 it is 18 and the lambda runs. Only the position
            // and item bits are passed on, so 146 becomes 18.
            if ((realChanged and 0x2db) != 146 || !(composer as ComposerImpl).skipping) {
                (this.item as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(position, item, composer, realChanged and 0b1110 or (realChanged and 0b0111_0000))
            } else (composer as ComposerImpl).skipToGroupEnd()
            Unit
        }
        // Resolves a typeface for paragraph text through the intrinsics' font family resolver. The
        // weight goes through the platform interceptor first, so the request carries the
        // intercepted weight rather than the given one.
        1 -> {
            val family = index as FontFamily?
            val weight = item as FontWeight
            val style = composer as FontStyle
            val synthesis = changed as FontSynthesis
            val intrinsics = this.item as AndroidParagraphIntrinsics
            val resolver = intrinsics.fontFamilyResolver as FontFamilyResolverImpl
            val interceptedWeight = resolver.platformResolveInterceptor.interceptFontWeight(weight)
            val font = resolver.resolve(TypefaceRequest(family, interceptedWeight, style, synthesis, null))
            // An immutable result is returned directly as its Typeface value.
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
            // Makes the cursor for a query. The captured SupportSQLiteQuery first binds its
            // arguments into a QueryInterceptorProgram over the SQLiteQuery. Only then is the
            // cursor built on the driver and that same query, so it runs with the bound arguments.
            val database = index as SQLiteDatabase?
            val query = item as SQLiteCursorDriver?
            val sql = composer as String?
            val state = changed as SQLiteQuery
            val interceptorProgram = QueryInterceptorProgram(state)
            (this.item as SupportSQLiteQuery).bindTo(interceptorProgram)
            SQLiteCursor(query, sql, state)
        }
    }

}
