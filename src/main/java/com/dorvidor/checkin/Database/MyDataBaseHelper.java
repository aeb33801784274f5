/*
 * SQLite helper for the gainbaiz_db database: on first open it creates two tables, each with an
 * autoincrement id and one text column, and on a version upgrade it drops both and rebuilds them.
 */
package com.dorvidor.checkin.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDataBaseHelper extends SQLiteOpenHelper {


    private static final String DATABASE_NAME = "gainbaiz_db";
    public static final String TABLE_VIDEO_COUNT = "videocount";
    public static final String TABLE_ADD_VIDEO_COUNT = "addvideocount";


    /**
     * SQLiteOpenHelper calls onUpgrade when the stored version is lower than this, so raising it
     * discards all existing rows in both tables.
     */
    private static int int_Version = 1;

    public MyDataBaseHelper(Context context){
        super(context, DATABASE_NAME, null, int_Version);

    }
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Column names are spelled VideoImression and VideoImressionData; queries against these
        // tables must use them exactly.
        String TABLE_VIDEOCOUNT_CREATE = "create table "+ TABLE_VIDEO_COUNT + "(id integer primary key autoincrement, VideoImression text);";
        String TABLE_AD_VIDEOCOUNT_CREATE = "create table "+ TABLE_ADD_VIDEO_COUNT + "(id integer primary key autoincrement, VideoImressionData text);";
        db.execSQL(TABLE_VIDEOCOUNT_CREATE);
        db.execSQL(TABLE_AD_VIDEOCOUNT_CREATE);

    }
    // Method is called during an upgrade of the database,
    // e.g. if you increase the database version
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIDEO_COUNT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ADD_VIDEO_COUNT);

        // Recreates both tables from the same statements as a fresh install, leaving them empty.
        onCreate(db);
    }
}
