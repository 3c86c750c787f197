/*
 * Opens a version 1 SQLite file named after the table and creates one audio table of that name;
 * AudioStore separates its rows into categories by the type column.
 */
package com.dalnotix.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AudioDbHelper extends SQLiteOpenHelper {
	private String tableName = "";

	public AudioDbHelper(Context context, String tableName) {
		super(context,
				new StringBuilder(String.valueOf(tableName)).append(".db")
						.toString(), null, 1);
		this.tableName = tableName;
	}

	@Override
	public final void onCreate(SQLiteDatabase database) {
		database
				.execSQL(
						"CREATE TABLE IF NOT EXISTS "
								+ this.tableName
								+ "(id integer PRIMARY KEY autoincrement, cid varchar(20), aid varchar(20), imgurl varchar(512), cname varchar(30), aname varchar(40), keepnum integer, audiourl varchar(512), updatetime varchar(100),brief varchar(512),type integer)");
	}

	/**
	 * Reached only when the version given to super is raised; it adds a column named other and
	 * keeps the rows.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase database,
			int oldVersion, int newVersion) {
		database.execSQL("ALTER TABLE " + this.tableName
				+ " ADD COLUMN other STRING");
	}

}
