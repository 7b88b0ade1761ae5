package io.taltarel.common.util;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.network.HttpException;

import kotlin.TuplesKt;

public abstract class UiString {
    /**
     * Raw text is returned as it is, and a resource id is resolved against this context. Any other
     * subclass throws.
     */
    public final String get(Context context) {
        String string;
        TuplesKt.checkNotNullParameter("context", context);
        boolean isRaw = this instanceof UiString$Raw;
        if (isRaw) {
            string = ((UiString$Raw) this).value;
        } else {
            if (!(this instanceof UiString$Res)) {
                throw new HttpException();
            }
            string = context.getString(((UiString$Res) this).resource);
            TuplesKt.checkNotNullExpressionValue("getString(...)", string);
        }
        return string;
    }

    public final String get(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed key identifies this group, and the end call below must close it before the
        // method returns.
        composerImpl.startReplaceGroup(1786272027);
        String str = get((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext));
        composerImpl.end(false);
        return str;
    }
}
