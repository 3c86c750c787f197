/*
 * Shows a pull-to-refresh list of articles for the id passed in the launching intent's "id" extra.
 * onCreate reads that id and sets up the list's drop-down refresh, bottom-click load-more and
 * item-click listeners. It then starts one ArticleListLoadTask for the first load. Each of these
 * helpers is given the activity itself, and the fields articles, page, pendingRefresh and
 * dataLoaded are package-visible so they can be reached.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.effective.DropDownListView;
import com.dalnotix.util.ResourceCache;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends Activity  //文章列表页面
{
    /**
     * Stays empty until onCreate copies the "id" extra into it.
     */
    String articleId = "";
	List articles = new ArrayList();
	ArticleListAdapter adapter;
	DropDownListView listView = null;
	public int sortMode = 0;
	int pendingRefresh = 0;
	int dataLoaded = 0;
	/** The pages loaded so far. */
	int page = 0;
	private TextView titleView;
	private ImageView backButton;
	ResourceCache cache = new ResourceCache();
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
		Bundle extras = getIntent().getExtras();
		titleView = (TextView)findViewById(R.id.head_title);
		titleView.setText("文章列表");
		// The launching intent must carry extras; if it does not, getExtras returns null and this
		// line throws.
		this.articleId = extras.getString("id");
		extras.getString("name");
		listView = (DropDownListView)findViewById(R.id.listview);
		listView.setOnDropDownListener(new ArticleListRefreshListener(this));
		new ArticleListLoadTask(this, true).execute();
		listView.setOnBottomClickListener(new ArticleListLoadMoreListener(this));
		listView.setOnItemClickListener(new ArticleItemClickListener(this));
		// The adapter and scroll listener are attached here only if dataLoaded is already nonzero
		// when this line runs; otherwise this method leaves the list without an adapter.
		if(dataLoaded != 0)
		{
			adapter = new ArticleListAdapter(articles, this);
			listView.setAdapter(adapter);
			listView.setOnScrollListener(scrollListener);
		}
		backButton = (ImageView) findViewById(R.id.head_img_left);
		backButton.setOnClickListener(new StoryBackClickListener(this));
    }
    

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
        return false;
    }

    
    /**
     * Field initializers run while the activity is constructed, so this listener already exists
     * when onCreate reads it.
     */
    AbsListView.OnScrollListener scrollListener = new ArticleListScrollListener(this);

}
