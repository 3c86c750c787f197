/*
 * Handles a tap on a song row's play button. onClick reads i from PointsManager.queryPoints and j
 * from a_2.b. When both are below 10 it shows a dialog whose positive button calls the offers
 * listener. Otherwise it shows the two static GIF views, calls DownloadActivity.downloadFile,
 * appends an AudioEntry to the adapter's songList, saves that list and charges 10 through each
 * check that passes.
 */
package com.dalnotix.adapter;

import android.support.v4.b.a_2;
import android.view.View;

import com.dalnotix.activity.HomeFragment;
import com.dalnotix.activity.SongClassificationActivity;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.model.UserInfo;
import com.dalnotix.net.DownloadActivity;

import s.d.f.os.PointsManager;

final class SongListClickListener implements View.OnClickListener
{

    private final UserInfo song;
    SongListAdapter adapter;


    SongListClickListener(SongListAdapter adapter,UserInfo song)
    {
    	this.adapter=adapter;
        this.song = song;
    }

    @Override
    public final void onClick(View view)
    {
        int i = PointsManager.getInstance(adapter.context).queryPoints();
        int j = a_2.b(adapter.context, "integral", "integral");
        // One value at 10 or more lets the tap go ahead. With i = 15 and j = 3 the download runs,
        // spendPoints(10) is called because i > 0, and a_2.a is skipped because j < 10.
        if(i < 10 && j < 10)
        {
            (new android.app.AlertDialog.Builder(adapter.context)).setTitle("\u63D0\u793A").setMessage("\u5F53\u524D\u79EF\u5206\u4E0D\u8DB310\uFF0C\u5FEB\u53BB\u8D5A\u53D6\u79EF\u5206\u5427\uFF1F").setPositiveButton("\u786E\u5B9A", new SongListOffersDialogListener(this)).setNegativeButton("\u53D6\u6D88", null).show();
        } else
        {
            // Both GIF views are static fields of other classes and are touched only when
            // non-null, so the tap still works while either is unset.
            if(SongClassificationActivity.loadingGif != null)
            {
                SongClassificationActivity.loadingGif.setVisibility(0);
                SongClassificationActivity.loadingGif.setGifImage(2130837527);
            }
            if(HomeFragment.gifView != null)
            {
                HomeFragment.gifView.setVisibility(0);
                HomeFragment.gifView.setGifImage(2130837527);
            }
            AudioEntry audioentry = new AudioEntry();
            audioentry.setAid(song.getId());
            audioentry.setAname(song.getName());
            audioentry.setImgurl(song.getImgurl());
            audioentry.setKeepnum(song.getKeepnum());
            audioentry.setCname(song.getCname());
            // The story listeners set "0" here, so this value tells song entries apart from story
            // entries.
            audioentry.setType("1");
            // The cleaned name goes to both downloadFile and the stored path. For storage
            // directory D and name "a/b", the entry's audio URL is "D/a_b.mp3".
            String fileName = toFileName(song.getName());
            DownloadActivity.downloadFile("wanhuatong_song", fileName, song.getUrl(), "mp3");
            String s = DownloadActivity.getStorageDir("wanhuatong_song");
            audioentry.setAudioUrl((new StringBuilder()).append(s).append("/").append(fileName).append(".mp3").toString());
            // Nothing checks for an entry with the same id, so tapping one song twice adds two
            // entries before saveAll.
            adapter.songList.add(audioentry);
            AudioStore audiostore = new AudioStore(adapter.context, "download");
            audiostore.saveAll(adapter.songList);
            if(i > 0)
                PointsManager.getInstance(adapter.context).spendPoints(10);
            if(j >= 10)
            {
                j -= 10;
                a_2.a(adapter.context, "integral", "integral", j);
            }
        }
    }

    /**
     * Replaces every '/' and '\\' with '_', so "a/b\\c" becomes "a_b_c"; null is returned
     * unchanged.
     */
    private static String toFileName(String name)
    {
        if(name == null)
            return null;
        return name.replace('/', '_').replace('\\', '_');
    }

}
