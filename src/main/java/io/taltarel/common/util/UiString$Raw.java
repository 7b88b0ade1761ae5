package io.taltarel.common.util;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import kotlin.TuplesKt;

/**
 * Literal text that needs no context. Equality and hash follow the string content, so two
 * instances with equal text are equal.
 */
public final class UiString$Raw extends UiString {
    public final String value;

    public UiString$Raw(String str) {
        TuplesKt.checkNotNullParameter("value", str);
        this.value = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiString$Raw)) {
            return false;
        }
        return TuplesKt.areEqual(this.value, ((UiString$Raw) obj).value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Example: "abc" prints as Raw(value=abc).
        return _BOUNDARY$$ExternalSyntheticOutline0.m(new StringBuilder("Raw(value="), this.value, ')');
    }
}
