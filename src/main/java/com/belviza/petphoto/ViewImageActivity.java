/*
 * Shows one large image centred horizontally: once onPostCreate sets the content view, initView
 * gives the ImageView a 1603:829 width-to-height size and a fixed background.
 */
package com.belviza.petphoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ViewImageActivity extends Activity {

	ImageView ivBig;

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setContentView(R.layout.activity_view_image);
		initView();
	}

	private void initView() {
		ivBig = (ImageView) findViewById(R.id.iv_image_big);
		int height = UIUtils.dip2px(this, 829.0F);
		// Width keeps the 1603:829 ratio to the height, with integer division truncating; for
		// example, a height of 829 gives a width of 1603.
		int width = height * 1603 / 829;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		ivBig.setLayoutParams(params);
		ivBig.setBackgroundResource(R.drawable.bg_big_pic);
	}
}
