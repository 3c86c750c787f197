/*
 * Shows the user profile screen, with a row for each profile field and a save button. onCreate
 * looks up the views and reads the session id and stored image URL from saved settings. It then
 * attaches a click listener to each row and the save button, and starts UserInfoLoadThread.
 * onActivityResult handles the avatar image. Result 2 launches a crop whose result returns as
 * request 4. Results 4 and 6 show the new image, assign a fresh random image name and URL, and
 * start an upload thread.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.image.cache.ImageLoaderAlt;
import com.dalnotix.net.ApiClient;

import java.io.FileNotFoundException;
import java.util.UUID;

public class UserInfoAddActivity extends Activity {
	private static String bucketName  = "<bucketName>";

	static {
		String bucketDomain = bucketName + ".qiniudn.com";
	}
	
	/**
	 * The order sets the index the dialog passes to AvatarSourceItemClickListener: 0 for the local
	 * picture entry, 1 for the photo entry.
	 */
	String[] avatarSourceItems = new String[] { "选择本地图片", "拍照" };
	String saveParams = "";
	TextView nicknameView;
	TextView genderView;
	TextView birthdayView;
	TextView cityView;
	TextView nicknameEdit;
	String nickname = "";
	String avatar = "";
	String identity = "";
	String sex = "";
	
	String birth = "";
	private Button saveButton;
	ApiClient  apiClient;
	UserInfoHandler loadHandler;
	UserInfoSaveHandler saveHandler;
	ImageView avatarView;
	String avatarPath;
	String avatarUrl;
	String sessionId;
	
	String uploadToken = "<upload-token>";
	String saveError;
	Uri tempImageUri;
	Uri pendingImageUri = null;
	/**
	 * Static, so the value is shared across instances. onCreate loads it from saved settings, and
	 * results 4 and 6 replace it.
	 */
	public static String imageUrl;
	public static String imageFileName;
	
	ImageLoaderAlt imageLoader;
	
	// 选择头像来源：本地图片或拍照
	static void showAvatarDialog(UserInfoAddActivity activity) {
		new AlertDialog.Builder(activity).setTitle("设置头像")
				.setItems(activity.avatarSourceItems, new AvatarSourceItemClickListener(activity))
				.setNegativeButton("取消", new DismissDialogListener(activity)).show();
	}
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_user_info_add);

		TextView titleView  =(TextView) findViewById(R.id.recommend_hd_title);
		titleView.setText(R.string.user_info);
		
		ImageView backImageView = (ImageView) findViewById(R.id.recommend_hd_back);
		backImageView.setBackgroundResource(R.drawable.back);
		
		RelativeLayout avatarLayout = (RelativeLayout) findViewById(R.id.avatar_layout);
		RelativeLayout nicknameLayout = (RelativeLayout) findViewById(R.id.nickname_layout);
		RelativeLayout genderLayout = (RelativeLayout) findViewById(R.id.gender_layout);
		RelativeLayout birthdayLayout = (RelativeLayout) findViewById(R.id.birthday_layout);
		RelativeLayout cityLayout = (RelativeLayout) findViewById(R.id.city_layout);
		
		saveButton = (Button) findViewById(R.id.btn_save);
		nicknameView = (TextView)findViewById(R.id.nickname_value);
		genderView = (TextView)findViewById(R.id.gender_value);
		birthdayView = (TextView) findViewById(R.id.birthday_value);
		cityView  = (TextView) findViewById(R.id.city_value);
		avatarView = (ImageView) findViewById(R.id.avatar_value);
		
		tempImageUri = Uri.parse("file:///sdcard/temp.jpg");
		
		apiClient = new ApiClient();
		saveHandler = new UserInfoSaveHandler(this);
		loadHandler = new UserInfoHandler(this);
		imageLoader = new ImageLoaderAlt(this);
		
		sessionId = android.support.v4.b.a_2.getString(this, "session_id", "session_id");
		imageUrl = android.support.v4.b.a_2.getString(this, "headimguel", "headimguel");
		
		backImageView.setOnClickListener(new UserInfoAddBackListener(this));
		avatarLayout.setOnClickListener(new UserInfoSubmitListener(this));
		nicknameLayout.setOnClickListener(new NicknameEditClickListener(this));
		genderLayout.setOnClickListener(new ParentChoiceDialogClickListener(this));
		birthdayLayout.setOnClickListener(new ChildChoiceDialogClickListener(this));
		cityLayout.setOnClickListener(new NavigateAnimationListener(this));
		saveButton.setOnClickListener(new UserInfoSaveClickListener(this));
		
		// Started last, so apiClient, the handlers and every view field are assigned before the
		// thread runs.
		new UserInfoLoadThread(this).start();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, so the avatar view and imageUrl stay unchanged.
		if (resultCode == Activity.RESULT_OK) {
			Bitmap bmp;
			switch (requestCode) {
			case 4:// 裁剪返回的
				// decodeBitmapFromUri returns null if the file cannot be opened or decoded, and
				// setImageBitmap(null) then clears the avatar view.
				if(tempImageUri != null){
				bmp = decodeBitmapFromUri(tempImageUri);
				avatarView.setImageBitmap(bmp);
				// imageUrl is set from the new random name before the upload thread starts, so it
				// changes even if the upload later fails.
				imageFileName = UUID.randomUUID().toString() + ".jpg";
				imageUrl = "http://images.example/"+imageFileName; 
				try {
					getContentResolver().openInputStream(tempImageUri);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				// The upload runs on its own thread, so onActivityResult returns without waiting
				// for it.
				Thread t = new Thread(new CoverUploadRunnable(this));
				t.start();
				}
				break;
			case 6:
				// With no data, or no bitmap in it, nothing is shown or uploaded.
				if (data != null && data.getParcelableExtra("data") != null) {
					// The bitmap comes from the result's "data" extra, so no file is read in this
					// case.
					Bitmap b = (Bitmap) data.getParcelableExtra("data");
					avatarView.setImageBitmap(b);
					imageFileName = UUID.randomUUID().toString() + ".jpg";
					imageUrl = "http://images.example/"+imageFileName;
					// Stores the bitmap in the media store and keeps its content Uri in
					// pendingImageUri; null if the store refused it, and the upload then reports failure.
					String stored = MediaStore.Images.Media.insertImage(getContentResolver(), b, null, null);
					pendingImageUri = stored == null ? null : Uri.parse(stored);
					Thread thread = new Thread(new AvatarUploadRunnable(this));
					thread.start();
				}
				break;
			case 2:
				// The same Uri is both the crop input and its output, so the cropped image
				// overwrites the file it came from.
				Uri uri = tempImageUri;
				// The crop result comes back as request code 4, handled above.
				Intent intent = new Intent("com.android.camera.action.CROP");
				intent.setDataAndType(uri, "image/*");// uri是已经选择的图片Uri
				intent.putExtra("crop", "true");
				intent.putExtra("aspectX", 1);// 裁剪框比例
				intent.putExtra("aspectY", 1);
				intent.putExtra("outputX", 200);// 输出图片大小
				intent.putExtra("outputY", 200);
				intent.putExtra("scale", true);
				
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				// With return-data false the crop writes to EXTRA_OUTPUT instead of returning a
				// bitmap, which is why case 4 decodes tempImageUri.
				intent.putExtra("return-data", false); // 是否需要返回
				intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); 
				intent.putExtra("noFaceDetection", true); 
				startActivityForResult(intent, 4);
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Returns null when the Uri cannot be opened or decoded; the exception is only printed.
	 */
	private Bitmap decodeBitmapFromUri(Uri destUri) {
		Bitmap bmp = null;
		try {
			bmp = BitmapFactory.decodeStream(getContentResolver()
					.openInputStream(destUri));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return bmp;
	}
}
