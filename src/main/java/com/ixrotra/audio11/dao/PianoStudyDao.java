/*
 * Room access to PianoStudyEntity rows: count gives the row total, insertAll adds a list, queryAll
 * returns every row, queryPianoStudy returns the first limit rows by id, and update rewrites one
 * row matched by primary key.
 */
package com.ixrotra.audio11.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.audio11.entitys.PianoStudyEntity;

import java.util.List;

@Dao
public interface PianoStudyDao {

    @Query("SELECT COUNT(*) FROM PianoStudyEntity")
    int count();

    @Insert
    void insertAll(List<PianoStudyEntity> list);

    @Query("SELECT * FROM PianoStudyEntity")
    List<PianoStudyEntity> queryAll();

    @Query("SELECT * FROM PianoStudyEntity ORDER BY id LIMIT :limit")
    List<PianoStudyEntity> queryPianoStudy(int limit);

    @Update
    void update(PianoStudyEntity entity);
}
