package com.ixrotra.audio11.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * Opens the app's one Room database. The screens call it on the main thread too, so main-thread
 * queries are allowed.
 */
public class DatabaseManager {
    private static DatabaseManager instance;
    private final Context context;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        this.context = context;
        database = Room.databaseBuilder(context, AppDatabase.class, "audio11.db")
                .allowMainThreadQueries()
                .build();
    }

    /**
     * One manager per application; a new application (as each test has) gets its own.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            if (instance != null) instance.database.close();
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    public MusicDao getMusicDao() {
        return database.getMusicDao();
    }

    public FormatDao getFormatDao() {
        return database.getFormatDao();
    }

    public PianoStudyDao getPianoStudyDao() {
        return database.getPianoStudyDao();
    }
}
