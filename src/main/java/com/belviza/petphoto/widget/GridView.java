/*
 * Lays out adapter views as a grid: a vertical stack of horizontal row layouts, numColumns items
 * per row, with gaps from dimension resources. setAdapter builds the rows and attaches click
 * handlers. The next onLayout then makes every item a square of grid_item_width, tags it with its
 * flat index and registers this view as its focus listener. After that, focus changes go out as
 * item-focus and item-selected callbacks, and focusSearch reports arrow moves that would leave the
 * grid over a border.
 */
package com.belviza.petphoto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.belviza.petphoto.R;

public class GridView extends LinearLayout implements View.OnFocusChangeListener {
	int hrizontalSpacing;
	public int verticalSpacing;
	/**
	 * itemWidth and itemHeight are read by CustomGridView; they are zero from setAdapter until the
	 * next layout.
	 */
	public int itemWidth;
	public int itemHeight;
	int numColumns = -1;
	Context context;

	OnGridItemClickedListener mOnGridItemClickedListener;
	OnItemSelectedListener onItemSelectedListener;

	onItemFocusChangeListener onItemFocusChangeListener;

	public void setOnItemFocusChangeListener(
			onItemFocusChangeListener onItemFocusChangeListener) {
		this.onItemFocusChangeListener = onItemFocusChangeListener;
	}

