/*
 * Plays one animation video in a SurfaceView, with control bars that a tap toggles and a favourite
 * button. onCreate reads url, id and name from the intent extras, hooks up the play, stop,
 * favourite and seek listeners, and picks the favourite icon from the collection store. Playback
 * waits for the surface. surfaceCreated takes a screen wake lock, prefers a downloaded copy over
 * the intent URL, prepares the player asynchronously and starts a 10 ms progress timer. Surface
 * teardown goes to the handler as message 1.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.cache.ItemStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 动画详情
 * 
 */
public class AnimationPlayerActivity extends Activity implements Callback {

	private SurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;

	/**
	 * Set from the intent's url extra. In surfaceCreated it is replaced by the download store's
	 * URL when that lookup returns a non-empty value.
	 */
	private String videoUrl;
	String mediaUrl;
	String paused;

	MediaPlayer mediaPlayer;
	ProgressBar progressBar;
	SeekBar seekBar;
	TextView currentTimeView;
	TextView totalTimeView;
	TextView bufferView;
	LinearLayout topBar;
	LinearLayout bottomBar;
	LinearLayout controlBar;
	ImageView favoriteButton;
	ImageView playButton;

	private PowerManager.WakeLock wakeLock;

	private ItemStore animationListCache;
	private AudioStore downloadStore;
	String collectionStatus = "";
	AudioEntry collection;
	AudioStore collectionStore;
	/**
	 * Type code paired with id when looking up this item in the collection store.
	 */
	String type = "2"; 
	
	/**
	 * Holds only "yes" or "no", and always matches whether the three control bars are visible.
	 */
	String controlsVisible = "yes";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail2);
		
		playButton = (ImageView) findViewById(R.id.playButton);
		playButton.setImageResource(R.drawable.media_play_normal);
		
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		// 本地数据
		animationListCache = new ItemStore(this, "animationlist");
		animationListCache.listItems();

		downloadStore = new AudioStore(this.getApplicationContext(), "download");
		
		surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
		topBar = (LinearLayout) findViewById(R.id.topBar);
		bottomBar = (LinearLayout) findViewById(R.id.bottomBar);
		controlBar = (LinearLayout) findViewById(R.id.controlBar);
		 
		seekBar = (SeekBar) this.findViewById(R.id.seekBar);
		seekBar.setOnSeekBarChangeListener(new SeekBarListener2(this));
		currentTimeView = (TextView) this.findViewById(R.id.currentTimeView);
		totalTimeView = (TextView) this.findViewById(R.id.totalTimeView);
		bufferView = (TextView) this.findViewById(R.id.bufferView);

		
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);
		//SURFACE_TYPE_PUSH_BUFFERS表明该Surface不包含原生数据，Surface用到的数据由其他对象提供
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		Intent intent = getIntent();
		// The extras must be present; every value below is read from them.
		Bundle bundle = intent.getExtras();
		videoUrl = bundle.getString("url");
		bundle.getInt("position");
		id = bundle.getString("id");
		bundle.getString("cid");
		String name = bundle.getString("name");

		TextView titleView = (TextView) findViewById(R.id.videoTitleView);
		titleView.setText(name);

		mediaUrl = bundle.getString("url");
		 
		bufferView.setVisibility(View.GONE);
		
		// 收藏状态
		collection = (AudioEntry) getIntent().getSerializableExtra("collection");
		collectionStore = new AudioStore(this.getApplicationContext(), "save_collection");
		collectionStatus = collectionStore.findIdByAidAndType(id, type);
		playButton.setOnClickListener(new PlayPauseClickListener(this));
		
		ImageView stopButton = (ImageView) findViewById(R.id.stopButton);
		stopButton.setOnClickListener(new StopClickListener(this));
		
		favoriteButton = (ImageView) findViewById(R.id.collectButton);
		favoriteButton.setOnClickListener(new FavoriteClickListener(this));

		collectionStatus = collectionStore.findIdByAidAndType(id, type);
		// An empty result means this id and type are not in the collection, so the not-collected
		// icon is shown. Any other value shows the collected icon.
		if("".equals(collectionStatus)) { 
			favoriteButton.setImageResource(R.drawable.btn_detail_collect);
		}else{
			favoriteButton.setImageResource(R.drawable.btn_detail_collected);
		}
		
	}

	List items = new ArrayList();

	/**
	 * Releases only while held, so repeated calls do nothing extra. It needs surfaceCreated to
	 * have run first, because that is where the wake lock is created.
	 */
	public final void releaseWakeLock() {
		if (wakeLock.isHeld()) {
			wakeLock.release();
		}
	}

	FavoriteIconHandler favoriteHandler = new FavoriteIconHandler(this);

	Timer progressTimer;
	private TimerTask progressTask;

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if("yes".equals(controlsVisible)){
				topBar.setVisibility(View.GONE);
				bottomBar.setVisibility(View.GONE);
				controlBar.setVisibility(View.GONE);
				controlsVisible = "no";
			}else{
				topBar.setVisibility(View.VISIBLE);
				bottomBar.setVisibility(View.VISIBLE);
				controlBar.setVisibility(View.VISIBLE);
				controlsVisible = "yes";
			}
		}
		// The toggle reacts only to ACTION_DOWN, so one tap flips the bars once rather than on
		// every move event. Returning false leaves the event unconsumed.
		return false;
	}

	Handler handler = new AnimationPlayerHandler(this);

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		// SCREEN_BRIGHT keeps the screen on at full brightness during playback. ON_AFTER_RELEASE
		// resets the user-activity timer on release, so the screen does not turn off at once.
		wakeLock = pm.newWakeLock( PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "ATAAW");
		wakeLock.acquire();

		// A new player is created each time the surface is created.
		mediaPlayer = new MediaPlayer();
		// 指定音频流的类型，对于在线多媒体文件播放时要指定为AudioManager.STREAM_MUSIC
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		// 设置显示视频的SurfaceHolder
		mediaPlayer.setDisplay(surfaceHolder);

		try {
			// 重置MediaPlayer
			mediaPlayer.reset();

			// Any failure in the local lookup or in setDataSource is only logged, and the code
			// still goes on to prepareAsync.
			try{
				String localUrl = downloadStore.findAudioUrl(id, "2");
				// An empty string means no downloaded copy exists, so the URL from the intent is
				// kept.
				if (!"".equals(localUrl)) {
					videoUrl = localUrl;
				}
				mediaPlayer.setDataSource(videoUrl);
			}catch(Exception e){
				e.printStackTrace();
			}
			mediaPlayer.prepareAsync(); // prepare完成后的准备
			mediaPlayer.setOnPreparedListener(new PreparedListener2(this));
			// 通过SurfaceView显示视频
			mediaPlayer.setDisplay(surfaceHolder);

			// 设置进度
			progressTimer = new Timer();
			progressTask = new ProgressTimerTask2(this);
			// Runs the progress task at once and then every 10 ms on the Timer's own background
			// thread, not the UI thread.
			progressTimer.schedule(progressTask, 0, 10);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Stopping on surface loss is left to the handler; this method only posts message 1.
		handler.sendEmptyMessage(1);
	}

	/**
	 * Empty until onCreate copies the intent's id extra. Both the collection lookup and the
	 * download lookup use it.
	 */
	String id = "";

}
