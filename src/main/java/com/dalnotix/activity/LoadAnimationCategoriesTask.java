/*
 * Loads the animation category list for a HomeFragment2 off the main thread. doInBackground
 * fetches and stores the list in the owner's animationCategories, and onPostExecute, on the UI
 * thread, wraps the owner's list in a new ItemGridAdapter and attaches it to gridThree.
 */
package com.dalnotix.activity;

import android.os.AsyncTask;

import java.util.List;

final class LoadAnimationCategoriesTask extends AsyncTask {
    
    /**
     * 持有者
     */
    private HomeFragment2 owner;
    
    LoadAnimationCategoriesTask(HomeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return loadCategories();
    }
    
    @Override
    protected final void onPostExecute(Object result) {
        List animationCategories = (List) result;
		//将动画分类放入适配器
		owner.animationAdapter = new ItemGridAdapter(owner, owner.hostActivity, owner.animationCategories);
		owner.gridThree.setAdapter(owner.animationAdapter);
		owner.animationAdapter.notifyDataSetChanged();
		
        super.onPostExecute(animationCategories);
    }
    
    /**
     * 通过网络接口，加载动画分类
     */
    private List loadCategories() {
        try {
            // The owner field is written here on the background thread and read later on the UI
            // thread in onPostExecute.
            owner.animationCategories = owner.dataClient.parseCategoryList("http://203.0.113.1/api.php?map=api_video_category");
        } catch (Exception e) {
        	// On failure the error is only printed, and the owner keeps whatever list it held
        	// before, which may be null.
        	e.printStackTrace();
        }
        return owner.animationCategories;
    }
}
