package com.belviza.petphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowUiAutomation;

@RunWith(RobolectricTestRunner.class)
public class LookImageActivityTest {

	private ActivityController<LookImageActivity> controller;
	private Activity activity;
	private ImageView bigImage;

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	/** Starts the app, clicks the thumbnail at position and opens the screen that the click asks for. */
	private void openFromLauncher(int position) throws Exception {
		Activity main = StartApp.launch();
		ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.view_gridview)).getChildAt(position / 4);
		row.getChildAt(position % 4).findViewById(R.id.img_focused).performClick();
		controller = Robolectric.buildActivity(LookImageActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		activity = controller.get();
		bigImage = activity.findViewById(R.id.iamge);
		awaitNewPicture(null);
	}

	/** The image loader decodes off the main thread and shows the picture once the main looper runs. */
	private void awaitNewPicture(Drawable old) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (bigImage.getDrawable() == old && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		assertNotSame(old, bigImage.getDrawable());
	}

	private void assertShowsAsset(int number) throws Exception {
		int expected = BitmapFactory.decodeStream(activity.getAssets().open("image_big_0" + number + ".jpg")).getPixel(1, 1);
		assertEquals(Integer.toHexString(expected),
				Integer.toHexString(((BitmapDrawable) bigImage.getDrawable()).getBitmap().getPixel(1, 1)));
	}

	private int backgroundOf(int buttonId) {
		return shadowOf(activity.findViewById(buttonId).getBackground()).getCreatedFromResId();
	}

	/** Sends a key press to the focused window, as the device does. */
	private static void press(int keyCode) {
		ShadowUiAutomation.injectInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		ShadowUiAutomation.injectInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean stripItemFocused(int position) {
		ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.image_change)).getChildAt(0);
		return strip.getChildAt(position).findViewById(R.id.iv_displayimage).isFocused();
	}

	@Test
	public void clickingTheThirdThumbnailOpensItsPictureWithItsStripItemFocused() throws Exception {
		openFromLauncher(2);
		assertShowsAsset(3);
		assertTrue(stripItemFocused(2));
	}

	@Test
	public void comingBackToTheScreenStillShowsItsPictureAndStrip() throws Exception {
		openFromLauncher(2);
		controller.pause().stop().restart().start().resume();
		assertFalse(((BitmapDrawable) bigImage.getDrawable()).getBitmap().isRecycled());
		assertTrue(stripItemFocused(2));
	}

	@Test
	public void buttonsAndArrowKeysStepThePictureAndStopAtBothEnds() throws Exception {
		openFromLauncher(6);
		assertEquals(R.drawable.bg_btn_right_normal, backgroundOf(R.id.btn_next));
		Drawable old = bigImage.getDrawable();
		activity.findViewById(R.id.btn_next).performClick();
		awaitNewPicture(old);
		assertShowsAsset(8);
		assertEquals(R.drawable.bg_btn_right_press, backgroundOf(R.id.btn_next));
		old = bigImage.getDrawable();
		activity.findViewById(R.id.btn_next).performClick();
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(old == bigImage.getDrawable());

		for (int number = 7; number >= 1; number--) {
			old = bigImage.getDrawable();
			if (number % 2 == 0) {
				press(KeyEvent.KEYCODE_DPAD_LEFT);
			} else {
				activity.findViewById(R.id.btn_pre).performClick();
			}
			awaitNewPicture(old);
			assertShowsAsset(number);
		}
		assertEquals(R.drawable.bg_btn_left_press, backgroundOf(R.id.btn_pre));
		old = bigImage.getDrawable();
		press(KeyEvent.KEYCODE_DPAD_LEFT);
		activity.findViewById(R.id.btn_pre).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(old == bigImage.getDrawable());

		old = bigImage.getDrawable();
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		awaitNewPicture(old);
		assertShowsAsset(2);
		assertEquals(R.drawable.bg_btn_left_normal, backgroundOf(R.id.btn_pre));
	}

	@Test
	public void centreOpensThePopupAtThePictureWhichStepsAndHandsItsPositionBackOnBack() throws Exception {
		openFromLauncher(2);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		ImageSwitcher switcher = popup.getContentView().findViewById(R.id.switcher);
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) switcher.getCurrentView()).getDrawable();
		assertEquals(DataUtils.getDataByPageIndex(0).get(2).imgBigResId, shadowOf(shown.getBitmap()).getCreatedFromResId());

		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertTrue(popup.isShowing());
		press(KeyEvent.KEYCODE_BACK);
		assertFalse(popup.isShowing());
		assertFalse(activity.isFinishing());
		assertTrue(stripItemFocused(3));
		assertFalse(stripItemFocused(2));
	}
}
