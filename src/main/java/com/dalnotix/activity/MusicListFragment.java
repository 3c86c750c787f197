/*
 * Shows the music list and wires up its controls. onCreate makes the MusicListHandler.
 * onCreateView inflates the layout, puts the ListView in a static field, starts LoadMusicThread,
 * builds the adapter, and sets the close and item-click listeners. The list data and the list view
 * live in static fields shared with the adapter, the listeners, the handler and
 * CompletionListener. The remaining lifecycle callbacks only call super and print a trace line.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
public final class MusicListFragment extends Fragment {
	/**
	 * Raw list whose items the adapter casts to UserInfo. LoadMusicThread assigns it the playlist,
	 * the adapter reads it, and DeleteClickListener removes from it.
	 */
	public static List musicList;
	/**
	 * Static, so CompletionListener can move the selection to the playing track without holding a
	 * fragment reference.
	 */
	public static ListView listView;
	MusicListHandler handler;
	MusicListAdapter adapter;
	/**
	 * Set by the first constructor and again in onAttach. The listeners use it to finish the host
	 * and to start the player service.
	 */
	Activity activity;
	
	public MusicListFragment(Activity activity){
		this.activity = activity;
	}

	/**
	 * For a restore; onAttach keeps the activity.
	 */
	public MusicListFragment() {
	}

	// 创建视图
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		System.out.println("BBBBBBBBBBB____onCreateView");
		View view = inflater.inflate(R.layout.music_layout_new_list, container, false);
		listView = (ListView) view.findViewById(R.id.music_layout_new_list_lv);
		// The thread sends to this fragment's handler, which onCreate creates. The adapter is set on
		// the list only when that handler gets message 1, after musicList is assigned.
		new LoadMusicThread(MusicListFragment.this).start();
		ImageView finishButton = (ImageView) view.findViewById(R.id.music_finish_np);
		adapter = new MusicListAdapter(MusicListFragment.this, inflater);
		finishButton.setOnClickListener(new ListFinishClickListener(MusicListFragment.this));
		listView.setOnItemClickListener(new ListItemClickListener(MusicListFragment.this));
		return view;
	}

    // 空实现
    static void loadAlbums(MusicListFragment musicListFragment, AlbumStore store) {
    }

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		System.out.println("BBBBBBBBBBB____onAttach");
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android calls onCreate before onCreateView, so the handler exists before LoadMusicThread
		// is started and sends to it.
		handler = new MusicListHandler(MusicListFragment.this);
		System.out.println("BBBBBBBBBBB____onCreate");
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		System.out.println("BBBBBBBBBBB____onActivityCreated");
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		System.out.println("BBBBBBBBBBB____onStart");
	}

	@Override
	public final void onResume() {
		super.onResume();
		System.out.println("BBBBBBBBBBB____onResume");
	}

	@Override
	public final void onPause() {
		super.onPause();
		System.out.println("BBBBBBBBBBB____onPause");
	}

	@Override
	public final void onStop() {
		super.onStop();
		System.out.println("BBBBBBBBBBB____onStop");
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		System.out.println("BBBBBBBBBBB____onDestroyView");
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		System.out.println("BBBBBBBBBBB____onDestroy");
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		System.out.println("BBBBBBBBBBB____onDetach");
	}

}
