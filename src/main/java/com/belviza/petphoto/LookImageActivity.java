/*
 * Detail screen for one page of the grid, with a large image, previous and next buttons, a strip
 * of small images and a full-screen popup viewer. The start position, page index and page list
 * come from the intent. The arrow keys and buttons step through eight asset images shown by
 * Universal Image Loader, while page changes from the strip and returns from the popup rebuild
 * page data through DataUtils and draw from resources. The fields position, pageIndex and
 * gridItmeList are the state all these paths read and update, and after each change the strip is
 * redrawn from a fresh copy of the list.
 */
package com.belviza.petphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.belviza.petphoto.utils.ImageUtil;
import com.belviza.petphoto.widget.SmallImageGroupView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedList;

public class LookImageActivity extends Activity {

	private ImageView ivBigImage; // 大图
	private int length; // 资源图片的长度，为8
	private Button btnNext, btnPre;
	private ImageLoader loader;
	private int position;
	private int pageIndex;
	private LinkedList<GridItem> preList;
	private ArrayList<GridItem> currentList = new ArrayList<GridItem>();
	private SmallImageGroupView smallImageGroupView;
	private ArrayList<GridItem> gridItmeList;
	private AcdseeImageView mAcdseeImageView;
	private PopupWindow mPopupWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_selects);
		loader = ImageLoader.getInstance();
		preList = new LinkedList<GridItem>();
		Intent intent = getIntent();
		position = intent.getIntExtra(Constants.INTENT_KEY_POSITION, 0);
		pageIndex = intent.getIntExtra(Constants.INTENT_KEY_PAGE_INDEX, 0);
		// This is the list that came in the intent; it is changed in place on strip page changes
		// and replaced after a popup page change.
		gridItmeList = (ArrayList<GridItem>) intent
				.getSerializableExtra(Constants.INTENT_KEY_PAGE_POSITION);
		// length fixes the stepping range at 0 to 7, which matches the eight asset paths in
		// getDrawableUrl whatever the size of the page list.
		length = 8;
		initView();

		preList.addAll(gridItmeList);

	}

	/**
	 * Maps position 0 to image_big_01.jpg, and so on up to 7 to image_big_08.jpg, in the assets
	 * scheme; any other position gives null, which is then passed to the image loader.
	 */
	private String getDrawableUrl(int position) {
		String path = null;
		switch (position) {
		case 0:
			path = "assets://image_big_01.jpg";
			break;
		case 1:
			path = "assets://image_big_02.jpg";
			break;
		case 2:
			path = "assets://image_big_03.jpg";
			break;
		case 3:
			path = "assets://image_big_04.jpg";
			break;
		case 4:
			path = "assets://image_big_05.jpg";
			break;
		case 5:
			path = "assets://image_big_06.jpg";
			break;
		case 6:
			path = "assets://image_big_07.jpg";
			break;
		case 7:
			path = "assets://image_big_08.jpg";
			break;
		default:
			break;
		}
		return path;
	}

	private void initView() {
		ivBigImage = (ImageView) findViewById(R.id.iamge);
		// The first image is loaded from assets by position, not from the item's imgBigResId that
		// the page-change and popup paths use.
		loader.displayImage(getDrawableUrl(position), ivBigImage);

		// 小图
		smallImageGroupView = (SmallImageGroupView) findViewById(R.id.image_change);
		smallImageGroupView
				.setOnPageChangedListener(new SmallImageGroupView.OnPageChangedListener() {
					@Override
					public void onPageChanged(int pageIndex, boolean isAdd) {
						// 重新加载该页的数据到页面上
						gridItmeList.clear();
						gridItmeList.addAll(DataUtils
								.getDataByPageIndex(pageIndex));

						// 修改页码
						LookImageActivity.this.pageIndex = pageIndex;

						// isAdd picks the landing image: a forward move starts at index 0, and a
						// backward move starts at the new page's last index, for example 7 for an
						// 8-item page.
						if (isAdd) {
							position = 0;
						} else {
							position = gridItmeList.size() - 1;
						}
						// The page must have at least one item for get(position) to succeed.
						Bitmap currentBitmap = BitmapFactory.decodeResource(
								getResources(),
								gridItmeList.get(position).imgBigResId);
						if (!currentBitmap.isRecycled()) {
							ivBigImage.setImageBitmap(currentBitmap);
						}

						setImageBtnBackgound(position);

						// The strip gets a new LinkedList holding the same items, so it never
						// holds gridItmeList itself.
						LinkedList<GridItem> list = new LinkedList<GridItem>();
						list.addAll(gridItmeList);
						smallImageGroupView.show(list, position, pageIndex);
					}
				});
		btnPre = (Button) findViewById(R.id.btn_pre);
		btnNext = (Button) findViewById(R.id.btn_next);
		setImageBtnBackgound(position);
		btnPre.setVisibility(View.VISIBLE);
		btnNext.setVisibility(View.VISIBLE);
		btnNext.setOnClickListener(new MyBtnOnClickListenr());
		btnPre.setOnClickListener(new MyBtnOnClickListenr());
		LinkedList<GridItem> list = new LinkedList<GridItem>();
		list.addAll(gridItmeList);
		Log.e("easonx2", "" + position);
		smallImageGroupView.show(list, position, pageIndex);

		mAcdseeImageView = new AcdseeImageView(LookImageActivity.this);
		// The last argument makes the popup focusable, so while it is showing, key events go to
		// its content, the AcdseeImageView.
		mPopupWindow = new PopupWindow(mAcdseeImageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		mAcdseeImageView.setPopupWindow(mPopupWindow);
		mAcdseeImageView
				.setOnPopupWindowDismissListener(new AcdseeImageView.OnPopupWindowDismissListener() {

					@Override
					public void onPopupWindowDismiss(int popPosition,
							int popPageIndex) {
						// The popup loads pages by itself, so a different page index means the
						// local list has to be rebuilt for that page before the position is
						// applied.
						if (pageIndex != popPageIndex) {
							pageIndex = popPageIndex;
							gridItmeList.clear();
							gridItmeList = DataUtils
									.getDataByPageIndex(popPageIndex);

						}
						position = popPosition;
						changeData();
					}
				});

	}

	/**
	 * Redraws the large image from the item's resource through ImageUtil and rebuilds the strip;
	 * position must index into gridItmeList.
	 */
	private void changeData() {
		Bitmap currentBitmap = ImageUtil.getImageBitmap(
				LookImageActivity.this, gridItmeList.get(position).imgBigResId);
		if (!currentBitmap.isRecycled()) {
			ivBigImage.setImageBitmap(currentBitmap);
		}

		LinkedList<GridItem> list = new LinkedList<GridItem>();
		list.addAll(gridItmeList);
		smallImageGroupView.show(list, position, pageIndex);
	}

	private class MyBtnOnClickListenr implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (v == btnNext) {
				showNextImage();
			}
			if (v == btnPre) {
				showPreviousImage();
			}
		}
	}

	private void showPreviousImage() {
		if (position > 0) {
			position--;
			loader.displayImage(getDrawableUrl(position), ivBigImage);
			setImageBtnBackgound(position);
		}
	}

	private void showNextImage() {
		// The bound is the fixed length, not the size of the page list.
		if (position < length - 1) {
			position++;
			loader.displayImage(getDrawableUrl(position), ivBigImage);
			setImageBtnBackgound(position);
		}
	}

	/**
	 * 图片移动到两端时改变按钮的背景
	 * 
	 * @param index
	 */
	private void setImageBtnBackgound(int index) {
		// Pressed backgrounds mark the ends only on the last page (0). The second check reads
		// the field position, which callers always pass as index.
		if ((index == 0) && (this.pageIndex == DataUtils.LAST_PAGE_INDEX)) {
			// Reached for index 0 on page 0. This branch leaves the right button as it is, and the
			// next branch leaves the left one, so at an end only that end's button changes.
			btnPre.setBackgroundResource(R.drawable.bg_btn_left_press);
		} else if ((position == length - 1)
				&& (this.pageIndex == DataUtils.LAST_PAGE_INDEX)) {
			btnNext.setBackgroundResource(R.drawable.bg_btn_right_press);
		} else {
			// Both buttons return to normal only when no end applies, for example position 3 on
			// page 0, or any position on another page.
			btnPre.setBackgroundResource(R.drawable.bg_btn_left_normal);
			btnNext.setBackgroundResource(R.drawable.bg_btn_right_normal);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Arrow keys step the image and return false; center opens the full-screen popup at the
		// current image, which then takes the keys; other keys go to the default handling.
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			showPreviousImage();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			showNextImage();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			// The popup gets the very list this screen holds, so its page jumps clear that same
			// object.
			mAcdseeImageView.show(gridItmeList, position, pageIndex);
			// The popup is shown centred over the large image's window, with no offset.
			mPopupWindow.showAtLocation(ivBigImage, Gravity.CENTER, 0, 0);
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The screen is gone for good, so the displayed bitmaps can be recycled; a screen that is
		// only stopped draws them again when it comes back.
		Drawable imageDrawable = ivBigImage.getDrawable();
		if (imageDrawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) imageDrawable;
			bitmapDrawable.getBitmap().recycle();
		}
		smallImageGroupView.clear();
		// This only asks the runtime to run a collection.
		System.gc();
	}
}
