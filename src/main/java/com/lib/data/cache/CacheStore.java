/*
 * Stores and reads text by key as UTF-8 files in one directory on external storage. write creates
 * the directory when needed and replaces any earlier text for the key; read returns the key's file
 * as one string.
 */
package com.lib.data.cache;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * A small key → text store: each key is a UTF-8 file under kaleidoscope/cache on the external
 * storage. Reading a key never written throws.
 */
public class CacheStore {
	/**
	 * Resolved once, when the store is created.
	 */
	private File dir = new File(Environment.getExternalStorageDirectory(), "kaleidoscope/cache");

	public String read(String key) throws Exception {
		FileInputStream in = new FileInputStream(new File(dir, key));
		byte[] data = new byte[in.available()];
		in.read(data);
		in.close();
		return new String(data, "UTF-8");
	}

	public void write(String key, String text) throws Exception {
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, key));
		out.write(text.getBytes("UTF-8"));
		out.close();
	}
}
