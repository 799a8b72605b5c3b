/*
 * Serializable data holder for one grid image, with a title, a thumbnail resource id and a
 * large-image resource id; lists of it are passed between screens as intent extras.
 */
package com.belviza.petphoto;

import java.io.Serializable;

public class GridItem implements Serializable{
	
	public String title;
	public int imgResId;
	public int imgBigResId;
	
	public GridItem() {

	}

	public GridItem(String title, int bmId) {
		this.title = title;
		this.imgResId = bmId;
	}

	public GridItem(String title) {
		this.title = title;
		// Title-only items use the img_1 drawable as their thumbnail.
		this.imgResId = R.drawable.img_1;
	}
	
	public GridItem(int bmId) {

		this.imgResId = bmId;
	}
	
	public GridItem(int bmId, int imgBigResId) {
		this.imgResId = bmId;
		this.imgBigResId = imgBigResId;
	}

	public int getItemImageResId() {
		return imgResId;
	}
	
	
	
}
