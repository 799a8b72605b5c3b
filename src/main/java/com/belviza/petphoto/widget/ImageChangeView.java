/*
 * Shows a strip of thumbnails from an ImageViewDisplay and moves focus to a chosen one. The
 * constructor inflates the strip together with a separate ImageView and sizes that ImageView to
 * the thumbnail dimensions. show passes the items to the strip. It then requests focus on the
 * strip right away and on the target thumbnail in a posted runnable, so that runnable executes
 * after the new children have been added.
 */
package com.belviza.petphoto.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belviza.petphoto.GridItem;
import com.belviza.petphoto.R;
import com.belviza.petphoto.UIUtils;

import java.util.ArrayList;
import java.util.LinkedList;

public class ImageChangeView extends LinearLayout {

	private ImageViewDisplay mImageViewDisplay;
	private int pageIndex;
	private ArrayList<GridItem> currentList = new ArrayList<GridItem>();
	private LinkedList<GridItem> preList = new LinkedList<GridItem>();

	private ImageView ivTranslate;
	private int addDip = 0;
	private int ivNewLocation;
	private FrameLayout.LayoutParams params;

	public ImageChangeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setFocusable(true);
		UIUtils.getLayoutInflater(context)
				.inflate(R.layout.gallery_linear, this, true);
		// The context must be an Activity, because it is cast here to read the display size; only
		// a width of exactly 1920 pixels sets addDip to 1dp.
		DisplayMetrics metric = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metric);
		if (metric.widthPixels == 1920) {
			addDip = UIUtils.dip2px(context, 1f);
		}
		initView();
	}

	public ImageChangeView(Context context) {
		this(context, null);
	}

	private void initView() {
		mImageViewDisplay = (ImageViewDisplay) findViewById(R.id.image_display);
		ivTranslate = (ImageView) findViewById(R.id.iv_translate);
		int height = getResources().getDimensionPixelSize(
				R.dimen.view_acdsee_small_image_height);
		int width = getResources().getDimensionPixelSize(
				R.dimen.view_acdsee_small_image_width);
		params = new FrameLayout.LayoutParams(width, height);
		ivTranslate.setLayoutParams(params);
	}

	// 加载新的图片
	public void show(final ArrayList<GridItem> gridView, final int position,
			final int pageIndex) {
		// preList is appended to on every call and never cleared here, so it grows with each show.
		preList.addAll(gridView);
		mImageViewDisplay.show(gridView);

		mImageViewDisplay.requestFocus();
		mImageViewDisplay.post(new Runnable() {

			@Override
			public void run() {
				// position must index an existing child; otherwise getChildAt returns null. If the
				// list is empty, the strip keeps its old children.
				mImageViewDisplay.getChildAt(position).requestFocus();
			}
		});
	}

	public void setImageMargin(int position) {
		if (mImageViewDisplay != null) {
			// Like show, this only moves focus, and it needs a valid child index.
			mImageViewDisplay.getChildAt(position).requestFocus();
		}
	}
}
