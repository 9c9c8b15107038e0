package com.ixrotra.audio11.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.audio11.entitys.MusicEntity;

import java.util.List;

@Dao
public interface MusicDao {

    @Query("SELECT COUNT(*) FROM MusicEntity")
    int count();

    @Insert
    void insertAll(List<MusicEntity> list);

    /**
     * The first rows in stored order, at most limit of them.
     */
    @Query("SELECT * FROM MusicEntity ORDER BY id LIMIT :limit")
    List<MusicEntity> queryLimit(int limit);

    /**
     * The more page's name for queryLimit.
     */
    default List<MusicEntity> queryMusic(int limit) {
        return queryLimit(limit);
    }

    /**
     * Songs whose title contains name.
     */
    @Query("SELECT * FROM MusicEntity WHERE title LIKE '%' || :name || '%'")
    List<MusicEntity> searchMusic(String name);
}
