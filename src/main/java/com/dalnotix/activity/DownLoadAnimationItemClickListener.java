/*
 * Starts AnimationPlayerActivity for a tapped downloaded animation. It reads the item's data back
 * from the text views that DownLoadAnimationAdapter filled in the row.
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnotix.R;
import com.dalnotix.cache.AudioEntry;

final class DownLoadAnimationItemClickListener
        implements AdapterView.OnItemClickListener {
    DownLoadAnimationItemClickListener(
            DownLoadAnimationLostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
        // These reads must match the adapter's binding. item_music_id carries the id, item_cover
        // the thumbnail, item_artist the cname and item_size the play count, so the variable names
        // do not describe the data.
        String music_id = ((TextView) paramView.findViewById(R.id.item_music_id)).getText().toString();
        String title = ((TextView) paramView.findViewById(R.id.item_title)).getText().toString();
        String cover_url = ((TextView) paramView.findViewById(R.id.item_cover)).getText().toString();
        String artist = (String) ((TextView) paramView.findViewById(R.id.item_artist)).getText();
        String size = (String) ((TextView) paramView.findViewById(R.id.item_size)).getText();
        TextView urlView = (TextView) paramView.findViewById(R.id.item_url);
        // A row with an empty id is ignored and no player starts.
        if (!"".equals(music_id)) {
            String url = urlView.getText().toString();
            Intent intent = new Intent();
            intent.putExtra("id", music_id);
            intent.putExtra("url", url);
            intent.putExtra("cid", "0");
            // The player gets the id and URL directly, plus an AudioEntry built from the same row
            // values under "collection".
            intent.putExtra("collection", new AudioEntry("0", music_id, cover_url, artist, title, size, "2"));
            intent.setClass(this.activity, AnimationPlayerActivity.class);
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(R.anim.in_from, R.anim.out_to);
        }
    }

    private DownLoadAnimationLostActivity activity;
}
