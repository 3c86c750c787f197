/*
 * Runs the playback screen for one article. A PlayerService bound to the seek bar plays the audio,
 * and a share popup sends the article's title, brief, URL and thumbnail to Weibo, WeChat, QQ or
 * Qzone. An ongoing notification carries buttons that broadcast
 * "com.notifications.intent.action.ButtonClick", which the receiver registered in onCreate picks
 * up. run() polls the static media player's position every 200 ms and forwards it to
 * progressHandler until onDestroy clears player. onDestroy also records this article id in
 * PlayerService, and onStart compares against that id to pick the play button's icon.
 */
package com.dalnotix.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnotix.util.ActivityInitializer;
import com.dalnotix.util.ResourceCache;
import com.lib.media.player.PlayerService;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ArticleSingleActivity extends NotificationsBaseActivity implements MediaPlayer.OnErrorListener, View.OnClickListener, IWeiboHandler.Response, Runnable {

    /**
     * Static, so each new instance's onCreate replaces the views that the previous one stored.
     */
    public static TextView titleView;
    public static TextView durationView;
    /**
     * Stays null until showPlaybackNotification first runs, which is why cancelNotifications
     * checks it.
     */
    private static NotificationManager notificationManager = null;
    private static com.tencent.connect.a.q mTencent = null; //当前的QQ空间账号及登陆信息
	private static String APP_ID = "YOUR_WECHAT_APP_ID";
	private com.tencent.mm.sdk.openapi.b api; //微信的Api
	private IWeiboShareAPI mWeiboShareAPI = null;//微博的Api
	private ImageView closeIcon;
	private ImageView shareButton;
	private ImageView articleButton;
	private ImageView closeButton;
	public PlayerService player;
	RemoteViews rm;
	private SeekBar seekBar;
	ImageButton playButton;
	RelativeLayout rootLayout;
	Bitmap thumbnail;
	PopupWindow popWin;
	LocalBroadcastManager lbm;  //本地广播
	/**
	 * At 0, the next notification shows the close image and resets this to 1; at 1, the image
	 * follows PlayerService.isPlaying().
	 */
	int playState = 1;
	private int loadState = 0;
	private Handler progressHandler;
	com.tencent.tauth.c mtTencent;
	com.tencent.connect.b.a_2 qqShare = null;
	ResourceCache cache = new ResourceCache();
	ArticleHelper articleHandler = new ArticleHelper(this);
	String articleId = "";
	List items=new ArrayList();
	ListView commentList;
	ArticleUiListener shareListener;
	private ArticleShareState receiver;
	String lastAction = "";
	private int qqShareType = 1;
	private int shareMode = 1;
	private Button tencentWeiboButton = null;
	TextView ownerView;
	TextView timeView;
	/**
	 * Content used by every share target and by the notification; each starts as an empty string.
	 */
	String thumbnailUrl = "";
	String articleUrl = "";
	String title = "";
	String brief = "";
	String audioUrl = "";

	/**
	 * Runs at construction, before onCreate, so these helpers receive the instance before any view
	 * exists; the ActivityInitializer object itself is not kept.
	 */
	public ArticleSingleActivity() {
		new ActivityInitializer(this, false);
		shareListener = new ArticleUiListener(this);
		progressHandler = new ArticleProgressHandler(this);
	}
	
 
	/**
	 * Hours are dropped because minutes wrap at 60: 3,725,000 ms gives s = 3725 and m = 62, then s
	 * = 5 and m = 2, so the result is "02:05".
	 */
	public static String formatDuration(long millis)
	{
		
		long s = millis / 1000;
		long m = s / 60;
		
		s = s % 60;
		
		m = m % 60;
		
		return (String.format("%02d:%02d", m, s));
		
	}
	
	
	/**
	 * Always stops the player, but cancels notifications only after showPlaybackNotification has
	 * set notificationManager.
	 */
	public static void cancelNotifications() {   //取消当前播放通知
	    PlayerService.stop();
	    if (notificationManager != null) { 
	      notificationManager.cancelAll();
	    }
	}
 


	/**
	 * Share results coming back from Weibo are not acted on.
	 */
	@Override
	public void onResponse(BaseResponse response) {   //微博回调
    }
	
	/**
	 * Builds a web-page message from the article fields and the thumbnail bitmap, using the
	 * current time in milliseconds as the request's sequence value.
	 */
	private void shareToWeixin(int flag)   //分享微信
	{
		WXWebpageObject webpageObject = new WXWebpageObject();// 消息体对象
		webpageObject.webpageUrl = articleUrl; // 消息体链接地址
		WXMediaMessage msgBody = new WXMediaMessage(webpageObject); // 消息体容器
		msgBody.title = title;  // 消息体主题
		msgBody.description = brief;  // 消息体描述信息
		msgBody.setThumbImage(thumbnail);   // 消息体缩略图
		
		com.tencent.mm.sdk.openapi.c req = new com.tencent.mm.sdk.openapi.c();
		req.a = String.valueOf(System.currentTimeMillis());  // 请求消息的序号
		req.b = msgBody;    // 请求消息体
		req.c = flag;  // 0 发送到微信好友，1 朋友圈
		
		api.a(req); // 调用微信发送请求消息
		// The toast is shown right after the request is handed off and does not depend on any
		// reply.
		Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Needs onCreate to have assigned playButton. The stop icon appears only when something is
	 * playing and it is this article, so a different article playing in the background still shows
	 * play here.
	 */
	@Override
	protected void onStart() {
		
		if(PlayerService.isPlaying() && articleId.equals(PlayerService.currentArticleId))
		{
			playButton.setImageResource(R.drawable.stop);  //将播放按钮修改为暂停按钮
		}
		else
		{
			playButton.setImageResource(R.drawable.play); //将按钮改为播放按钮
		}
		
		super.onStart();
		
	}
	
	
	/**
	 * Builds or replaces the ongoing playback notification using a custom RemoteViews layout with
	 * three buttons, and stores the NotificationManager statically for cancelNotifications.
	 */
	public final void showPlaybackNotification()
	{
		 Notification nt;
		 NotificationCompat.Builder nb = new NotificationCompat.Builder(this);
		    rm = new RemoteViews(this.getPackageName(), R.layout.remoteview_notification);
		    rm.setImageViewResource(R.id.img_head, R.drawable.def_cover2);
		    rm.setTextViewText(R.id.txt_notification_info, "万花筒故事正在播放：");
	        rm.setTextViewText(R.id.txt_notification_title, this.title);
		    // On API level 9 and below the play/pause image is hidden entirely.
		    if (Build.VERSION.SDK_INT <= 9) {
		      rm.setViewVisibility(R.id.txt_notification_close, View.GONE);
		    }
		    else
		    {
		    	rm.setViewVisibility(R.id.txt_notification_close, View.VISIBLE);
		    	
		    	if (playState == 0) {
					
					rm.setImageViewResource(R.id.txt_notification_close, R.drawable.close );
					playState = 1;
				} else {
					
					if (PlayerService.isPlaying()) {

						rm.setImageViewResource(R.id.txt_notification_close,
								R.drawable.close);
					} else {

						rm.setImageViewResource(R.id.txt_notification_close,
								R.drawable.play_button2);
					}
		    	}
		    }
		    
		    // One Intent object is reused for all three buttons. The distinct request codes 2, 3
		    // and 1 keep the pending intents apart despite the shared action. As a result, each
		    // pending intent carries the ButtonId it was created with: 2 for play/pause, 3 for
		    // prev and 1 for close.
		    Intent buttonIntent = new Intent("com.notifications.intent.action.ButtonClick");
		    buttonIntent.putExtra("ButtonId", 2); 
		    PendingIntent playPauseIntent = PendingIntent.getBroadcast(this, 2, buttonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		    rm.setOnClickPendingIntent(R.id.txt_notification_close, playPauseIntent);
		    buttonIntent.putExtra("ButtonId", 3);
		    PendingIntent restartIntent = PendingIntent.getBroadcast(this, 3, buttonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		    rm.setOnClickPendingIntent(R.id.btn_notification_prev, restartIntent);
		    buttonIntent.putExtra("ButtonId", 1);
		    PendingIntent closeIntent = PendingIntent.getBroadcast(this, 1, buttonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		    rm.setOnClickPendingIntent(R.id.btn_notification_close, closeIntent);
		    nb.setContent(rm).setContentIntent(PendingIntent.getActivity(this, 1, new Intent(), 2))
				.setWhen(System.currentTimeMillis()).setTicker("正在播放").setOngoing(true)
				.setSmallIcon(R.drawable.home_icon);
		    nt = nb.getNotification();
		    // Plain assignment replaces, rather than adds to, any flags the builder set, so only
		    // the ongoing flag remains.
		    nt.flags = Notification.FLAG_ONGOING_EVENT;
		    Intent intent = new Intent(this, ArticleSingleActivity.class);
			intent.setAction(Intent.ACTION_MAIN);
		    intent.addCategory(Intent.CATEGORY_LAUNCHER);
		    // The id extra is added to intent before pt is created, so tapping the notification
		    // reopens this activity with the "id" that onCreate requires.
		    Bundle ject = new Bundle();
			ject.putString("id", this.articleId);
			nt.contentIntent = PendingIntent.getActivity(this, 0, intent, 0);
			
		    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		    String info = "万花筒正在播放:"+this.title;
		    intent.putExtras(ject);
		    PendingIntent pt = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		    String mtilte = "万花筒儿童故事";
		    nt.setLatestEventInfo(getApplicationContext(), mtilte, info, pt);
		    // On older systems setLatestEventInfo puts a plain content view in place, so the
		    // button row is set after it.
		    nt.contentView = rm;
		    // Using the fixed id 1 means each call replaces the same notification instead of
		    // adding another.
		    notificationManager.notify(1,nt);
	}
	
	
	@Override
	protected void onStop() {   

		super.onStop();
	}

	/**
	 * The share icon opens the popup, and every button inside it routes back here. button_close
	 * and music_share return early; every other case, including default, breaks and reaches the
	 * dismiss after the switch.
	 */
	@Override
	public void onClick(View view)    //监听分享按钮的点击事件
	{
		switch(view.getId())
		{
		case R.id.button_close:
		{	
			this.popWin.dismiss();
			return;
		}
		
		case R.id.music_share:   //弹出分享窗口，各按钮使用不同的Api完成分享
		{
			// A fresh popup view is inflated on each open, so its button listeners are attached
			// anew every time.
			View v = View.inflate(getApplicationContext(), R.layout.type_share, null);
			Button b1 = (Button)v.findViewById(R.id.button_wb);
			tencentWeiboButton = (Button)v.findViewById(R.id.button_qq);
			Button b3 = (Button)v.findViewById(R.id.button_firned);
			Button b4 = (Button)v.findViewById(R.id.button_zone);
			Button b5 = (Button)v.findViewById(R.id.button_share_web);
			Button b6 = (Button)v.findViewById(R.id.button_qzspace_web);
			Button b_close = (Button)v.findViewById(R.id.button_close);
			b1.setOnClickListener(this);
			tencentWeiboButton.setOnClickListener(this);
			b3.setOnClickListener(this);
			b4.setOnClickListener(this);
			b5.setOnClickListener(this);
			b6.setOnClickListener(this);
			b_close.setOnClickListener(this);
			v.setOnClickListener(new ViewClickListener(this));
	        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popup_bottom_top);
	        v.startAnimation(anim);
	        LinearLayout layout = (LinearLayout)v.findViewById(R.id.pop_layout);
	        anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_top_to_bottom);
	        layout.startAnimation(anim);
	        // The window is created once and reused across opens. It fills the screen, takes focus
	        // and can be dismissed by touching outside it.
	        if (popWin == null) {
	            popWin = new PopupWindow(this);
	            popWin.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
	            popWin.setHeight(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
	            popWin.setBackgroundDrawable(new BitmapDrawable());
	            popWin.setFocusable(true);
	            popWin.setOutsideTouchable(true);
	        }
	        popWin.setContentView(v); 
	        // The popup is anchored on the share button itself.
	        popWin.showAtLocation(shareButton, Gravity.BOTTOM, 0, 0);
	        popWin.update();
	        return;
	        } 
 
		case R.id.button_wb:
		{
			//分享到新浪微博
        	mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(ArticleSingleActivity.this, "YOUR_WEIBO_APP_KEY");
        	// The Weibo API object is created and registered again on every tap. The transaction
        	// is the current time in milliseconds, and the media object gets a new GUID each time.
        	mWeiboShareAPI.registerApp();
        	WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
        	WebpageObject mediaObject = new WebpageObject();
        	mediaObject.identify = Utility.generateGUID(); 
        	mediaObject.title = this.title; 
        	mediaObject.description = this.brief; 
        	mediaObject.setThumbImage(this.thumbnail);//设置缩略图 
        	mediaObject.actionUrl = this.articleUrl;
        	mediaObject.defaultText =this.title+"_万花筒儿童故事";
        	weiboMessage.mediaObject = mediaObject;
        	SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        	request.transaction = String.valueOf(System.currentTimeMillis());
        	request.multiMessage = weiboMessage;
        	mWeiboShareAPI.sendRequest(request);
			break;
		}
		case R.id.button_qq:
		{
			//分享到腾讯微博
			Intent intent = new Intent(this, ShareToTencentWeiBoActivity.class);
			// The share text and URLs travel to ShareToTencentWeiBoActivity as intent extras,
			// where that activity does the sending.
			Bundle b = new Bundle();
			b.putString("content", this.title);
			b.putString("article_address", this.articleUrl);
			b.putString("thumbnail", this.thumbnailUrl);
			b.putString("brief", this.brief);
			intent.putExtras(b);
			this.startActivity(intent);
			this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		}
		case R.id.button_firned:
		{
			//微信好友
			this.shareToWeixin(0);
			break;
		}
		case R.id.button_zone:
		{
			//微信朋友圈
			this.shareToWeixin(1);
			break;
		}
		case R.id.button_share_web:
		{
			//分享到QQ
			Bundle params;
			params = new Bundle();
			if(this.shareMode != 5)  //类型 5 只分享本地图片，不带标题和链接
			{
	        	params.putString("title", this.title);
	        	params.putString("targetUrl", this.articleUrl);
	        	params.putString("summary", this.brief);
			}
        	if(this.shareMode == 5)
        	{
        		params.putString("imageLocalUrl", this.thumbnailUrl); 
        	}
        	else
        	{
        		params.putString("imageUrl", this.thumbnailUrl);
        	}
        	params.putString((this.shareMode == 5) ? "imageLocalUrl" : "imageUrl", this.thumbnailUrl); 
        	params.putString("appName", "万花筒儿童故事"); 
        	// req_type is always shareMode, which also decides whether title, link and summary are
        	// sent at all.
        	params.putInt("req_type", this.shareMode);
        	params.putInt("cflag", 0);
        	// The request runs on a new thread, so ShareToQQThread's work happens off the UI
        	// thread.
        	Thread shareThread = new Thread(new ShareToQQThread(this, this, params));
        	shareThread.start();
			break;
		}
		case R.id.button_qzspace_web:
		{
			//分享到qq空间
			Bundle params2 = new Bundle();
			// Qzone takes its req_type from qqShareType instead of shareMode, and its image goes
			// in as a one-element list rather than a single string.
			params2.putInt("req_type", qqShareType);
        	params2.putString("title", this.title);
        	params2.putString("summary", this.brief);
        	params2.putString("targetUrl", this.articleUrl);
        	ArrayList<String> imageUrls = new ArrayList<String>();
        	imageUrls.add(this.thumbnailUrl);
	        params2.putStringArrayList("imageUrl", imageUrls);//注意参数名
        	Thread t = new Thread(new ShareToQzoneThread(this, this, params2));
        	t.start();
			break;
		}
		default:
			break;
		}
		popWin.dismiss();
	}

	
	@Override
	public boolean onError(MediaPlayer player, int what, int extra)
	{
		// Returning false reports the error as unhandled, so MediaPlayer goes on to call its
		// completion listener if one is set.
		return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) { //初始化操作
        
        super.onCreate(savedInstanceState);

        setContentView(R.layout.article_music);
        this.closeIcon = (ImageView)findViewById(R.id.music_close);
        this.shareButton = (ImageView)findViewById(R.id.music_share); 
        this.articleButton = (ImageView)findViewById(R.id.music_article);
        this.commentList = (ListView)findViewById(R.id.list_comments);
        rootLayout = (RelativeLayout)findViewById(R.id.music_main);
        // Color 0 is fully transparent, so whatever lies behind the layout shows through.
        rootLayout.setBackgroundColor(0);
        closeIcon.setBackgroundResource(R.drawable.button_close);
        shareButton.setBackgroundResource(R.drawable.play_pause_bg);
        articleButton.setBackgroundResource(R.drawable.share_bg);
		Bundle extras = getIntent().getExtras();
		// Needs an extras bundle; without one getExtras returns null and this line throws.
		this.articleId = extras.getString("id");
        new ProgressThread(this).start();
		// closeButton resolves to the same view as closeIcon.
		closeButton = (ImageView) findViewById(R.id.music_close);
		closeButton.setOnClickListener(new StoryBackClickListener(this));
		shareButton.setOnClickListener(this);
		// The QQ, Qzone and WeChat clients are set up here, before the share popup can be opened,
		// because every share case relies on them.
		mTencent = com.tencent.connect.a.q.a("YOUR_QQ_APP_ID", getApplicationContext()); //根据APP_ID初始化当前的腾讯开放平台账号
		com.tencent.tauth.c.a("YOUR_QQ_APP_ID", this); //根据APP_ID初始化当前的腾讯开放平台账号
		mtTencent = com.tencent.tauth.c.a("YOUR_QQ_APP_ID", this);//根据APP_ID初始化当前的腾讯开放平台账号
		qqShare = new com.tencent.connect.b.a_2(this, mTencent.a());
		api = com.tencent.mm.sdk.openapi.d.a(this, APP_ID, true);
		api.a(APP_ID);//初始化微信开放平台Api
		titleView = (TextView)findViewById(R.id.song_title);
		durationView = (TextView)findViewById(R.id.articel_duration);
		PlayerClickListener playerListener = new PlayerClickListener(this);
		playButton = (ImageButton)findViewById(R.id.music_play); //播放按钮的监听
		playButton.setOnClickListener(playerListener);
		seekBar = (SeekBar)findViewById(R.id.seekbar);
		// The player is both driven by the seek bar and set as its change listener, so dragging
		// the bar goes straight to the player.
		player = new PlayerService(seekBar);	//初始化播放器对象
		seekBar.setOnSeekBarChangeListener(player);
		// Listens for the same action the notification buttons broadcast; onDestroy unregisters
		// it.
		receiver = new ArticleShareState(this);   //广播接收器
		IntentFilter filter = new IntentFilter();   
	    filter.addAction("com.notifications.intent.action.ButtonClick");    	//初始化广播接收器
	    registerReceiver(receiver, filter);
	    lbm = LocalBroadcastManager.getInstance(this);
	    articleButton.setOnClickListener(new ArticleClickListener(this));
	} 
	
	@Override
	public void run() {
		// The position comes from the static mediaPlayer, while the player field only decides
		// whether to stop. Once onDestroy sets player to null, the next pass clears polling and
		// the continue exits the loop. An interrupt is only logged and polling goes on.
		boolean polling = true;
		while (polling) {
		try {
			Thread.sleep(200L);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		if(this.player == null)
			{
			 polling = false;
        	 continue;
			}

		int pos = PlayerService.mediaPlayer.getCurrentPosition();	
        // The position in milliseconds travels as the message's what value, so progressHandler
        // reads it from there.
        progressHandler.sendEmptyMessage(pos);
		}
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
        return false;
    }
	

   
    @Override
	protected void onDestroy() {
		super.onDestroy();
		// receiver is set in onCreate, so this skips only when onCreate did not get that far.
		if(this.receiver!=null)
    	{
    		this.unregisterReceiver(receiver); 
    	}
	    // Marks playback as continuing in the background for this article, which onStart later
	    // compares against; dropping the player then ends run()'s polling.
	    if (this.player != null) {
	      PlayerService.playSource = 1;
	      PlayerService.inBackground = true;
	      PlayerService.currentArticleId = this.articleId;
	      this.player = null;
	    }
	}

}
