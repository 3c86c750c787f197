/*
 * Shows a list of categories. onCreate sets up the back button, starts a CategoryLoadTask and sets
 * an item-click listener. The CategoryAdapter and scroll listener are attached only if dataLoaded
 * is already nonzero when that check runs.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalnotix.util.ResourceCache;

import java.util.List;

public class CategopryActivity extends Activity {
    ListView listView;
    List items;
    CategoryAdapter adapter;
    public int position;
    private ImageView backButton = null;
    int dataLoaded = 0;
	ResourceCache cache = new ResourceCache();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        this.listView = (ListView)this.findViewById(R.id.category_list);
        this.backButton = (ImageView)findViewById(R.id.head_img_left);
		backButton.setOnClickListener(new StoryBackClickListener(this));
		new CategoryLoadTask(CategopryActivity.this, true).execute();
		this.listView.setOnItemClickListener(new CategoryItemClickListener(this));
		if(dataLoaded != 0)
		{
			// The activity is passed as both constructor arguments.
			this.adapter = new CategoryAdapter(this, this);
			this.listView.setAdapter(adapter);
			this.listView.setOnScrollListener(scrollListener);
		}
    }
    
    /**
     * Created during construction, so it already exists when onCreate reads it.
     */
    AbsListView.OnScrollListener scrollListener = new CategoryScrollListener(this);
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }
 
}
