/*
 * Click handler for a card's download button. It reads two point values, the PointsManager balance
 * and a locally stored one, and if both are under 10 it shows a prompt whose confirm button opens
 * the offers wall. Otherwise it shows any loader gif views, starts the file download, and records
 * an AudioEntry in the adapter's list. It then saves that list to the "download" AudioStore and
 * deducts points.
 */
package com.dalnotix.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.dalnotix.R;
import com.dalnotix.activity.AnimationClassificationActivity;
import com.dalnotix.activity.HomeFragment;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.net.DownloadActivity;

import s.d.f.os.PointsManager;

final class DownloadClickListener implements View.OnClickListener {
    AnimationAdapter adapter;
    private final com.tencent.a.d.AnimationItem item;

    DownloadClickListener(AnimationAdapter adapter, com.tencent.a.d.AnimationItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View paramView) {
        int pointsBalance = PointsManager.getInstance(adapter.context).queryPoints();
        // locally stored points
        int i = android.support.v4.b.a_2.b(adapter.context, "integral", "integral");
        // Only blocked when both values are under 10; for example, a balance of 3 with a local
        // value of 12 goes ahead.
        if ((pointsBalance < 10) && (i < 10)) {
            new AlertDialog.Builder(adapter.context).setTitle("提示")
                    .setMessage("当前积分不足10，快去赚取积分吧？")
                    .setPositiveButton("确定", new com.dalnotix.adapter.OffersDialogListener(this))
                    .setNegativeButton("取消", null).show();

        } else {

            // Both gif views are static fields and either may be unset, so each is checked for
            // null before use.
            if (AnimationClassificationActivity.gifView != null) {
                AnimationClassificationActivity.gifView.setVisibility(View.VISIBLE);
                AnimationClassificationActivity.gifView.setGifResource(R.drawable.icon_loader);
            }
            if (HomeFragment.gifView != null) {
                HomeFragment.gifView.setVisibility(View.VISIBLE);
                HomeFragment.gifView.setGifResource(R.drawable.icon_loader);
            }
            AudioEntry entry = new AudioEntry();
            entry.setAid(item.getId());
            entry.setAname(item.getTitle());
            entry.setImgurl(item.getThumbnail());
            entry.setKeepnum(item.getPlayNum());
            entry.setCname(item.getCname());
            entry.setType("2");
            // The file is saved under wanhuatong_animation as the title plus ".mp4". The path
            // stored below must build the same name.
            DownloadActivity.downloadFile("wanhuatong_animation", item.getTitle(),
                    item.getUrl(), "mp4");
            String storageDir = DownloadActivity
                    .getStorageDir("wanhuatong_animation");
            entry.setAudioUrl(storageDir + "/" + item.getTitle() + ".mp4");
            adapter.items2.add(entry);
            AudioStore mAudioStore = new AudioStore(adapter.context, "download");
            // saveAll receives the whole accumulated list, not only this entry.
            mAudioStore.saveAll(adapter.items2);
            // The two deductions are independent, so both can run on one click: with a balance of
            // 5 and i of 20, spendPoints(10) is called and the second call receives 10.
            if (pointsBalance > 0)
                PointsManager.getInstance(adapter.context).spendPoints(10);
            if (i >= 10)
                android.support.v4.b.a_2.a(adapter.context, "integral", "integral", i - 10);
        }
    }
}
