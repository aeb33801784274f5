/*
 * Stores name and face-data text rows in one SQLite table, facereco, inside FaceDetector.db,
 * creating that table the first time the database is opened at schema version 1.
 */
package com.dorvidor.checkin.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database  extends SQLiteOpenHelper {


    private static final String Face_DATA_CREATE = "create table "
            + Database.TABLE_Face_Data + "(Id integer primary key autoincrement, mName text, mFaceData text);";

    public static final String DATABASE_NAME = "FaceDetector.db";
    public static final String TABLE_Face_Data = "facereco";
    private static final int DATABASE_VERSION = 1;

    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(Face_DATA_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the whole table and recreates it empty, so every stored row is lost
        // whenever DATABASE_VERSION rises.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Face_Data);
        onCreate(db);
    }
}
