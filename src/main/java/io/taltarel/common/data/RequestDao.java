package io.taltarel.common.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * The cached answers, one row a request URL; a newer answer replaces the row.
 */
@Dao
public interface RequestDao {
    @Query("SELECT * FROM CachedRequest WHERE id = :url")
    CachedRequest getByUrl(String url);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRequest(CachedRequest request);
}
