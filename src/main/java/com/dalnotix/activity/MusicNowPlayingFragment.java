package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.a.e_2;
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
public final class MusicNowPlayingFragment extends e_2 {
	/**
	 * nameView is static and replaced each time the view is built, so other code sees only the
	 * latest one.
	 */
	public static TextView nameView;
	Activity activity;

	/**
	 * The activity is kept for the finish button and for reading the saved track name.
	 */
	public MusicNowPlayingFragment(Activity activity){
		this.activity = activity;
	}

	// 创建视图
	@Override
	public final View a(LayoutInflater inflater, ViewGroup container) {
		System.out.println("AAAAAAAAAA____onCreateView");
		// The view is inflated with attachToRoot false, so the caller adds it to the container.
		View view = inflater.inflate(R.layout.music_fragment_now_playing, container, false);
		ImageView finishButton = (ImageView) view.findViewById(R.id.music_finish_np);
		nameView = (TextView) view.findViewById(R.id.music_layout_new_np_name);
		// The name is read with the "music" and "music_name" keys, the same keys
		// ListItemClickListener passes with the tapped name.
		String name = a_2.a(activity, "music", "music_name");
		nameView.setText(name);
		finishButton.setOnClickListener(new NowPlayingFinishClickListener(MusicNowPlayingFragment.this));
		return view;
	}
	
	/**
	 * Each override below calls its superclass method first and then prints a trace line naming
	 * the stage.
	 */
	@Override
	public final void a(Activity activity) {
		super.a(activity);
		System.out.println("AAAAAAAAAA____onAttach");
	}

	@Override
	public final void b(Bundle savedInstanceState) {
		super.b(savedInstanceState);
		System.out.println("AAAAAAAAAA____onCreate");
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		System.out.println("AAAAAAAAAA____onActivityCreated");
	}
	
	@Override
	public final void k() {
		super.k();
		System.out.println("AAAAAAAAAA____onStart");
	}

	@Override
	public final void l() {
		super.l();
		System.out.println("AAAAAAAAAA____onResume");
	}

	@Override
	public final void m() {
		super.m();
		System.out.println("AAAAAAAAAA____onPause");
	}

	@Override
	public final void n() {
		super.n();
		System.out.println("AAAAAAAAAA____onStop");
	}

	@Override
	public final void o() {
		super.o();
		System.out.println("AAAAAAAAAA____onDestroyView");
	}
	
	@Override
	public final void p() {
		super.p();
		System.out.println("AAAAAAAAAA____onDestroy");
	}

	@Override
	public final void r() {
		super.r();
		System.out.println("AAAAAAAAAA____onDetach");
	}
	
}
