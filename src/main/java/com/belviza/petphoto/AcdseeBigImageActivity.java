/*
 * Shows one large image from a list of grid items sent in the starting intent, and lets the left
 * and right D-pad keys step through that list with a fade-in on each change. The start index comes
 * from the INTENT_KEY_POSITION extra (0 if absent), and the list arrives as a serializable extra
 * under INTENT_KEY_PAGE_POSITION.
 */
package com.belviza.petphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * 展示点击的大图
 */
public class AcdseeBigImageActivity extends Activity {

	private ImageView ivImage;
	private int position;
	private Animation fadeIn;
	private ArrayList<GridItem> gridItemList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_acdsee_big_image);
		Intent intent = getIntent();
		position = intent.getIntExtra(Constants.INTENT_KEY_POSITION, 0);
		gridItemList = (ArrayList<GridItem>) intent.getSerializableExtra(Constants.INTENT_KEY_PAGE_POSITION);
		initView();
	}
	
	private void initView() {
		fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		ivImage = (ImageView) findViewById(R.id.iv_image);
		// The position from the intent is used unchecked, so the caller must send an index inside
		// the list.
		ivImage.setImageResource(gridItemList.get(position).imgBigResId);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT){
			showPreviousImage();
		}
		
		if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
			showNextImage();
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		// Every key, including the ones handled above, still goes to the default handling, and its
		// result is returned.
		return super.onKeyDown(keyCode, event);
	}
	
	private void showPreviousImage(){
		if (position  > 0) {
			position--;
			ivImage.setImageResource(gridItemList.get(position).imgBigResId);
			ivImage.startAnimation(fadeIn);
		}
	}
	
	private void showNextImage(){
		// Stops at the last index, so right on the final image does nothing; for a list of 8 the
		// highest position reached is 7.
		if (position  < gridItemList.size() - 1 ) {
			position ++;
			ivImage.setImageResource(gridItemList.get(position).imgBigResId);
			ivImage.startAnimation(fadeIn);
		}
		
	}
}
