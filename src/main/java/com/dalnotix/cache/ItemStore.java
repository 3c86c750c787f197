/*
 * Tracks items in an album-schema table using only the id, cname, name, url and flag columns.
 * saveItems inserts unseen items with flag "1", updateFlag sets the flag for every row of a cname,
 * resetFlags turns every "0" back into "1", and deleteFlagged removes rows whose flag is 1. All
 * methods share one writable database handle opened by the constructor.
 */
package com.dalnotix.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.a.d.AnimationItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemStore {
	private AlbumDbHelper helper;
	private SQLiteDatabase db;
	private String tableName;

	public ItemStore(Context context, String tableName) {
		// Uses AlbumDbHelper, so a table created through it has the album columns; given the same
		// name as an AlbumStore, it opens the same file and table.
		this.helper = new AlbumDbHelper(context, tableName);
		this.db = this.helper.getWritableDatabase();
		this.tableName = tableName;
	}

	/**
	 * 删除flag为1的数据
	 */
	public void deleteFlagged() {
		this.db.beginTransaction();
		try {
			this.db.execSQL(new StringBuilder().append("delete from  ")
					.append(this.tableName).append(" where flag=1").toString());
			this.db.setTransactionSuccessful();
			return;
		} finally {
			this.db.endTransaction();
		}
	}

	public void updateFlag(String flag, String cname) {
		ContentValues values = new ContentValues();
		values.put("flag", flag);
		this.db.update(this.tableName, values, " cname=? ",
				new String[] { cname });
	}

	public void saveItems(List<AnimationItem> items) {
		this.db.beginTransaction();
		try {
			Iterator iterator = items.iterator();
			while (iterator.hasNext()) {
				AnimationItem item = (AnimationItem) iterator.next();
				// The item's own id becomes the row's primary key, so an item whose id is already
				// in the table is skipped rather than updated, and its stored cname, title and url
				// are left as they were.
				String itemId = item.getId();
				Cursor cursor = this.db.rawQuery(new StringBuilder()
						.append("select id from  ").append(this.tableName)
						.append(" where id=?").toString(),
						new String[] { String.valueOf(itemId) });
				String id = "";
				while (cursor.moveToNext())
					id = new StringBuilder().append(
							cursor.getInt(0)).toString();
				cursor.close();
				if ("".equals(id))
					this.db.execSQL(new StringBuilder()
							.append(
									"INSERT INTO "
											+ this.tableName
											+ "(id,cname,name,url,flag) VALUES(?,?,?,?,?)")
							.toString(), new Object[] { item.getId(),
							item.getCname(), item.getTitle(), item.getUrl(), "1" });
			}
			this.db.setTransactionSuccessful();
			return;
		} finally {
			this.db.endTransaction();
		}
	}

	public List<AnimationItem> listItems() {
		Cursor cursor = this.db.rawQuery(new StringBuilder().append(
				"SELECT id ,name ,url FROM ").append(this.tableName).append(
				" order by id desc ").toString(), null);
		ArrayList arraylist = new ArrayList();
		// The loop ends only when moveToNext fails, closing the cursor before it returns; rows
		// come newest id first.
		do {
			if (!cursor.moveToNext()) {
				cursor.close();
				return arraylist;
			}
			AnimationItem item = new AnimationItem();
			item.setId((new StringBuilder())
					.append(cursor.getInt(0)).toString());
			item.setTitle(cursor.getString(1));
			item.setUrl(cursor.getString(2));
			arraylist.add(item);
		} while (true);
	}

	public void resetFlags() {
		ContentValues values = new ContentValues();
		values.put("flag", "1");
		this.db.update(this.tableName, values, " flag=? ",
				new String[] { "0" });
	}
}
