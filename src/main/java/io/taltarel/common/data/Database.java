package io.taltarel.common.data;

import androidx.room.RoomDatabase;

/**
 * Room database whose only table holds CachedRequest rows at schema version 1; Room generates
 * requestDao.
 */
@androidx.room.Database(entities = {CachedRequest.class}, version = 1, exportSchema = false)
public abstract class Database extends RoomDatabase {
    public abstract RequestDao requestDao();
}
