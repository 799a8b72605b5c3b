/*
 * Relative layout that inflates a ViewFlipper and keeps cross-fading through its children on a
 * timer. show() appends one inflated item per drawable resource id. Flipping starts in the
 * constructor, before any item is added.
 */
package com.belviza.petphoto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.belviza.petphoto.R;

import java.util.ArrayList;

public class ViewSelects extends RelativeLayout {
	private ViewFlipper vf;
	private Context context;

	public ViewSelects(Context context) {
		this(context, null);
	}

	public ViewSelects(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_selects, this, true);
		initView();
	}

	private void initView() {
		vf = (ViewFlipper) findViewById(R.id.view_acdsee_flipper);
		// Both fades take their duration from the swipe_action_anim resource, so the outgoing and
		// incoming views change over the same time.
		AlphaAnimation alphaIn = new AlphaAnimation(0.0f, 1.0f);
		alphaIn.setDuration(getResources().getInteger(
				R.integer.swipe_action_anim));
		vf.setInAnimation(alphaIn);
		AlphaAnimation alphaOut = new AlphaAnimation(1.0f, 0.0f);
		alphaOut.setDuration(getResources().getInteger(
				R.integer.swipe_action_anim));
		vf.setOutAnimation(alphaOut);
		// Delay between automatic flips, in milliseconds, read from the image_change_time
		// resource.
		vf.setFlipInterval(getResources()
				.getInteger(R.integer.image_change_time));
		vf.startFlipping();
	}

	/**
	 * Each id becomes the background of an item's ImageView, tagged with its list index; items are
	 * appended, so calling show() again adds to the existing set.
	 */
	private void initImageView(ArrayList<Integer> filters) {
		int total = filters.size();
		for (int i = 0; i < total; i++) {
			View view = LayoutInflater.from(context).inflate(
					R.layout.view_fliter_item, null);
			ImageView imageView = (ImageView) view.findViewById(R.id.iamge);
			imageView.setBackgroundResource(filters.get(i));
			view.setTag(i);
			vf.addView(view);
		}
	}

	public void show(ArrayList<Integer> filters) {
		initImageView(filters);
	}
}
