/*
 * Builds the fixed picture data for the grid pages: each page is a newly created list of GridItem
 * objects chosen by page index. The other helpers combine pages into page entities, a flat item
 * list, an item count, or a list of thumbnail resource ids for the slideshow. Only page 0 has
 * items, and any other index gives an empty list.
 */
package com.belviza.petphoto;

import com.belviza.petphoto.entity.GridItemEntity;

import java.util.ArrayList;

public class DataUtils {
	
	/**
	 * Index of the last page. Being 0, page 0 is the last page.
	 */
	public static final int LAST_PAGE_INDEX = 0;

	/**
	 * 根据页面位置获取相应的页面数据
	 * @param pageIndex
	 * @return
	 */
	public static ArrayList<GridItem> getDataByPageIndex(int pageIndex) {
		// A new list is built on each call, so callers can clear or change the result without
		// affecting later calls.
		ArrayList<GridItem> gridItemList = new ArrayList<GridItem>();
		switch (pageIndex) {
		case 0:
			gridItemList.add(new GridItem(R.drawable.image_01,R.drawable.image_01));
			// Every item on this page uses image_01 as its large image, while the thumbnails
			// differ.
			gridItemList.add(new GridItem(R.drawable.image_02,R.drawable.image_01));
			gridItemList.add(new GridItem(R.drawable.image_03,R.drawable.image_01));
			gridItemList.add(new GridItem(R.drawable.image_04,R.drawable.image_01));
			gridItemList.add(new GridItem(R.drawable.image_05,R.drawable.image_01));
			gridItemList.add(new GridItem(R.drawable.image_06,R.drawable.image_01));
			gridItemList.add(new GridItem(R.drawable.image_07,R.drawable.image_01));
			gridItemList.add(new GridItem(R.drawable.image_08,R.drawable.image_01));
			// Only the first item gets a title; the rest keep null.
			gridItemList.get(0).title = "第1页";
			break;
		// Any other index, such as 1 or a negative one, falls through here and returns the empty
		// list.
		default:
			break;
		}
		
		return gridItemList;
	}
	
	/**
	 * 获得数据的第一页数据
	 */
	public static ArrayList<GridItem> getFirstPage() {
		return getDataByPageIndex(0);
	}
	
	/**
	 * 获得数据的第二页数据
	 */
	public static ArrayList<GridItem> getSecondPage() {
		return getDataByPageIndex(1);
	}
	
	/**
	 * 获得广场上所有的图片，用于播放
	 */
	public static ArrayList<Integer> getAllGirdItem() {
		// Page 1 is empty, so the combined list holds page 0's 8 items and 8 thumbnail ids are
		// returned in page order.
		ArrayList<GridItem> gridItemList = new ArrayList<GridItem>();
		ArrayList<GridItem> firstPageList = getFirstPage();
		ArrayList<GridItem> secondPageList = getSecondPage();
		gridItemList.addAll(firstPageList);
		gridItemList.addAll(secondPageList);
		
		ArrayList<Integer> integerList = new ArrayList<Integer>(gridItemList.size());
		for (GridItem gridItem : gridItemList) {
			integerList.add(gridItem.getItemImageResId());
		}
		return integerList;
	}
	/**
	 * 获取所有的页面数据
	 * @return
	 */
	public static ArrayList<GridItemEntity> getAllDatas () {
		ArrayList<GridItemEntity> gridItemEntitys = new ArrayList<GridItemEntity>();
		// The loop bound of 1 means the result holds a single entity, the one for page 0.
		for (int i = 0; i < 1; i++) {
			GridItemEntity gridItemEntity = new GridItemEntity();
			ArrayList<GridItem> gridItemList = getDataByPageIndex(i);
			gridItemEntity.gridList = gridItemList;
			gridItemEntitys.add(gridItemEntity);
		}
		return gridItemEntitys;
	}
	
	/**
	 * 获得实体中总的数据量
	 * @return
	 */
	public static int getItemNumber(ArrayList<GridItemEntity> gridItemEntitys) {
		int count = 0;
		for (int i = 0; i < gridItemEntitys.size(); i++) {
			// Counting item by item gives the sum of all list sizes, for example 8 for the result
			// of getAllDatas.
			for (int k = 0; k < gridItemEntitys.get(i).gridList.size(); k++) {
				count++;
			}
		}
		return count;
	}
	
	/**
	 * 获得所有的实体中，页面可用到的数据
	 * @param gridItemEntitys
	 * @return
	 */
	public static ArrayList<GridItem> getGridItmeList(ArrayList<GridItemEntity> gridItemEntitys) {
		ArrayList<GridItem> gridItemList = new ArrayList<GridItem>();
		for (int i = 0; i < gridItemEntitys.size(); i++) {
			gridItemList.addAll(gridItemEntitys.get(i).gridList);
		}
		return gridItemList;
	}
}
