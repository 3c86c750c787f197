/*
 * Reads and writes rows of one audio table, separated into categories by a type value that every
 * query and most deletes filter on. The constructor opens the database for writing once, and all
 * methods share that handle. saveAll replaces rows with the same aid and aname before inserting.
 * The list queries return the newest id first and map the same columns onto different model
 * classes. Lookups that expect one value return the last matching row, or an empty string when
 * none match.
 */
package com.dalnotix.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalnotix.model.BookInfo;
import com.dalnotix.model.ProductInfo;
import com.dalnotix.model.UserInfo;
import com.tencent.a.d.AnimationItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AudioStore {
	private SQLiteDatabase db;
	private String tableName;
	private AudioDbHelper helper;

	public AudioStore(Context context, String tableName) {
		this.helper = new AudioDbHelper(context, tableName);
		this.db = this.helper.getWritableDatabase();
		this.tableName = tableName;
	}

	/**
	 * Runs inside saveAll's transaction, so the delete and the insert that follows commit
	 * together. It does not check type, so matching rows of every type are removed.
	 */
	private boolean deleteByAidAndName(String aid, String aname) {
		this.db.beginTransaction();
		try {
			this.db.execSQL(new StringBuilder().append("delete from  ")
					.append(this.tableName).append(" where aid=?")
					.append(" and aname=?")
					.toString(), new Object[] { aid, aname });
			this.db.setTransactionSuccessful();
			return true;
		} finally {
			this.db.endTransaction();
		}
	}

	/**
	 * 根据type返回列表
	 */
	public List<ProductInfo> queryByType(String type) {
		Cursor c = this.db.rawQuery(
				"SELECT id, cid, aid, imgurl, cname, aname, keepnum, audiourl, "
						+ "type FROM " + this.tableName + " where type=?"
						+ " order by id desc ",
				new String[] { String.valueOf(type) });
		ArrayList<ProductInfo> marrayList = new ArrayList<ProductInfo>();
		while (c.moveToNext()) {
			ProductInfo productInfo = new ProductInfo();
			// The SELECT order fixes these indexes: 1 cid, 2 aid, 3 imgurl, 4 cname, 5 aname, 6
			// keepnum, 7 audiourl.
			productInfo.setCid(c.getString(1));
			productInfo.setAid(c.getString(2));
			productInfo.setImgurl(c.getString(3));
			productInfo.setCname(c.getString(4));
			productInfo.setTitle(c.getString(5));
			productInfo.setKeepnum((new StringBuilder()).append(c.getInt(6))
					.toString());
			// audiourl为空表示没有音频
			if ("".equals(c.getString(7))) {
				productInfo.setBadgeFlag("false");
			} else {
				productInfo.setBadgeFlag("true");
			}
			marrayList.add(productInfo);

		}
		c.close();
		return marrayList;
	}

	/**
	 * 本地保存所有条目(先删除同aid和aname的记录)
	 */
	public void saveAll(List<AudioEntry> infos) {
		db.beginTransaction();
		try {
			Iterator<AudioEntry> iterator = infos.iterator();
			while (iterator.hasNext()) {
				AudioEntry info = iterator.next();
				// Removing rows with the same aid and aname first means saving an entry again
				// replaces it with a new, higher id, so it sorts first in the queries ordered by
				// id desc.
				deleteByAidAndName(info.getAid(), info.getAname());
				db.execSQL("INSERT INTO "
								+ tableName
								+ "( cid, aid, imgurl, cname, aname, keepnum, audiourl,"
								+ " type,updatetime,brief) VALUES(?,?,?,?,?,?,?,?,?,?)",
						new Object[] { info.getCid(), info.getAid(), info.getImgurl(),
								info.getCname(), info.getAname(), info.getKeepnum(),
								info.getAudioUrl(), info.getType(),
								info.getUpdateTime(), info.getBrief() });

			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Deletes every row of this type with exactly this audio url. It returns true whether or not
	 * any row matched.
	 */
	public boolean deleteByAudioUrl(String audioUrl, String type) {
		db.beginTransaction();
		try {
			db.execSQL("delete from  " + tableName + " where type=?"
					+ " and audiourl=?", new Object[] { type, audioUrl });
			db.setTransactionSuccessful();
			return true;
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 根据type返回列表
	 */
	public List<ProductInfo> queryDetailsByType(String type) {
		// Unlike queryByType, updatetime and brief are also read and the audio flag is not. The
		// getString indexes follow the SELECT column order.
		Cursor c = this.db.rawQuery(
				"SELECT id, cid, aid, imgurl, cname, aname, keepnum, audiourl, "
						+ "type,updatetime,brief FROM " + this.tableName
						+ " where type=? order by id desc ",
				new String[] { String.valueOf(type) });

		ArrayList<ProductInfo> marrayList = new ArrayList<ProductInfo>();
		while (c.moveToNext()) {
			ProductInfo productInfo = new ProductInfo();
			productInfo.setCid(c.getString(1));
			productInfo.setAid(c.getString(2));
			productInfo.setImgurl(c.getString(3));
			productInfo.setCname(c.getString(4));
			productInfo.setTitle(c.getString(5));
			productInfo.setKeepnum((new StringBuilder()).append(c.getInt(6))
					.toString());
			productInfo.setUpdateTime(c.getString(9));
			productInfo.setBrief(c.getString(10));
			marrayList.add(productInfo);

		}
		c.close();
		return marrayList;
	}

	/**
	 * Removes all rows of the type that have this aid, in its own transaction; it returns true
	 * whenever no exception is thrown.
	 */
	public boolean deleteByAid(String aid, String type) {
		this.db.beginTransaction();
		try {
			this.db.execSQL(new StringBuilder().append("delete from  ")
					.append(this.tableName).append(" where type=?")
					.append(" and aid=?").toString(), new Object[] { type, aid });
			this.db.setTransactionSuccessful();
			return true;
		} finally {
			this.db.endTransaction();
		}
	}

	/**
	 * 通过类型获取列表
	 */
	public List<BookInfo> queryEntriesByType(String type) {
		Cursor c = this.db.rawQuery(
				"SELECT id, cid, aid, imgurl, cname, aname, keepnum, audiourl, "
						+ "type FROM " + this.tableName + " where type=?"
						+ " order by id desc ",
				new String[] { String.valueOf(type) });

		ArrayList<BookInfo> list_info = new ArrayList<BookInfo>();
		while (c.moveToNext()) {
			BookInfo bookInfo = new BookInfo();
			// Only aid, imgurl, cname, aname as the title, and keepnum as text are copied into the
			// BookInfo.
			bookInfo.setAid(c.getString(2));
			bookInfo.setImgurl(c.getString(3));
			bookInfo.setCname(c.getString(4));
			bookInfo.setTitle(c.getString(5));
			bookInfo.setKeepnum((new StringBuilder()).append(c.getInt(6))
					.toString());

			list_info.add(bookInfo);

		}
		c.close();
		return list_info;
	}

	public void deleteByAidAndType(String aid, String type) {
		// Removes the same rows as deleteByAid, but through SQLiteDatabase.delete, with no
		// explicit transaction and no result.
		this.db.delete(this.tableName, "aid = ? and type=?", new String[] {
				aid, type });
	}

	public String findIdByAidAndType(String aid, String type) {
		Cursor c = this.db.rawQuery(new StringBuilder().append(
				"SELECT id  FROM ").append(this.tableName)
				.append(" where  aid=? and type=?").toString(),
				new String[] { String.valueOf(aid), String.valueOf(type) });
		// Returns "" when nothing matches; with several matches, it returns the id of the last row
		// read, as text.
		String str = "";
		while (c.moveToNext()) {
			str = new StringBuilder().append(c.getInt(0)).toString();
		}
		c.close();
		return str;
	}

	/**
	 * 根据type返回列表
	 */
	public List<AnimationItem> queryItemsByType(String type) {
		Cursor c = this.db.rawQuery(
				"SELECT id, cid, aid, imgurl, cname, aname, keepnum, audiourl, "
						+ "type FROM " + this.tableName + " where type=?"
						+ " order by id desc ",
				new String[] { String.valueOf(type) });
		ArrayList<AnimationItem> list_info = new ArrayList<AnimationItem>();
		while (c.moveToNext()) {
			AnimationItem item = new AnimationItem();
			// The AnimationItem id holds the aid, not the row id; its play count comes from
			// keepnum and its url from audiourl.
			item.setId(c.getString(2));
			item.setThumbnail(c.getString(3));
			item.setCname(c.getString(4));
			item.setTitle(c.getString(5));
			item.setPlayNum((new StringBuilder()).append(c.getInt(6)).toString());
			item.setUrl(c.getString(7));
			list_info.add(item);

		}
		c.close();
		return list_info;
	}

	/**
	 * 通过类型获取列表
	 */
	public List<UserInfo> queryAlbumsByType(String type) {
		Cursor c = this.db.rawQuery(
				"SELECT id, cid, aid, imgurl, cname, aname, keepnum, audiourl, "
						+ "type FROM " + tableName + " where type=?"
						+ " order by id desc ",
				new String[] { String.valueOf(type) });
		ArrayList<UserInfo> list_info = new ArrayList<UserInfo>();
		while (c.moveToNext()) {
			UserInfo userinfo = new UserInfo();
			// The UserInfo id holds the aid, its name the aname and its url the audiourl, the same
			// way AlbumStore fills UserInfo from its album rows.
			userinfo.setId(c.getString(2));
			userinfo.setImgurl(c.getString(3));
			userinfo.setCname(c.getString(4));
			userinfo.setName(c.getString(5));
			userinfo.setKeepnum((new StringBuilder()).append(c.getInt(6)).toString());
			userinfo.setUrl(c.getString(7));

			list_info.add(userinfo);

		}
		c.close();
		return list_info;
	}

	public String findAudioUrl(String aid, String type) {
		// The last matching row wins, and "" means no row matched.
		String str = "";
		Cursor c = db.rawQuery("SELECT audiourl  FROM " + tableName
				+ " where  aid=? and type=?",
				new String[] { String.valueOf(aid), String.valueOf(type) });
		while (c.moveToNext()) {
			str = c.getString(0);
		}
		c.close();
		return str;
	}

	public List<String> listAudioUrlsByType(String type) {
		// Lists every audiourl of the type in whatever order SQLite returns, since the query has
		// no ORDER BY.
		ArrayList<String> arraylist = new ArrayList<String>();
		Cursor c = db.rawQuery("SELECT audiourl  FROM " + tableName
				+ " where   type=?", new String[] { String.valueOf(type) });
		while (c.moveToNext()) {
			arraylist.add(c.getString(0));
		}
		c.close();
		return arraylist;
	}

}
