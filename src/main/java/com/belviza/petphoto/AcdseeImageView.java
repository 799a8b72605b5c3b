/*
 * A full-screen image viewer built to sit inside a PopupWindow. show loads a page's grid items at
 * a given position into an ImageSwitcher, and the view's own key listener then moves through the
 * images with the left and right D-pad keys. At a page edge, right goes to the first image of the
 * next page and left to the last image of the previous one, and each page is rebuilt through
 * DataUtils.getDataByPageIndex. The host wires it up with setPopupWindow and
 * setOnPopupWindowDismissListener and gets back the position and page reached when the popup
 * closes.
 */
package com.belviza.petphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

public class AcdseeImageView extends LinearLayout implements View.OnKeyListener,ViewSwitcher.ViewFactory {
	
	/**
	 * The switcher gets its child ImageViews from makeView, which is called through the factory
	 * set in initView.
	 */
	private ImageSwitcher switcher;
	
	private Context context;
	
	/**
	 * position indexes into gridItemList, and pageIndex is the page that list came from; a page
	 * jump changes all three together.
	 */
	private int position;
	private ArrayList<GridItem> gridItemList;
	private int pageIndex;
	
	private OnPopupWindowDismissListener onPopupWindowDismissListener;
	
	public AcdseeImageView(Context context) {
		this(context, null);
	}
	

	public AcdseeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Focus is taken here so that key events reach onKey through the listener set below.
		setFocusable(true);
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.view_acdsee_big_image, this, true);
		setOnKeyListener(this);
		requestFocus();
		initView();
	}
	
	private void initView() {
		switcher = (ImageSwitcher) findViewById(R.id.switcher);
		// setFactory makes the switcher build its children with makeView, so it has to run before
		// any setImageDrawable.
		switcher.setFactory(this);
	}
	
	public void show(ArrayList<GridItem> gridItemList, int position, int pageIndex) {
		this.gridItemList = gridItemList;
		this.position = position;
		this.pageIndex = pageIndex;
		// The full-size resource of the chosen item is decoded on every call, and position must be
		// a valid index into the list.
		Bitmap currentBitmap = BitmapFactory.decodeResource(context.getResources(), gridItemList.get(position).imgBigResId);
		if (!currentBitmap.isRecycled()) {
			switcher.setImageDrawable(new BitmapDrawable(currentBitmap));
		}
	}
	
	private PopupWindow pop;
	
	/**
	 * Every dismissal reports position and pageIndex, so the host can sync: the popup's own frame
	 * closes it on back before the key reaches onKey. A listener must be set before it closes.
	 */
	public void setPopupWindow(PopupWindow popupwindow) {
		this.pop = popupwindow;
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// The fields are read at dismiss time, so the host gets the position and page
				// reached by navigating, not the ones passed to show.
				onPopupWindowDismissListener.onPopupWindowDismiss(position, pageIndex);
			}
		});
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only key-down events are acted on; returning false for key-up leaves them to other
		// handlers.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			return false;
		}
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			//最后一张图片，判断是否可以跳到下一页
			if (position == gridItemList.size() - 1 && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT 
					&& pageIndex != DataUtils.LAST_PAGE_INDEX) {
				// With LAST_PAGE_INDEX at 0, page 0 never advances to another page.
				pageIndex += 1;
				position = 0;
				// This empties the list object that was handed to show, so a caller that still
				// holds that list sees it empty.
				gridItemList.clear();
				gridItemList = DataUtils.getDataByPageIndex(pageIndex);
				Bitmap currentBitmap = BitmapFactory.decodeResource(context.getResources(), gridItemList.get(position).imgBigResId);
				if (!currentBitmap.isRecycled()) {
					switcher.setImageDrawable(new BitmapDrawable(currentBitmap));
				}
				// A page jump returns false, so the key is not marked as consumed.
				return false;	
			}
			//第一张图片，判断是否退回到上一页
			if (position== 0 && keyCode == KeyEvent.KEYCODE_DPAD_LEFT && pageIndex != 0) {
				pageIndex -= 1;
				gridItemList.clear();
				gridItemList = DataUtils.getDataByPageIndex(pageIndex);
				// The last index is read from the new page.
				position = gridItemList.size() - 1;
				Bitmap currentBitmap = BitmapFactory.decodeResource(context.getResources(), gridItemList.get(position).imgBigResId);
				if (!currentBitmap.isRecycled()) {
					switcher.setImageDrawable(new BitmapDrawable(currentBitmap));
				}
				return false;
			} 
			//没有到边界时
			position = (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) ? position - 1 : position + 1;
			if (position == -1 || position == gridItemList.size()) {
				position = (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) ? position + 1 : position - 1;
				return true;
			}
			Bitmap currentBitmap = BitmapFactory.decodeResource(context.getResources(), gridItemList.get(position).imgBigResId);
			if (!currentBitmap.isRecycled()) {
				switcher.setImageDrawable(new BitmapDrawable(currentBitmap));
			}
			
			return true;
		}
		// Center or back closes the popup, whose dismiss listener reports the position.
		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_BACK) {
			if (pop != null && pop.isShowing()) {
				pop.dismiss();
			}
			// Both keys count as handled even when no popup is set or showing.
			return true;
		}
		
		// Other keys are not consumed.
		return false;
	}
	
	public void setOnPopupWindowDismissListener (OnPopupWindowDismissListener onPopupWindowDismissListener) {
		this.onPopupWindowDismissListener = onPopupWindowDismissListener;
	}

	/**
	 * 窗口关闭回调接口
	 */
	public interface OnPopupWindowDismissListener {
		/**
		 * 
		 * @param position 图片在当前页的position位置
		 * @param pageIndex 在广场中的哪一页
		 */
		public void onPopupWindowDismiss(int position, int pageIndex);
	}

	@Override
	public View makeView() {
		ImageView imageView = new ImageView(context);
		// FIT_XY stretches each image to fill the switcher without keeping its aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		return imageView;
	}
	

}
