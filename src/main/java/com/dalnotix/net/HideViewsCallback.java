/*
 * Subclass of c.a.a.b.a_2 whose a(Object) casts its argument to File, passes it to the superclass,
 * then sets four static views on other screens to GONE. Each view is tested for null first, so any
 * screen that has not set its field is skipped.
 */
package com.dalnotix.net;

import android.view.View;

import com.dalnotix.activity.AnimationClassificationActivity;
import com.dalnotix.activity.SongClassificationActivity;
import com.dalnotix.activity.StoryClassificationActivity;
import com.dalnotix.activity.HomeFragment;

import java.io.File;

final class HideViewsCallback extends c.a.a.b.a_2 {

    @Override
    public final void a(Object file) {
        super.a((File) file);
        // 下载完成隐藏加载框
        if (StoryClassificationActivity.loadingGif!= null)
            StoryClassificationActivity.loadingGif.setVisibility(View.GONE);
        if (SongClassificationActivity.loadingGif!= null)
            SongClassificationActivity.loadingGif.setVisibility(View.GONE);
        if (AnimationClassificationActivity.gifView != null)
            AnimationClassificationActivity.gifView.setVisibility(View.GONE);
        if (HomeFragment.gifView != null)
            HomeFragment.gifView.setVisibility(View.GONE);
    }
}