	public GridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.setOrientation(LinearLayout.VERTICAL);
		this.hrizontalSpacing = context.getResources().getDimensionPixelSize(
				R.dimen.spacing_x);
		this.verticalSpacing = context.getResources().getDimensionPixelSize(
				R.dimen.spacing_y);
		TypedArray typeArray = context.obtainStyledAttributes(attrs,
				R.styleable.GridView);
		// Column count comes from the numColumns attribute and defaults to 4. It must be
		// above zero because setAdapter and getItemWidth divide by it.
		numColumns = typeArray.getInteger(R.styleable.GridView_numColumns, 4);
		typeArray.recycle();
	}

	public GridView(Context context) {
		this(context, null);
	}

	// Width of one item when the row spans gridWidth
	private int getItemWidth(int gridWidth) {
		// Example: a gridWidth of 1000 with 4 columns and spacing of 20 leaves 60 pixels of gaps,
		// so each item is (1000 - 60) / 4 = 235; integer division drops any remainder.
		int totalHorizontalSpace = hrizontalSpacing * (numColumns - 1);
		return (gridWidth - totalHorizontalSpace) / numColumns;
	}

	/**
	 * Each direct child is one row, so 3 rows of height 200 with spacing 20 give 640. The result
	 * depends on itemHeight, which is set only during layout.
	 */
	public int getGridViewHeight() {
		int rowNum = getChildCount();
		return itemHeight * rowNum + verticalSpacing * (rowNum - 1);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// This runs on the first layout after each setAdapter, which sets itemWidth back to zero,
		// so every item gets its size, tag and focus listener here.
		if (itemWidth <= 0) {
			itemWidth = context.getResources().getDimensionPixelSize(
					R.dimen.grid_item_width);
			itemHeight = itemWidth;
			int tag = -1;
			for (int i = 0; i < this.getChildCount(); i++) {
				// Both the rows and every adapter item view are cast to ViewGroup, so an item view
				// that is not a ViewGroup throws ClassCastException here.
				ViewGroup child = (ViewGroup) this.getChildAt(i);
				for (int j = 0; j < child.getChildCount(); j++) {
					ViewGroup v = (ViewGroup) child.getChildAt(j);
					// The tag is a running index across rows, stored as a string; with 3 columns
					// the first item of the second row gets "3". onFocusChange parses it back.
					v.setTag(++tag + "");
					// These square params replace the fill-width params set in setAdapter, and the
					// left margin is reapplied for every column except the first.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							itemWidth, itemWidth);
					if (j != 0) {
						params.setMargins(hrizontalSpacing, 0, 0, 0);
					}
					v.setLayoutParams(params);
					v.setFocusable(true);
					v.setOnFocusChangeListener(GridView.this);
				}
			}
		}
	}

	OnFocusPreOutBorderListner onFocusPreOutBorderListner;

	public interface OnFocusPreOutBorderListner {
		void onFocusPreOutBorder(View preFocus, int direction);
	}

	public static final int DIRECTION_LEFT = 0;
	public static final int DIRECTION_RIGHT = 1;
	public static final int DIRECTION_UP = 2;
	public static final int DIRECTION_DOWN = 3;

	int cuttentPos = 0;

	@Override
	public View focusSearch(View focused, int direction) {
		// An arrow move that finds no next item inside the grid is about to leave it over a border.
		int border = direction == FOCUS_LEFT ? DIRECTION_LEFT : direction == FOCUS_RIGHT ? DIRECTION_RIGHT
				: direction == FOCUS_UP ? DIRECTION_UP : direction == FOCUS_DOWN ? DIRECTION_DOWN : -1;
		if (border != -1 && onFocusPreOutBorderListner != null
				&& FocusFinder.getInstance().findNextFocus(this, focused, direction) == null) {
			onFocusPreOutBorderListner.onFocusPreOutBorder(focused, border);
		}
		// The listener is only told about the move; the normal search still runs, so focus can
		// still leave the grid.
		return super.focusSearch(focused, direction);
	}

	public interface onItemFocusChangeListener {
		void onItemFocusChange(View v, boolean hasFocus);
	}

	@Override
	public void onFocusChange(View v, final boolean hasFocus) {
		if (onItemFocusChangeListener != null) {
			onItemFocusChangeListener.onItemFocusChange(v, hasFocus);
		}
		// The tag and this listener are set together in onLayout, so any view reaching here
		// carries a parsable index.
		int position = Integer.parseInt(v.getTag().toString());
		cuttentPos = 0;
		if (onItemSelectedListener != null) {
			// Only gaining focus is reported as a selection; a loss of focus reaches only the
			// item-focus listener.
			if (hasFocus) {
				// Both branches give the column: with 4 columns, position 6 gives 6 % 4 = 2.
				int positionInrow = position < this.numColumns ? position
						: position % this.numColumns;
				onItemSelectedListener.onItemSelected(position, positionInrow,
						v);
			}
		}
	}

	public void setAdapter(BaseAdapter baseAdapter) {
		this.removeAllViews();
		// Setting itemWidth back to zero makes the next onLayout size, tag and hook up the new
		// items.
		itemWidth = 0;
		if (baseAdapter != null) {
			int count = baseAdapter.getCount();
			LinearLayout rowLayout = null;
			for (int i = 0; i < count; i++) {
				final int position = i;
				// A new row starts every numColumns items, so 10 items in 4 columns make rows
				// starting at 0, 4 and 8, and the last row holds 2 items.
				if (i == 0 || i % numColumns == 0) {
					rowLayout = new LinearLayout(context);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					if (i % numColumns == 0 && i != 0) {
						params.setMargins(0, verticalSpacing, 0, 0);
					}
					rowLayout.setLayoutParams(params);
					this.addView(rowLayout);
				}
				// Passing no convertView and no parent means every item is newly built by the
				// adapter.
				View v = baseAdapter.getView(i, null, null);
				// The click listener is captured while building, so one set after this call
				// affects only later setAdapter calls.
				if (mOnGridItemClickedListener != null) {
					v.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							mOnGridItemClickedListener
									.onGridItemClicked(position);
						}
					});
				}
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				if (i % numColumns != 0) {
					params.setMargins(hrizontalSpacing, 0, 0, 0);
				}
				v.setLayoutParams(params);
				rowLayout.addView(v);
			}
		}
	}

	public void setOnGridItemClickedListener(
			OnGridItemClickedListener gridItemClickedListener) {
		this.mOnGridItemClickedListener = gridItemClickedListener;
	}

	public interface OnItemSelectedListener {
		void onItemSelected(int position, int positionInRow, View v);
	}

	public void setOnItemSelectedListener(
			OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}

	public void setOnFocusPreOutBorderListner(
			OnFocusPreOutBorderListner onFocusPreOutBorderListner) {
		this.onFocusPreOutBorderListner = onFocusPreOutBorderListner;
	}

	public interface OnGridItemClickedListener {
		void onGridItemClicked(int position);
	}

	public interface OnGridItemListener {
		void onLastItemFocused(View lastItem, int position,
				boolean isFocusedDown, int positionInRow);
	}

	public OnGridItemListener onGridItemListener;

}
