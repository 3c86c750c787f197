/*
 * Shows collected articles in a pull-to-refresh list. It reuses ArticleListAdapter and
 * ArticleItemClickListener, which the article list also uses, and a clear button handled by
 * CollectClearListener. onCreate starts one CollectLoadTask for the first load and attaches the
 * adapter only if dataLoaded is already nonzero at that point.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.effective.DropDownListView;
import com.dalnotix.util.ResourceCache;

import java.util.ArrayList;
import java.util.List;

public class CollectListActivity extends Activity  //收藏列表页面
{
	/**
	 * The same list object is handed to the adapter, so the adapter reads from this list rather
	 * than from a copy made here.
	 */
	List items = new ArrayList();
	ArticleListAdapter adapter;
	DropDownListView listView = null;
	public int sortMode = 0;
	int pendingRefresh = 0;
	int dataLoaded = 0;
	private TextView titleView;
	private ImageView backButton;
	ResourceCache cache = new ResourceCache();
	Button clearButton;
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collects);
        this.titleView = (TextView)findViewById(R.id.head_title);
		titleView.setText("收藏列表");
		listView = (DropDownListView)findViewById(R.id.listview);
		listView.setOnDropDownListener(new CollectRefreshListener(this));
		// The refresh listener, load task and clear listener each receive the activity itself.
		new CollectLoadTask(this, true).execute();
		this.clearButton = (Button)findViewById(R.id.btn_clear);
		clearButton.setOnClickListener(new CollectClearListener(this));
		listView.setOnItemClickListener(new ArticleItemClickListener(this));
		if(dataLoaded != 0)
		{
			this.adapter = new ArticleListAdapter(items, this);
			listView.setAdapter(adapter);
			listView.setOnScrollListener(scrollListener);
		}
		this.backButton = (ImageView)findViewById(R.id.head_img_left);
		this.backButton.setOnClickListener(new StoryBackClickListener(this));
		
    }

    /**
     * Field initializers run at construction, so this listener exists before onCreate reads it.
     */
    AbsListView.OnScrollListener scrollListener = new CollectScrollListener(this);
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
        return false;
    }

    
}
