/*
 * Wraps the focus-driven GridView from an inflated layout and passes on its events. Border-exit
 * notices go to an outside listener and to a toast, and clicks go out as positions. On each item
 * selection it works out the item's pixel offset from its row and column, and records that offset
 * in fromX and fromY as the starting point for the next selection. The click listener must be set
 * before setAdapter, because the bridge to the inner grid is installed only there.
 */
package com.belviza.petphoto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.belviza.petphoto.R;
import com.belviza.petphoto.UIUtils;

public class CustomGridView extends RelativeLayout {

	GridView gridView;
	FrameLayout.LayoutParams floatParams;
	RelativeLayout.LayoutParams floatViewParams;
	BaseAdapter adapter;
	OnCustomGridItemClickedListener mOnCustomGridItemClickedListener;
	Context context;

	public interface OnCustomGridItemClickedListener {
		void onCustomGridItemClicked(int position);
	}

	GridView.OnFocusPreOutBorderListner onFocusPreOutBorderListner;

	public void setOnFocusPreOutBorderListner(
			GridView.OnFocusPreOutBorderListner onFocusPreOutBorderListner) {
		this.onFocusPreOutBorderListner = onFocusPreOutBorderListner;
	}

	public CustomGridView(Context context) {
		this(context, null);
	}

	public CustomGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		UIUtils.getLayoutInflater(context).inflate(
				R.layout.view_gridview, this, true);
		initViews();
		this.setFocusable(false);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	public void initFloatViewPosition() {

	}

	private void initViews() {
		gridView = (GridView) findViewById(R.id.view_gridview);
		gridView.setOnFocusPreOutBorderListner(new GridView.OnFocusPreOutBorderListner() {

			@Override
			public void onFocusPreOutBorder(View preFocus, int direction) {
				if (onFocusPreOutBorderListner != null) {
					onFocusPreOutBorderListner.onFocusPreOutBorder(preFocus,
							direction);
				}
				UIUtils.showToast(context, "方向：" + direction);
			}
		});
		gridView.setOnItemFocusChangeListener(new GridView.onItemFocusChangeListener() {

			@Override
			public void onItemFocusChange(View v, boolean hasFocus) {

			}
		});
		// Column count and spacing come from resources here, not from the inner grid, so they must
		// match its numColumns attribute and horizontal spacing or the offsets will be wrong.
		final int numColumns = context.getResources().getInteger(
				R.integer.colnum);
		final int spacing = context.getResources().getDimensionPixelSize(
				R.dimen.spacing_x);
		gridView.setOnItemSelectedListener(new GridView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(int position, int positionInRow,
					View itemView) {
				// Example: with 4 columns, position 9 is row 2 and column 1, so an itemWidth of
				// 200 and spacing of 20 give x = 220 and y = 2 * itemHeight + 40.
				final int row = position / numColumns;
				int x = positionInRow * gridView.itemWidth
						+ positionInRow * spacing;
				int y = 0;
				if (row > 0) {
					y = row * gridView.itemHeight + row * spacing;
				}
				// The animation goes from the last recorded offset to this one, and the fields are
				// then updated so the next selection starts where this one ended.
				TranslateAnimation ta = new TranslateAnimation(fromX, x,
						fromY, y);
				ta.setFillAfter(true);
				fromX = x;
				fromY = y;
			}
		});
	}

	/**
	 * Last computed item offset in pixels, starting from the grid's top-left corner; it is not
	 * reset when the adapter changes.
	 */
	public int fromX = 0;
	public int fromY = 0;

	public void setOnCustomGridItemClickedListener(
			OnCustomGridItemClickedListener mOnCustomGridItemClickedListener) {
		this.mOnCustomGridItemClickedListener = mOnCustomGridItemClickedListener;
	}

	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		// The listener is checked only at this moment, so one set after setAdapter does not reach
		// the inner grid until setAdapter runs again.
		if (mOnCustomGridItemClickedListener != null) {
			gridView.setOnGridItemClickedListener(new GridView.OnGridItemClickedListener() {

				@Override
				public void onGridItemClicked(int position) {
					mOnCustomGridItemClickedListener
							.onCustomGridItemClicked(position);
				}
			});
		}
		// The click bridge has to be in place before this call, because the inner grid attaches
		// click handlers while it builds its items.
		gridView.setAdapter(adapter);
	}
}
