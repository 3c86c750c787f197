/*
 * Login screen. onCreate fills the account field from the "info_wht_cache" cache entry and readies
 * a LoginSession and a local broadcast manager. A tap on login starts a LoginTask. The account and
 * password fields are public statics, so after onCreate sets them they can be read without a
 * reference to the activity.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.data.cache.CacheStore;

public class LoginKaLeiDoScopeActivity extends Activity {
	public static EditText accountInput;
	private ImageView backButton;
	private TextView titleView;
	static String token;
	public static String lastAccount = "";
	public static EditText passwordInput;
	LoginSession resultHandler;
	CacheStore storage = new CacheStore();
	android.support.v4.content.LocalBroadcastManager localBroadcast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        titleView = (TextView)findViewById(R.id.titleText);
        titleView.setText(R.string.login_title);
        this.accountInput = (EditText)this.findViewById(R.id.et_account);
        this.passwordInput = (EditText)this.findViewById(R.id.et_password);
        // If the cache read throws, info stays empty and the account field starts blank.
        String info = "";
        try {
			info = storage.read("info_wht_cache");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        
        this.accountInput.setText(info);
        this.backButton = (ImageView)this.findViewById(R.id.backView);
        resultHandler = new LoginSession(this);
        localBroadcast = android.support.v4.content.LocalBroadcastManager.getInstance(this);
        backButton.setOnClickListener(new BackClickListener2(this));
    }

    /**
     * Takes a View so it fits the signature of a layout click handler; each call starts a new
     * LoginTask, so repeated taps start one per tap.
     */
    public void clickLogin(View view)
    {
    	new LoginTask(this).start();
    }
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }
    
    /**
     * Opens registration with the same push_left_in and push_left_out transition that the article
     * screen uses.
     */
    public void startRegist(View view)
    {
    	startActivity(new Intent(LoginKaLeiDoScopeActivity.this, RegistActivity.class));
	    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
 
}
