/*
 * Opens a SQLite file named after the table, at version 1, and creates one album table of that
 * same name; AlbumStore and ItemStore reach the database through it.
 */
package com.dalnotix.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AlbumDbHelper extends SQLiteOpenHelper {
	private String tableName = "";

	public AlbumDbHelper(Context context, String tableName) {
		super(context,
				new StringBuilder(String.valueOf(tableName)).append(".db").toString(), null, 1);
		this.tableName = tableName;
	}

	@Override
	public final void onCreate(SQLiteDatabase database) {
		database
				.execSQL("CREATE TABLE IF NOT EXISTS "
								+ this.tableName
								+ "(id integer PRIMARY KEY autoincrement,cname varchar(100),name varchar(255),url varchar(512),flag varchar(1),aid varchar(30),albumorder integer,keepnum integer,imgurl varchar(512))");
	}

	/**
	 * Called only when the version passed to super exceeds the version stored in the file; it
	 * keeps existing rows and adds a column named other.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase database,
			int oldVersion, int newVersion) {
		database.execSQL("ALTER TABLE " + this.tableName
				+ " ADD COLUMN other STRING");
	}
}
