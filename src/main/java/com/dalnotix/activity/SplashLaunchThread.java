/*
 * Fetches splash launch data in the background and stores the info, signature and image URL on the
 * activity. When the signature changes, it downloads the launch image, saves it via bitmapLoader
 * keyed by that signature, and records the signature in the "signature" preferences. An
 * IOException ends the work and is only printed.
 */
package com.dalnotix.activity;

import android.content.SharedPreferences;

import com.dalnotix.net.ApiClient;

import java.io.IOException;

/**
 * （启动画面的）启动线程
 * 
 */
final class SplashLaunchThread extends Thread {
	
	private SplashActivity splashActivity;
	
	SplashLaunchThread(SplashActivity splashActivity) {
		this.splashActivity = splashActivity;
	}

	@Override
	public final void run() {
		ApiClient apiClient = new ApiClient();
		try {
			this.splashActivity.launchInfo = apiClient.parseLaunchInfo("http://203.0.113.10/api.php?map=api_get_client_launch");
			this.splashActivity.launchSignature = this.splashActivity.launchInfo.getSignature();
			this.splashActivity.launchImageUrl = this.splashActivity.launchInfo.getImageUrl();
			
			// 签名未变化时无需重新下载启动图
			if ("".equals(this.splashActivity.launchSignature)
					|| this.splashActivity.launchSignature.equals(this.splashActivity.signature)) {
				// Example: a stored signature "abc" and a fetched "abc" return here. An empty
				// fetched signature also returns, so nothing is downloaded.
				return;
			}
			this.splashActivity.signatureBitmap = SplashActivity.downloadBitmap(this.splashActivity.launchImageUrl);
			this.splashActivity.bitmapLoader.saveBitmap(this.splashActivity.signatureBitmap, this.splashActivity.launchSignature);
			SharedPreferences.Editor editor = this.splashActivity.getSharedPreferences(
					"signature", 0).edit();
			editor.putString("signature", this.splashActivity.launchSignature);
			editor.commit();
		
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
