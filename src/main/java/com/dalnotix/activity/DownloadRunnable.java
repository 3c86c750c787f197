/*
 * Downloads the file at the service's apkUrl to a fixed path under /sdcard/updateApk on its own
 * thread. It shares progress, reportedProgress and stopped with DownloadService and posts messages
 * to the service's handler.
 */
package com.dalnotix.activity;

import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class DownloadRunnable implements Runnable {

	private DownloadService service;

	DownloadRunnable(DownloadService service) {
		this.service = service;
	}

	public final void run() {
		try {
			if (!"".equals(service.apkUrl)) {
				URL url = new URL(service.apkUrl);
				HttpURLConnection connection = (HttpURLConnection) url.openConnection(); // 获取连接
				connection.connect();

				int length = connection.getContentLength();
				InputStream inputStream = connection.getInputStream();

				File updateDir = new File("/sdcard/updateApk/"); // 设置文件保存的路径
				if (!updateDir.exists()) {
					updateDir.mkdirs();
				}

				File file = new File("/sdcard/updateApk/万花筒故事.apk");
				FileOutputStream outputStream = new FileOutputStream(file);
				byte buffer[] = new byte[1024];

				int received = 0;
				do {
					int count;
					count = inputStream.read(buffer);
					received += count;

					// Gives the percent of Content-Length received, so 512 of 2048 bytes gives
					// (512/2048)*100 = 25.
					service.progress = (int) (((float) received / length) * 100);

					Message message = service.handler.obtainMessage();
					message.what = 1;// 更新界面进度条
					message.arg1 = service.progress;
					// A message goes out only when the percentage has risen by at least one point,
					// so each percentage is reported at most once.
					if (service.progress >= service.reportedProgress + 1) {
						service.handler.sendMessage(message);// 每下载%1，更新一下界面
						service.reportedProgress = service.progress;
						
						if (service.statusReporter != null) {
							service.statusReporter.onProgress(service.progress);
						}
					}
					// At end of stream count is -1 and has already lowered received by one. A
					// complete 2048-byte download leaves 2047, and 2047 + 1 < 2048 is false, while
					// a stream that ends after 1000 bytes leaves 999 and throws.
					if (count < 0 && received + 1 < length) {
						throw new IOException("下载中断"); // 未收完连接就结束了：按网络中断处理
					}
					if (count <= 0) {
						// 下载完了
						service.handler.sendEmptyMessage(0);
						service.stopDownload(true);
						break;
					}
					outputStream.write(buffer, 0, count);
					if (service.stopped) { // 判断服务是否停止
						break;
					}
				} while (true);

				outputStream.close();
				inputStream.close();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			// 网络中断：停止下载，清除下载标记和通知，删除不完整的文件
			service.stopDownload(true);
			service.handler.sendEmptyMessage(2);
			new File("/sdcard/updateApk/万花筒故事.apk").delete();
		}
	}
}
