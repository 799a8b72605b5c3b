/*
 * Runs a slideshow that cross-fades between pages of images on a fixed timer, built around a
 * ViewFlipper from an inflated layout. The constructor sets up the fades and starts flipping
 * before any pages exist. show then adds one page per drawable resource, and the start, stop and
 * interval methods pass straight through to the flipper.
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

public class AcdseeView extends RelativeLayout {

    private Context context;

    private ViewFlipper vf;

    public AcdseeView(Context context) {
        this(context, null);
    }

    public AcdseeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attaching the layout to this view must happen before initView, because findViewById
        // there looks for the flipper inside the inflated content.
        LayoutInflater.from(context).inflate(R.layout.view_acdsee, this, true);
        initView();
    }

    private void initView() {
        vf = (ViewFlipper) findViewById(R.id.view_acdsee_flipper);
        AlphaAnimation alphaIn = new AlphaAnimation(0.0f, 1.0f);
        alphaIn.setDuration(getResources().getInteger(R.integer.swipe_action_anim));
        vf.setInAnimation(alphaIn);
        AlphaAnimation alphaOut = new AlphaAnimation(1.0f, 0.0f);
        // Both fades read the same duration resource, so the incoming page becomes fully opaque
        // just as the outgoing one disappears.
        alphaOut.setDuration(getResources().getInteger(R.integer.swipe_action_anim));
        vf.setOutAnimation(alphaOut);
        vf.setFlipInterval(getResources().getInteger(R.integer.image_change_time));
        vf.startFlipping();
    }

    private void initImageView(ArrayList<Integer> imageRes) {
        int length = imageRes.size();
        // Pages are appended after any pages already there, so calling show again adds to the
        // slideshow instead of replacing it.
        for (int i = 0; i < length; i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.view_fliter_item, null);
            ImageView iv = (ImageView) v.findViewById(R.id.iamge);
            iv.setBackgroundResource(imageRes.get(i));
            // The tag is the index within this call's list only, so a second show call starts
            // again at 0.
            v.setTag(i);
            vf.addView(v);
        }

    }

    public void show(ArrayList<Integer> imageRes) {
        initImageView(imageRes);
    }

    // 切换时间
    public void setFlingTime(int time) {
        vf.setFlipInterval(time);
    }

    public void startPlayAdcsee() {
        vf.startFlipping();
    }

    public void stopPlayAdcsee() {
        vf.stopFlipping();
    }

}
