/*
 * Horizontally scrolling strip that holds a single ImageViewDisplay of thumbnails, tracks which
 * thumbnail has focus, and turns D-pad presses at either end of the strip into page-change
 * callbacks. show() copies the list into the display and posts a focus request, so the request
 * runs after the new children are added. The focus listener then keeps currentPosition in step
 * with the user, skipping the first focus event. pageIndex is set by show() and stepped by the key
 * listener, staying between 0 and DataUtils.LAST_PAGE_INDEX. On its first layout pass the view
 * fixes its own width and centres itself horizontally.
 */
package com.belviza.petphoto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.belviza.petphoto.DataUtils;
import com.belviza.petphoto.GridItem;

import java.util.ArrayList;
import java.util.LinkedList;

public class SmallImageGroupView extends HorizontalScrollView {

	ImageViewDisplay imageViewDisplay;
	Context context;
	LinkedList<GridItem> gridItemList;
	/**
	 * Index of the focused child in imageViewDisplay; the key listener compares it with 0 and the
	 * last child index to detect the strip's edges.
	 */
	int currentPosition;
	int pageIndex;
	private int prePageIndex;
	/**
	 * Stays true until the first focus callback, which is consumed without touching
	 * currentPosition, so the position given to show() stands until the user moves.
	 */
	private boolean isInit = true;

	public interface OnItemSelectedListener {
		public void onItemSelected(int currentPosition, int newPosition);
	}

	OnItemSelectedListener onItemSelectedListener;
	OnPageChangedListener onPageChangedListener;

	public SmallImageGroupView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SmallImageGroupView(Context context) {
		this(context, null);
	}
	public void clear(){
		imageViewDisplay.clear();
	}

	public SmallImageGroupView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		imageViewDisplay = new ImageViewDisplay(context);
		imageViewDisplay.setOnItemFocusedListener(new ImageViewDisplay.OnItemFocusedListener() {
			@Override
			public void onItemFocusedListener(View itemView, boolean hasFocus, int position) {
				// The first focus event comes from the initial layout and is ignored
				if (isInit) {
					isInit = false;
				} else {
					currentPosition = position;
				}
			}
		});
		imageViewDisplay.setOnItemKeyListener(new ImageViewDisplay.OnItemKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handle = false;
				// Left on the first item or right on the last item turns the page
				if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
						&& event.getAction() != KeyEvent.ACTION_UP) {
					// Example: currentPosition 0, pageIndex 2, LEFT pressed, so pageIndex becomes
					// 1 before the callback gets it with isNext false, and returning true consumes
					// the key.
					if (currentPosition == 0
							&& pageIndex != 0
							&& keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
						onPageChangedListener.onPageChanged(--pageIndex,
								false);
						handle = true;
					} else if (currentPosition == imageViewDisplay.getChildCount() - 1
							&& pageIndex < DataUtils.LAST_PAGE_INDEX
							&& keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
						// With 8 children, RIGHT on position 7 while pageIndex is below
						// LAST_PAGE_INDEX increments pageIndex first, then reports it with isNext
						// true.
						onPageChangedListener
								.onPageChanged(++pageIndex, true);
						handle = true;
					}
				}
				return handle;
			}
		});
		addView(imageViewDisplay);
	}

	public void show(LinkedList<GridItem> list, int position, int pageIndex) {
		this.prePageIndex = pageIndex;
		this.pageIndex = pageIndex;
		this.gridItemList = list;
		ArrayList<GridItem> gridItems = new ArrayList<GridItem>();
		// The display gets an ArrayList copy, while gridItemList keeps the caller's LinkedList
		// reference for refresh().
		gridItems.addAll(list);
		imageViewDisplay.show(gridItems);
		currentPosition = position;
		// Posting defers the focus request until the display has taken the new children, so
		// getChildAt(currentPosition) can find them.
		imageViewDisplay.post(new Runnable() {
			@Override
			public void run() {
				imageViewDisplay.getChildAt(currentPosition).requestFocus();
				Log.e("easonx",currentPosition+"");
			}
		});
	}

	/**
	 * Rebuilds the display from the stored gridItemList and focuses the given index at once, with
	 * no post.
	 */
	private void refresh(int currentPosition) {
		ArrayList<GridItem> gridItems = new ArrayList<GridItem>();
		gridItems.addAll(gridItemList);
		imageViewDisplay.show(gridItems);
		View child = imageViewDisplay.getChildAt(currentPosition);
		child.requestFocus();
	}

	/**
	 * Focuses the child one index after position; the guard checks only the display, so position +
	 * 1 must be below its child count.
	 */
	public void setImageRequest(int position) {
		if (imageViewDisplay != null)
			imageViewDisplay.getChildAt(position + 1).requestFocus();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Runs once: replaces the layout params with the current width and horizontal centring,
		// and the flag stops later passes from repeating it.
		if (!isFirstLoaded) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
			this.setLayoutParams(layoutParams);
			isFirstLoaded = true;
		}
	}

	private boolean isFirstLoaded = false;

	public interface OnPageChangedListener {
		public void onPageChanged(int pageIndex, boolean isNext);
	}

	public void setOnPageChangedListener(OnPageChangedListener listener) {
		this.onPageChangedListener = listener;
	}
	
	/**
	 * Maps a position to a page of 8 items, e.g. 13 gives page 1; the list must have more than 7
	 * items and only positions 0 to 39 change pageIndex.
	 */
	private void getCurrentPageIndex(int position){
		if (gridItemList.size()>7) {
			if (position >= 0 && position <= 7) {
				pageIndex = 0;
			} else if (position >= 8 && position <= 15) {
				pageIndex = 1;
			}else if (position >= 16 && position <= 23) {
				pageIndex = 2;
			}else if (position >= 24 && position <= 31) {
				pageIndex = 3;
			}else if (position >= 32 && position <= 39) {
				pageIndex = 4;
			}
		}
	}
}
