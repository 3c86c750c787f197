/*
 * Keeps albums in one table, each row keyed by aid and placed by its albumorder position. The
 * constructor opens the database for writing once, and every method reuses that handle.
 * insertAlbums numbers albums from 0 in list order, mergeAlbums appends after the current maximum,
 * and deleteAndShiftOrder closes the gap a removal leaves. Reads turn rows into UserInfo or
 * AudioEntry objects.
 */
package com.dalnotix.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalnotix.model.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AlbumStore {
	private AlbumDbHelper helper;
	private SQLiteDatabase db;
	private String tableName;

	public AlbumStore(Context context, String tableName) {
		this.helper = new AlbumDbHelper(context, tableName);
		this.db = this.helper.getWritableDatabase();
		this.tableName = tableName;
	}

	/**
	 * When called from insertAlbums, this transaction nests inside the caller's and commits only
	 * with it. It always returns true.
	 */
	private boolean deleteByAid(String aid) {
		this.db.beginTransaction();
		try {
			this.db.execSQL(new StringBuilder().append("delete from  ")
					.append(this.tableName).append(" where aid=?")
					.toString(), new Object[] { aid });
			this.db.setTransactionSuccessful();
		} finally {
			this.db.endTransaction();
		}
		return true;
	}

	/**
	 * 获得某个专辑的顺序号
	 */
	public int getAlbumOrderByAid(String aid) {
		Cursor c = db.rawQuery("select albumorder from  " + tableName
				+ " where aid=?", new String[] { String.valueOf(aid) });
		// -1 means no row has this aid; if several rows match, the last one the cursor returns
		// wins.
		int i = -1;
		while (c.moveToNext()) {
			i = c.getInt(0);
		}
		 c.close();
		return i;
	}

	/**
	 * 根据专辑id和名字获得列表
	 */
	public List<AudioEntry> queryByAidAndName(String aid, String name) {
		Cursor cursor = this.db.rawQuery(new StringBuilder()
				.append("SELECT id ,name ,url,aid,keepnum,imgurl,cname FROM ")
				.append(this.tableName).append(" where flag=0 ")
				.append(" and aid=? and name=? ").toString(),
				new String[] { String.valueOf(aid), String.valueOf(name) });
		ArrayList<AudioEntry> list = new ArrayList<AudioEntry>();
		// Column indexes follow the SELECT list: 1 name, 2 url, 3 aid, 4 keepnum, 5 imgurl, 6
		// cname. The id at 0 is not read, keepnum is read as an int and turned back into text, and
		// type is fixed at "1".
		while (cursor.moveToNext()) {
			AudioEntry entry = new AudioEntry();
			entry.setAname(cursor.getString(1));
			entry.setAid(cursor.getString(3));
			entry.setImgurl(cursor.getString(5));
			entry.setCname(cursor.getString(6));
			entry.setKeepnum(new StringBuilder().append(cursor.getInt(4))
					.toString());
			entry.setAudioUrl(cursor.getString(2));
			entry.setType("1");

			list.add(entry);
		}
		cursor.close();
		return list;
	}

	/**
	 * 清除所有数据
	 */
	public void clearAll() {
		db.beginTransaction();
		try {
			db.execSQL("delete from  " + tableName);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 将数据插入到表中,按列表顺序编号
	 */
	public void insertAlbums(List<UserInfo> list, String flag) {
		db.beginTransaction();
		try {
			Iterator<UserInfo> it = list.iterator();
			// The counter starts at -1 and is raised before each insert, so the first album gets
			// order 0, the second 1, and so on.
			int i = -1;
			while (it.hasNext()) {
				UserInfo info = it.next();
				// Removing any row with the same aid first leaves one row per aid in the list,
				// placed at that album's position in this list; a repeated aid keeps only its
				// later entry.
				deleteByAid(info.getId());
				i++;
				db.execSQL(
						"INSERT INTO "
								+ tableName
								+ "(cname,name,url,flag,aid,albumorder,keepnum,imgurl) VALUES(?,?,?,?,?,?,?,?)",
						new Object[] { info.getCname(), info.getName(), info.getUrl(),
								flag,  info.getId(), i, info.getKeepnum(), info.getImgurl() });

			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 删除专辑
	 */
	public boolean deleteAndShiftOrder(String aid, int position) {
		db.beginTransaction();
		try {
			db.execSQL("delete from  " + tableName + " where aid=?",
					new Object[] { aid });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		// 后面的序号全部减1
		db.beginTransaction();
		try {
			// Every row at or after the removed position moves up one place; for example, deleting
			// position 1 from orders 0,1,2,3 leaves 0,1,2. The albumorder-1>=0 condition keeps a
			// row at 0 from going to -1.
			db.execSQL("update " + tableName
					+ " set albumorder=albumorder-1 where albumorder>=" + position
					+" and albumorder-1>=0");
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		return true;
	}

	/**
	 * 根据专辑名获取该专辑所在位置
	 */
	public int getAlbumOrderByName(String name) {
		Cursor c = db.rawQuery("select albumorder from  " + tableName
				+ " where name=?", new String[] { String.valueOf(name) });
		int value = -1;
		while (c.moveToNext()) {
			value = c.getInt(0);
		}
		 c.close();
		return value;
	}

	/**
	 * 获取flag为0并按顺序排列的列表
	 */
	public List<UserInfo> listAllOrdered() {
		Cursor cursor = this.db.rawQuery(
				"SELECT id ,name ,url,aid,keepnum,imgurl,cname FROM " + tableName
						+ " where flag=0 order by albumorder  ",
				null);
		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		while (cursor.moveToNext()) {
			UserInfo userinfo = new UserInfo();
			userinfo.setName(cursor.getString(1));
			userinfo.setUrl(cursor.getString(2));
			userinfo.setId((new StringBuilder()).append(cursor.getString(3))
					.toString());
			userinfo.setKeepnum((new StringBuilder()).append(cursor.getInt(4)).toString());
			userinfo.setImgurl(cursor.getString(5));
			userinfo.setCname(cursor.getString(6));
			list.add(userinfo);
		}
		cursor.close();
		return list;
	}

	/**
	 * 融合专辑
	 */
	public void mergeAlbums(List<UserInfo> list, String flag) {
		db.beginTransaction();
		try {
			Iterator<UserInfo> it = list.iterator();
			while (it.hasNext()) {
				UserInfo info = it.next();
				// 如果存在 先删除掉
				int i = getAlbumOrderByAid(info.getId());
				if (i != -1) {
					deleteAndShiftOrder(info.getId(), i);
				}
				Cursor c = db
						.rawQuery(
								"select max(albumorder),id from  " + tableName
										+ " order by albumorder desc ", null);
				 // 因为max(albumorder)当表中无数据时，会返回一条数据，并且id为空，所以判断id
				int order = -2;
				while (c.moveToNext()) {
					// getInt reads the null id as 0, and autoincrement ids start at 1, so 0 can
					// come only from the empty-table row.
					if (c.getInt(1) == 0) {
						continue;
					}
					order = c.getInt(0);
				}
				 c.close();
				// 获得序号
				if (order == getAlbumOrderByAid(info.getId())) {
					continue;
				}
				// If order is still -2 the table had no rows, so the album takes position 0;
				// otherwise a max of 4 gives 5.
				if (order != -2) {
					order = order + 1;
				} else {
					order = 0;
				}
				// The insert joins the outer transaction, so the max read for the next album
				// already counts this row; two new albums on an empty table get 0 and then 1.
				db.execSQL(
						"INSERT INTO "
								+ tableName
								+ "(cname,name,url,flag,aid,albumorder,keepnum,imgurl) VALUES(?,?,?,?,?,?,?,?)",
						new Object[] { info.getCname(), info.getName(), info.getUrl(),
								flag, info.getId(), order, info.getKeepnum(), info.getImgurl() });
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
}
