/*
 * Launcher screen whose onCreate reads the saved signature, loads its cached image, registers for
 * XG push, starts SplashLaunchThread and schedules SplashNavigationRunnable. The background fetch
 * and the delayed navigation run independently of each other. downloadBitmap is a static helper
 * that turns an image URL into a Bitmap over a plain HTTP connection.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.dalnotix.cache2.StorageHelper;
import com.dalnotix.model.TagInfo;
import com.tencent.android.tpush.XGPushManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * The launcher: shows the splash image the server last announced, fetches the current one in the
 * background, then moves on to the intro (first launch) or the main screen.
 */
public class SplashActivity extends Activity {

	TagInfo launchInfo;
	String launchSignature;
	String launchImageUrl;
	String signature;
	Bitmap signatureBitmap;
	StorageHelper bitmapLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		this.bitmapLoader = new StorageHelper();
		// SplashLaunchThread saves the image under its signature and stores the signature here.
		this.signature = getSharedPreferences("signature", 0).getString("signature", "");
		// With nothing stored, getString returns its empty default and the cache is skipped; if
		// loadBitmap returns null the layout's own image stays.
		Bitmap image = "".equals(this.signature) ? null : this.bitmapLoader.loadBitmap(this.signature);
		if (image != null) {
			((ImageView) findViewById(R.id.splash_image)).setImageBitmap(image);
		}
		// PushRegisterCallback reports how the XG push registration ended.
		XGPushManager.registerPush(this, new PushRegisterCallback(this));
		new SplashLaunchThread(this).start();
		// Navigation runs on the main thread 2000 ms later whether or not SplashLaunchThread has
		// finished.
		new Handler().postDelayed(new SplashNavigationRunnable(this), 2000);
	}

	/**
	 * Blocking network fetch, so call it off the main thread. Returns null for a malformed URL, an
	 * I/O failure or data that cannot be decoded.
	 */
	public static Bitmap downloadBitmap(String url) {  //转换图片
        URL imageUrl = null;
		
		try {
			imageUrl = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		if (imageUrl == null) {
			return null;
		}
		
        Bitmap bitmap = null;
        try {
          HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
          // Input is already on by default for HttpURLConnection; the request is a plain GET.
          conn.setDoInput(true);
          //建立连接
          conn.connect();
          //取得相应的图片流
          InputStream is = conn.getInputStream();
          //获得bitmap
          bitmap = BitmapFactory.decodeStream(is);
          is.close();//关闭输入流
        } catch (IOException e) {
          e.printStackTrace();//输出异常信息
        }
      
      
      // Stays null when connecting, reading or decoding fails, so every failure reaches the caller
      // the same way.
      return  bitmap;
      
}
}
