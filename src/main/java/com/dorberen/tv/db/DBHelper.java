/*
 * Opens the app's SQLite database, creating the favorite, history and videoinfo tables from the
 * DBConstants statements on first use and recreating all three from scratch on a version upgrade.
 */
package com.dorberen.tv.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * this is the helper class to manage the basic operation to database.
 */
public class DBHelper extends SQLiteOpenHelper implements DBConstants {
    private static final String DATABASE_NAME = "dorberen_db";
    private static final int DATABASE_VERSION = 5;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(sqlCreateFavorite);
        db.execSQL(sqlCreateHistory);
        db.execSQL(sqlCreateVideoInfo);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS  " + FAVORITE_RECORD_TABLE);
        db.execSQL("DROP TABLE IF EXISTS  " + HISTORY_RECODE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS  " + VIDEO_INFO_TABLE);
        onCreate(db);
    }
}
