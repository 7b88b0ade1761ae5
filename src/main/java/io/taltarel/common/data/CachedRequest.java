package io.taltarel.common.data;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import kotlin.TuplesKt;

/**
 * Cached data string for an id, together with its timestamp.
 */
public final class CachedRequest {
    public final String data;
    public final String id;
    public final long timestamp;

    public CachedRequest(String id, String data, long timestamp) {
        TuplesKt.checkNotNullParameter("id", id);
        TuplesKt.checkNotNullParameter("data", data);
        this.id = id;
        this.data = data;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedRequest)) {
            return false;
        }
        CachedRequest cachedRequest = (CachedRequest) obj;
        // The timestamp takes part in equality, so the same id and data stored at different times
        // are unequal.
        return TuplesKt.areEqual(this.id, cachedRequest.id) && TuplesKt.areEqual(this.data, cachedRequest.data) && this.timestamp == cachedRequest.timestamp;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines id, then data, then timestamp with multiplier 31, matching the fields that
        // equals compares.
        return Long.hashCode(this.timestamp) + _BOUNDARY$$ExternalSyntheticOutline0.m(this.data, this.id.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CachedRequest(id=" + this.id + ", data=" + this.data + ", timestamp=" + this.timestamp + ")";
    }
}
