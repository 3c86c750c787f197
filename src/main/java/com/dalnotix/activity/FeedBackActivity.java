/*
 * Feedback form with a contact field and a content field. onCreate binds both inputs and hands the
 * activity to FeedbackSubmitListener on the confirm button, which can read the inputs and the
 * string fields through it. The back button uses its own listener.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.net.ApiClient;

public class FeedBackActivity extends Activity {

	/**
	 * One ApiClient is made per activity and kept for the submit listener to use.
	 */
	ApiClient network = new ApiClient();

	EditText contactInput;
	EditText contentInput;
	/**
	 * These start as empty strings, so they are never null before the submit listener fills them.
	 */
	String formBody = "";
	String contact = "";
	String content = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_settings_feedback);

		TextView titleTxt = (TextView) findViewById(R.id.titletxt);
		titleTxt.setText(R.string.feedback);

		ImageView back = (ImageView) findViewById(R.id.back);
		back.setBackgroundResource(R.drawable.nav_back);
	    back.setOnClickListener(new FeedBackBackClickListener(FeedBackActivity.this));
		contactInput = (EditText) findViewById(R.id.contact);
		// Both inputs are stored in fields so the submit listener can read them.
		contentInput = (EditText) findViewById(R.id.content);
		
		// 提交按钮
		Button confirm = (Button) findViewById(R.id.confirm);
		confirm.setOnClickListener(new FeedbackSubmitListener(FeedBackActivity.this));
	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	
}
