/*
 * Builds a row of fixed-size thumbnail cards from GridItems, each reporting focus and key events
 * with its position. show replaces the current cards: clear recycles their bitmaps and removes
 * them, then initViewImage inflates one card per item with a circular image. After every layout
 * that changes, each card's tag holds its left edge in pixels.
 */
package com.belviza.petphoto.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belviza.petphoto.GridItem;
import com.belviza.petphoto.R;
import com.belviza.petphoto.utils.ImageCacheUtils;
import com.belviza.petphoto.utils.ImageUtil;

import java.util.ArrayList;

public class ImageViewDisplay extends LinearLayout {

	private Context context;

	OnItemFocusedListener onItemFocusedListener;

	private int height;

	private int width;

	public ImageViewDisplay(Context context) {
		this(context, null);
	}

	public ImageViewDisplay(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		height = getResources().getDimensionPixelSize(
				R.dimen.view_acdsee_small_image_height);
		width = getResources().getDimensionPixelSize(
				R.dimen.view_acdsee_small_image_width);
	}

	// 加载新的图片
	public void show(ArrayList<GridItem> entityList) {

		// A null or empty list returns before clear, so the old cards and their bitmaps stay in
		// place.
		if (entityList == null || entityList.size() == 0) {
			return;
		}
		clear();

		initViewImage(entityList);
	}

	public void clear() {
		int size = getChildCount();
		// Bitmaps are recycled before the views are removed; after this, nothing else holding the
		// same Bitmap objects can draw them.
		for (int i = 0; i < size; i++) { // 内存回收
			View rl = getChildAt(i);
			ImageView iv = (ImageView) rl
					.findViewById(R.id.iv_image_display);
			Drawable drawable = iv.getDrawable();
			if (drawable instanceof BitmapDrawable) {
				BitmapDrawable bd = (BitmapDrawable) drawable;
				final Bitmap bitmap = bd.getBitmap();
				bitmap.recycle();
			}
			Log.e("recyle", "clear");
		}
		removeAllViews();
	}

	private void initViewImage(final ArrayList<GridItem> gridList) {
		int length = gridList.size();
		for (int i = 0; i < length; i++) {
			final int position = i;
			RelativeLayout rv = (RelativeLayout) LayoutInflater.from(context)
					.inflate(R.layout.view_image_display_item, null);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					width, height);
			// The right margin is read again for every card and spaces the cards apart.
			params.rightMargin = getResources().getDimensionPixelSize(
					R.dimen.view_image_small_margin_right);
			rv.setLayoutParams(params);
			ImageView iv = (ImageView) rv.findViewById(R.id.iv_image_display);
			final ImageView ivBackgound = (ImageView) rv
					.findViewById(R.id.iv_displayimage);

			// The circular image is applied only when the cached bitmap for the item's resource is
			// not recycled; otherwise the image view keeps what the layout gave it.
			if (!ImageCacheUtils.getBitmap(
					getContext().getApplicationContext(),
					gridList.get(i).imgResId).isRecycled()) {
				// Any bitmap that the newly inflated layout placed in the image view is recycled
				// before the circular one replaces it.
				Drawable drawable = iv.getDrawable();
				if (drawable instanceof BitmapDrawable) {
					BitmapDrawable bd = (BitmapDrawable) drawable;
					final Bitmap bitmap = bd.getBitmap();
					bitmap.recycle();
				}
				iv.setImageDrawable(new BitmapDrawable(ImageUtil
						.getCircleImage(context,
								gridList.get(i).imgResId)));
			}

			// Focus and key hooks go on the inner iv_displayimage view, not on the card itself,
			// and report the card's index in this list.
			ivBackgound
					.setOnFocusChangeListener(new OnFocusChangeListener() {

						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							// There is no null check, so setOnItemFocusedListener must be called
							// before any card can gain focus.
							onItemFocusedListener.onItemFocusedListener(v,
									hasFocus, position);

						}
					});
			ivBackgound.setOnKeyListener(new OnKeyListener() {

				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Without a key listener, false is returned and the key gets its default
					// handling, such as arrow-key focus moves.
					if (onItemKeyListener != null) {
						return onItemKeyListener.onKey(v, keyCode, event);
					}
					return false;
				}
			});
			addView(rv);
		}
	}

	public interface OnItemFocusedListener {
		void onItemFocusedListener(View v, boolean hasFocus, int position);
	}

	OnItemKeyListener onItemKeyListener;

	public interface OnItemKeyListener {
		boolean onKey(View v, int keyCode, KeyEvent event);
	}

	public void setOnItemFocusedListener(OnItemFocusedListener listener) {
		this.onItemFocusedListener = listener;
	}

	public void setOnItemKeyListener(OnItemKeyListener listener) {
		this.onItemKeyListener = listener;
	}

	private int paddingLTR;

	private int paddingBottom;

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (changed) {
			for (int i = 0; i < getChildCount(); i++) {
				View v = getChildAt(i);
				// The tag is the card's left edge in pixels; with width 100, a margin of 10 and no
				// padding, the third card gets 220.
				v.setTag(v.getLeft());

			}

		}

	}

}
