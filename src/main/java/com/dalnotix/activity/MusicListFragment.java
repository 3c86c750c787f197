package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.a.e_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import com.dalnotix.R;
import com.dalnotix.cache.AlbumStore;

import java.util.List;

/**
 * 列表界面
 *
 */
public final class MusicListFragment extends e_2 {
	/**
	 * musicList and listView are static so listeners and handlers in other classes can reach them;
	 * musicList stays null until LoadMusicThread assigns it.
	 */
	public static List musicList;
	public static ListView listView;
	MusicListHandler handler;
	MusicListAdapter adapter;
	Activity activity;
	
	/**
	 * The activity is kept for the finish button, the item clicks and the store that
	 * DeleteClickListener opens.
	 */
	public MusicListFragment(Activity activity){
		this.activity = activity;
	}

	// 创建视图
	@Override
	public final View a(LayoutInflater inflater, ViewGroup container) {
		System.out.println("BBBBBBBBBBB____onCreateView");
		View view = inflater.inflate(R.layout.music_layout_new_list, container, false);
		listView = (ListView) view.findViewById(R.id.music_layout_new_list_lv);
		// The thread sends to this fragment's handler, which b creates. The adapter is set on the
		// list only when that handler gets message 1, after musicList is assigned.
		new LoadMusicThread(MusicListFragment.this).start();
		ImageView finishButton = (ImageView) view.findViewById(R.id.music_finish_np);
		// The adapter is built here but not attached, because getCount needs musicList to be set.
		adapter = new MusicListAdapter(MusicListFragment.this, inflater);
		finishButton.setOnClickListener(new ListFinishClickListener(MusicListFragment.this));
		listView.setOnItemClickListener(new ListItemClickListener(MusicListFragment.this));
		return view;
	}

    // 空实现
    static void loadAlbums(MusicListFragment musicListFragment, AlbumStore store) {
    }

	@Override
	public final void a(Activity activity) {
		super.a(activity);
		System.out.println("BBBBBBBBBBB____onAttach");
	}

	@Override
	public final void b(Bundle savedInstanceState) {
		super.b(savedInstanceState);
		// handler must exist before LoadMusicThread sends to it.
		handler = new MusicListHandler(MusicListFragment.this);
		System.out.println("BBBBBBBBBBB____onCreate");
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		System.out.println("BBBBBBBBBBB____onActivityCreated");
	}
	
	@Override
	public final void k() {
		super.k();
		System.out.println("BBBBBBBBBBB____onStart");
	}

	@Override
	public final void l() {
		super.l();
		System.out.println("BBBBBBBBBBB____onResume");
	}

	@Override
	public final void m() {
		super.m();
		System.out.println("BBBBBBBBBBB____onPause");
	}

	@Override
	public final void n() {
		super.n();
		System.out.println("BBBBBBBBBBB____onStop");
	}

	@Override
	public final void o() {
		super.o();
		System.out.println("BBBBBBBBBBB____onDestroyView");
	}
	
	@Override
	public final void p() {
		super.p();
		System.out.println("BBBBBBBBBBB____onDestroy");
	}

	@Override
	public final void r() {
		super.r();
		System.out.println("BBBBBBBBBBB____onDetach");
	}

}
