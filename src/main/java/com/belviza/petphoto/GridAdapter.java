/*
 * Fills a grid with one page of GridItem thumbnails and opens LookImageActivity when a cell's
 * focus overlay is clicked or gets a center D-pad key. Each cell keeps its views and current
 * position in a ViewHolder stored as the view's tag. The launch intent carries that position, this
 * adapter's page index and the whole item list.
 */
package com.belviza.petphoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belviza.petphoto.utils.ImageCacheUtils;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {

	int xSpacing;
	int ySpacing;
	ArrayList<GridItem> itemList;
	Context context;
	LayoutInflater inflater;
	int pageIndex;

	public GridAdapter(Context context, ArrayList<GridItem> items,
			int pageIndex) {
		super();
		this.itemList = items;
		this.context = context;
		this.pageIndex = pageIndex;
		inflater = UIUtils.getLayoutInflater(context);
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			// Listeners are attached only when a cell is first inflated; they read the position
			// that the holder is given on every call, so a reused convertView opens its new one.
			holder = new ViewHolder();
			// Inflated with a null parent, so the layout params of the XML root are not applied
			// and the grid supplies its own.
			convertView = inflater.inflate(R.layout.griditem, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.img);
			convertView.setTag(holder);
			holder.imageFocused = (ImageView) convertView
					.findViewById(R.id.img_focused);

			holder.imageFocused.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,
							LookImageActivity.class);
					intent.putExtra(Constants.INTENT_KEY_POSITION, holder.position);
					intent.putExtra(Constants.INTENT_KEY_PAGE_INDEX, pageIndex);
					// The receiving screen reads this list back with getSerializableExtra under
					// the same key.
					intent.putExtra(Constants.INTENT_KEY_PAGE_POSITION, itemList);
					context.startActivity(intent);

				}
			});

			holder.imageFocused.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Key-up is ignored so that one press launches only once.
					if (event.getAction() == KeyEvent.ACTION_UP) {
						return false;
					}
					if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
						Intent intent = new Intent(context,
								LookImageActivity.class);
						intent.putExtra(Constants.INTENT_KEY_POSITION, holder.position);
						intent.putExtra(Constants.INTENT_KEY_PAGE_INDEX, pageIndex);
						intent.putExtra(Constants.INTENT_KEY_PAGE_POSITION, itemList);
						context.startActivity(intent);
					}

					// Returns false even after launching, so the center key also goes on to the
					// view's default handling.
					return false;
				}
			});
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// This is set on every call, for new and reused cells alike, before the image is bound.
		holder.position = position;

		// Thumbnails are looked up by resource id through ImageCacheUtils, and getBitmap must
		// return a non-null bitmap here.
		Bitmap currentBitmap = ImageCacheUtils.getBitmap(context,
				itemList.get(position).imgResId);
		if (!currentBitmap.isRecycled()) {
			holder.imageView.setImageDrawable(new BitmapDrawable(currentBitmap));
		}
		return convertView;
	}

	class ViewHolder {
		ImageView imageView;
		ImageView imageFocused;
		int position;
	}
}
