/*
 * Room row that stores cached response text under a string key, along with a long timestamp. The
 * id is the table's primary key, so there is one row per id, and both strings are null-checked on
 * construction.
 */
package io.taltarel.common.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class CachedRequest {
    @NonNull
    public final String data;
    @PrimaryKey
    @NonNull
    public final String id;
    public final long timestamp;

    public CachedRequest(String id, String data, long timestamp) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.data = data;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedRequest)) {
            return false;
        }
        CachedRequest cachedRequest = (CachedRequest) obj;
        return Intrinsics.areEqual(this.id, cachedRequest.id) && Intrinsics.areEqual(this.data, cachedRequest.data) && this.timestamp == cachedRequest.timestamp;
    }

    @Override
    public final int hashCode() {
        // Hashes as (id*31 + data)*31 plus Long.hashCode(timestamp), which XORs the high and low
        // 32 bits of the timestamp; a timestamp of 5 adds 5.
        return Long.hashCode(this.timestamp) + (this.id.hashCode() * 31 + this.data.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "CachedRequest(id=" + this.id + ", data=" + this.data + ", timestamp=" + this.timestamp + ")";
    }
}
