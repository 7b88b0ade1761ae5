package io.taltarel.common.util;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

/**
 * Holds an Android string resource id. It is resolved only when get is called, so an invalid id
 * fails there.
 */
public final class UiString$Res extends UiString {
    public final int resource;

    public UiString$Res(int i) {
        this.resource = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiString$Res)) {
            return false;
        }
        return this.resource == ((UiString$Res) obj).resource;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.resource);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Example: id 42 prints as Res(resource=42).
        return _BOUNDARY$$ExternalSyntheticOutline0.m(new StringBuilder("Res(resource="), this.resource, ')');
    }
}
