/*
 * Declares the Room database with the music, format and piano-study tables at schema version 1,
 * with no schema export; Room implements the three DAO getters, which DatabaseManager wraps for
 * callers.
 */
package com.ixrotra.audio11.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixrotra.audio11.entitys.FormatEntity;
import com.ixrotra.audio11.entitys.MusicEntity;
import com.ixrotra.audio11.entitys.PianoStudyEntity;

@Database(entities = {MusicEntity.class, FormatEntity.class, PianoStudyEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract MusicDao getMusicDao();

    public abstract FormatDao getFormatDao();

    public abstract PianoStudyDao getPianoStudyDao();
}
