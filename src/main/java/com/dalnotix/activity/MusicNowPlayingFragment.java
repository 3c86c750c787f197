/*
 * Shows the name of the current track, with a close button. onCreateView inflates the now-playing
 * layout and stores its text view in the static nameView field. It fills that view from
 * a_2.getString, using the "music" and "music_name" arguments that ListItemClickListener passes to
 * a_2.putString. It also sets a NowPlayingFinishClickListener on the close button. The other
 * lifecycle callbacks only call super and print a trace line.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.b.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalnotix.R;

/**
 * 音乐播放名称Fragment
 *
 */
public final class MusicNowPlayingFragment extends Fragment {
	/**
	 * Static and replaced each time the view is created, so it always refers to the most recently
	 * created view.
	 */
	public static TextView nameView;
	/**
	 * NowPlayingFinishClickListener reads this to finish the host. onAttach sets it even when the
	 * fragment was built with the no-argument constructor.
	 */
	Activity activity;

	public MusicNowPlayingFragment(Activity activity){
		this.activity = activity;
	}

	/**
	 * For a restore; onAttach keeps the activity.
	 */
	public MusicNowPlayingFragment() {
	}

	// 创建视图
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		System.out.println("AAAAAAAAAA____onCreateView");
		View view = inflater.inflate(R.layout.music_fragment_now_playing, container, false);
		ImageView finishButton = (ImageView) view.findViewById(R.id.music_finish_np);
		nameView = (TextView) view.findViewById(R.id.music_layout_new_np_name);
		// Uses the activity field as the context; onAttach has already set it, because onAttach
		// runs before onCreateView.
		String name = a_2.getString(activity, "music", "music_name");
		nameView.setText(name);
		finishButton.setOnClickListener(new NowPlayingFinishClickListener(MusicNowPlayingFragment.this));
		return view;
	}
	
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		System.out.println("AAAAAAAAAA____onAttach");
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("AAAAAAAAAA____onCreate");
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		System.out.println("AAAAAAAAAA____onActivityCreated");
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		System.out.println("AAAAAAAAAA____onStart");
	}

	@Override
	public final void onResume() {
		super.onResume();
		System.out.println("AAAAAAAAAA____onResume");
	}

	@Override
	public final void onPause() {
		super.onPause();
		System.out.println("AAAAAAAAAA____onPause");
	}

	@Override
	public final void onStop() {
		super.onStop();
		System.out.println("AAAAAAAAAA____onStop");
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		System.out.println("AAAAAAAAAA____onDestroyView");
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		System.out.println("AAAAAAAAAA____onDestroy");
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		System.out.println("AAAAAAAAAA____onDetach");
	}
	
}
