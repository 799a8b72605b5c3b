/*
 * Holds shared integer codes for the main screen's buttons, the grid image size, and the intent
 * extra keys the screens use to pass a position, a page index, a page's item list and a slideshow
 * image list.
 */
package com.belviza.petphoto;

/**
 * 存放导航常量
 * 
 */
public class Constants {
	/**
	 * 主页左右相关按钮
	 * 调用方法后需要根据返回值  判断
	 */
	public static final int rela1 = 0x000001;
	/**
	 * rela1 and rela2 hold the same values as FRIST_BUTTON and SECOND_BUTTON.
	 */
	public static final int rela2 = 0x000002;

	
	/**
	 * 主页四个主按钮
	 * 调用方法后需要根据返回值  判断
	 */
	public static final int FRIST_BUTTON = 0x000001;
	public static final int SECOND_BUTTON = 0x000002;
	public static final int THIRD_BUTTON = 0x000003;
	public static final int FOUTH_BUTTON = 0x000004;
	
	/**
	 * 广场上图片要显示的大小
	 */
	public static final int IMAGE_WIDTH = 90;
	public static final int IMAGE_HEIGHT = 60;
	
	//具体界面跳转需要的key
    //播放幻灯片的key
    public static final String INTENT_KEY_PLAY = "INTENT_KEY_PLAY";
    public static final String INTENT_KEY_POSITION = "INTENT_KEY_POSITION";
    public static final String INTENT_KEY_PAGE_INDEX = "INTENT_KEY_PAGE_INDEX";
    /**
     * GridAdapter sends the serialized GridItem list of a page under this key, and the image
     * screens read it back with the same key.
     */
    public static final String INTENT_KEY_PAGE_POSITION = "INTENT_KEY_PAGE_POSITION";
    public static final String INTENT_KEY_IMAGE_SELECT = "INTENT_KEY_IMAGE_SELECT";


}
