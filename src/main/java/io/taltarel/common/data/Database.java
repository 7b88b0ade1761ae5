package io.taltarel.common.data;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkTagDao_Impl;

/**
 * Room generates the concrete class; requestDao is the only DAO declared here.
 */
public abstract class Database extends RoomDatabase {
    public abstract WorkTagDao_Impl requestDao();
}
