/*
 * A row of page-indicator images, one per page, that picks a page through focus. The first time
 * focus enters the row, it is sent to the current page's indicator. After that, moving between
 * indicators reports the page through OnPageSelectedListener and makes it current. When focus
 * leaves every indicator, the row resets so the next entry is redirected again.
 * changeSelectedIndex lets outside code move the highlight while focus is elsewhere.
 */
package com.belviza.petphoto.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belviza.petphoto.R;
import com.belviza.petphoto.UIUtils;

import java.util.ArrayList;

public class SelectedPageNumView extends LinearLayout {

	private Context context;
	private ArrayList<ImageView> ivList = new ArrayList<ImageView>();
	private boolean isFirstComeIn = true;
	private int firstComeIndex = 0;
	private OnPageSelectedListener onPageSelectedListener;

	private int pageIndex = 0;

	public SelectedPageNumView(Context context) {
		this(context, null);
	}

	public SelectedPageNumView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.setOrientation(LinearLayout.HORIZONTAL);
	}

	public void show(int pageCount) {
		initView(pageCount);
	}

	private void initView(final int pageCount) {
		for (int i = 0; i < pageCount; i++) {
			final int pageNum = i;
			ImageView iv = (ImageView) LayoutInflater.from(context).inflate(
					R.layout.view_selected_page, null);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.rightMargin = UIUtils.dip2px(context, 10);
			iv.setMaxWidth(getResources().getDimensionPixelSize(
					R.dimen.view_select_page_image_width));
			iv.setMaxHeight(getResources().getDimensionPixelSize(
					R.dimen.view_select_page_image_width));
			iv.setLayoutParams(params);
			// Ids run from 0 to pageCount - 1, so the first item's left target and the last item's
			// right target are themselves, which keeps focus from moving past either end.
			iv.setId(i);
			if (i == 0) {
				iv.setNextFocusLeftId(i);
				iv.setImageResource(R.drawable.bg_page_index_press);
			}
			if (i == pageCount - 1) {
				iv.setNextFocusRightId(i);
			}
			iv.setOnFocusChangeListener(new OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						if (isFirstComeIn) { // 第一进来，
							// Example: if pageIndex is 2 and focus first lands on indicator 0,
							// focus is sent on to indicator 2. Indicator 2's own callback then
							// finds its pageNum equal to pageIndex and ends the first-entry state.
							if (pageNum != pageIndex) {
								ivList.get(pageIndex).requestFocus();
							} else {
								isFirstComeIn = false;
								firstComeIndex = pageNum;
								iv.setImageResource(R.drawable.page_index_focused);
							}
						} else {
							if (!isFirstComeIn) {
								iv.setImageResource(R.drawable.page_index_focused);
								// There is no null check, so the page listener must be set before
								// focus moves between indicators.
								onPageSelectedListener.onPageSelected(pageNum);
								pageIndex = pageNum;
							}
						}

					}

					if (!hasFocus) {
						// If some other indicator is focused, the one losing focus turns normal.
						// If none is, focus has left the row, so the row resets and this indicator
						// shows the pressed look that marks the current page.
						boolean isFocus = false;
						for (int i = 0; i < ivList.size(); i++) {
							if (ivList.get(i).isFocused()) {
								isFocus = true;
								break;
							}
						}
						if (!isFocus) {
							isFirstComeIn = true;
							iv.setImageResource(R.drawable.bg_page_index_press);
						} else {
							iv.setImageResource(R.drawable.bg_page_index_normal);
						}

					}

				}
			});
			ivList.add(iv);
			addView(iv);

		}
	}

	// 规定选中哪张图片,对应相应的分页
	public void changeSelectedIndex(int pageIndex) {
		// The context is cast to Activity. The method changes nothing when no view has focus, or
		// when the focused view's parent is the selected_page_view view.
		View v = ((Activity) context).getCurrentFocus();
		if (v != null
				&& v.getParent() != ((Activity) context)
						.findViewById(R.id.selected_page_view)) {
			if (this.pageIndex == pageIndex) {
				return;
			}
			int length = getChildCount();
			// Out-of-range values are ignored; with 5 pages, -1 and 5 change nothing.
			if (pageIndex < 0 || pageIndex >= length || length == 0) {
				return;
			}
			this.pageIndex = pageIndex;

			// The new current page gets the pressed image and every other indicator the normal
			// one.
			for (int i = 0; i < length; i++) {
				if (i == pageIndex) {
					ivList.get(i).setImageResource(
							R.drawable.bg_page_index_press);
				} else {
					ivList.get(i).setImageResource(
							R.drawable.bg_page_index_normal);
				}
			}
		}
	}

	public interface OnPageSelectedListener {
		void onPageSelected(int pageNum);
	}

	public void setOnPageSelectedListener(
			OnPageSelectedListener onPageSelectedListener) {
		this.onPageSelectedListener = onPageSelectedListener;
	}

}
