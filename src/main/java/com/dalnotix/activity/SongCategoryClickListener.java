/*
 * Handles taps on the song category grid of a HomeFragment2. It reads the tapped entry from
 * songCategories, starts SongClassificationActivity with its id and name as extras, and applies
 * the slide-left transition.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.dalnotix.model.ImageInfo;

final class SongCategoryClickListener implements AdapterView.OnItemClickListener {
    
    /**
     * 持有者
     */
    private HomeFragment2 owner;
    
    
    SongCategoryClickListener(HomeFragment2 owner) {
        this.owner = owner;
    }
    
    /**
     * 监听网格单元的点击事件，跳转到对应的分类页
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clears the pressed highlight on gridTwo before the next screen opens.
        owner.gridTwo.setSelector(new ColorDrawable(Color.TRANSPARENT));
    	Intent intent = new Intent();

		intent.setClass(owner.hostActivity, SongClassificationActivity.class);
		// position indexes songCategories directly, so the list must have the same order and size
		// as the grid.
		intent.putExtra("id", ((ImageInfo) owner.songCategories.get(position)).getId());
		intent.putExtra("name", ((ImageInfo) owner.songCategories.get(position)).getName());
		
		owner.startActivity(intent);
		// 实现跳转动画
		owner.hostActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
