package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalnotix.cache2.StorageHelper;

/**
 * Font size settings screen. It reads the stored size from StorageHelper and highlights one of
 * four option images to match; the RadioGroup listener receives the same four images so it can
 * move the highlight when the user picks another size.
 */
public class FontSizeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_settings_size);
		
		TextView titleTxt = (TextView) findViewById(R.id.titletxt);
		titleTxt.setText(R.string.font_size);

		ImageView back = (ImageView) findViewById(R.id.back);
		back.setBackgroundResource(R.drawable.nav_back);
		// The four images are final so they can be handed to the change listener below and kept by
		// it.
		final ImageView font_txt_xiao = (ImageView) findViewById(R.id.font_txt_xiao);
		final ImageView font_txt_zhong = (ImageView) findViewById(R.id.font_txt_zhong);
		final ImageView font_txt_da = (ImageView) findViewById(R.id.font_txt_da);
		final ImageView font_txt_teda = (ImageView) findViewById(R.id.font_txt_teda);

		// The stored value is a percentage-style size; only 75, 100, 125 and 150 are recognised
		// below.
		int fontsize=StorageHelper.getFontSize(FontSizeActivity.this);
		// Each case gives the selected size the song_type_backgroud_normal background and the
		// other three a shared other drawable; for example 125 highlights font_txt_da. Any other
		// value matches no case, so all four keep their layout backgrounds.
		switch (fontsize) {
		case 100:
			font_txt_xiao.setBackgroundResource(2130837566);
			font_txt_zhong.setBackgroundResource(R.drawable.song_type_backgroud_normal);
			font_txt_da.setBackgroundResource(2130837566);
			font_txt_teda.setBackgroundResource(2130837566);
			break;
		case 75:
			font_txt_xiao.setBackgroundResource(R.drawable.song_type_backgroud_normal);
			font_txt_zhong.setBackgroundResource(2130837566);
			font_txt_da.setBackgroundResource(2130837566);
			font_txt_teda.setBackgroundResource(2130837566);
			break;
		case 125:
			font_txt_xiao.setBackgroundResource(2130837566);
			font_txt_zhong.setBackgroundResource(2130837566);
			font_txt_da.setBackgroundResource(R.drawable.song_type_backgroud_normal);
			font_txt_teda.setBackgroundResource(2130837566);
			break;
		case 150:
			font_txt_xiao.setBackgroundResource(2130837566);
			font_txt_zhong.setBackgroundResource(2130837566);
			font_txt_da.setBackgroundResource(2130837566);
			font_txt_teda.setBackgroundResource(R.drawable.song_type_backgroud_normal);
			break;
		}

		back.setOnClickListener(new FinishClickListener(FontSizeActivity.this));
		RadioGroup select_word_size = (RadioGroup) findViewById(R.id.select_word_size);
		// The listener gets the activity and all four images, in the same small-to-largest order
		// as above.
		select_word_size.setOnCheckedChangeListener(new FontSizeChangeListener(FontSizeActivity.this, font_txt_xiao, font_txt_zhong, font_txt_da, font_txt_teda));
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}


}
