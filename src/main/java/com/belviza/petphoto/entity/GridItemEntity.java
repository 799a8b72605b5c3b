/*
 * Serializable wrapper around a GridItem list, which starts as null.
 */
package com.belviza.petphoto.entity;

import com.belviza.petphoto.GridItem;

import java.io.Serializable;
import java.util.ArrayList;

public class GridItemEntity implements Serializable {

	public ArrayList<GridItem> gridList;
}
