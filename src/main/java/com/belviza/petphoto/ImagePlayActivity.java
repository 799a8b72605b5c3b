/*
 * Full-screen slideshow screen that hides the title bar and status bar, takes the list of image
 * resource ids from the INTENT_KEY_PLAY extra, and hands it to an AcdseeView. Playback stops in
 * onStop and starts again in onRestart, so the slideshow pauses while the screen is hidden.
 */
package com.belviza.petphoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.belviza.petphoto.widget.AcdseeView;

import java.util.ArrayList;

/**
 * 全屏幻灯片播放图片
 */
public class ImagePlayActivity extends Activity {
	
	private AcdseeView mAcdseeView;
	private ArrayList<Integer> imageRes = new ArrayList<Integer>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_image_play);
		//获取需要播放的图片集合
		imageRes = getIntent().getIntegerArrayListExtra(Constants.INTENT_KEY_PLAY);
		initView();
	}
	
	private void initView() {
		mAcdseeView = (AcdseeView) findViewById(R.id.activity_imageplay_acdsee);
		mAcdseeView.show(imageRes);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		mAcdseeView.startPlayAdcsee();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		mAcdseeView.stopPlayAdcsee();
	}
	
}
