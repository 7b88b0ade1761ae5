/*
 * Text for the UI, held either as a literal string (Raw) or as an Android string resource id
 * (Res), and turned into a String only when a Context is available. The composable get overload
 * takes the Context from the current composition and passes it to the Context overload, which
 * branches on the subclass.
 */
package io.taltarel.common.util;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiString {
    public final String get(Context context) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        boolean isRaw = this instanceof Raw;
        if (isRaw) {
            string = ((Raw) this).value;
        } else {
            // Any subclass other than Raw or Res reaches this branch and throws
            // NoWhenBranchMatchedException instead of returning a value.
            if (!(this instanceof Res)) {
                throw new NoWhenBranchMatchedException();
            }
            // The resource is looked up on every call, so the text follows the context's current
            // configuration, such as its locale. An id the resources do not contain makes
            // getString throw.
            string = context.getString(((Res) this).resource);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        }
        return string;
    }

    public final String get(Composer composer) {
        // This replace group, with its fixed key, is closed by endReplaceGroup before the method
        // returns so that the composer's group stack stays balanced.
        composer.startReplaceGroup(1786272027);
        String str = get((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        composer.endReplaceGroup();
        return str;
    }

    public static final class Raw extends UiString {
        public final String value;

        public Raw(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Raw)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((Raw) obj).value);
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return "Raw(value=" + this.value + ")";
        }
    }

    public static final class Res extends UiString {
        /**
         * Equality and hashing use only this id, so two Res built from the same id are equal and
         * hash alike.
         */
        public final int resource;

        public Res(int resource) {
            this.resource = resource;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Res)) {
                return false;
            }
            return this.resource == ((Res) obj).resource;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.resource);
        }

        @Override
        public final String toString() {
            return "Res(resource=" + this.resource + ")";
        }
    }
}
