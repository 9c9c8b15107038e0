/*
 * Reads and writes FormatEntity rows through Room: insert, update and delete each take one entity,
 * with update and delete matching it by primary key, and getAll returns every row.
 */
package com.ixrotra.audio11.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.audio11.entitys.FormatEntity;

import java.util.List;

@Dao
public interface FormatDao {

    @Insert
    void insert(FormatEntity entity);

    @Delete
    void delete(FormatEntity entity);

    @Update
    void update(FormatEntity entity);

    @Query("SELECT * FROM FormatEntity")
    List<FormatEntity> getAll();
}
