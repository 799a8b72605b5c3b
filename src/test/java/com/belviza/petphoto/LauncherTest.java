package com.belviza.petphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowUiAutomation;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	@Test
	public void launcherShowsEightThumbnailsInTwoRowsOfFourAndOnePageDot() throws Exception {
		Activity activity = StartApp.launch();
		ViewGroup flipper = activity.findViewById(R.id.flipper);
		ViewGroup grid = flipper.getChildAt(0).findViewById(R.id.view_gridview);
		assertEquals(2, grid.getChildCount());
		for (int row = 0; row < 2; row++) {
			ViewGroup rowLayout = (ViewGroup) grid.getChildAt(row);
			assertEquals(4, rowLayout.getChildCount());
			for (int i = 0; i < 4; i++) {
				ImageView img = rowLayout.getChildAt(i).findViewById(R.id.img);
				assertTrue(img.getDrawable() instanceof BitmapDrawable);
			}
		}
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.selected_page_view)).getChildCount());
	}

	@Test
	public void centreKeyOnAThumbnailOpensLookImageAtIt() throws Exception {
		Activity activity = StartApp.launch();
		ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.view_gridview)).getChildAt(1);
		assertTrue(row.getChildAt(0).findViewById(R.id.img_focused).requestFocus());
		ShadowUiAutomation.injectInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(LookImageActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(4, intent.getIntExtra(Constants.INTENT_KEY_POSITION, -1));
		assertEquals(8, ((ArrayList<?>) intent.getSerializableExtra(Constants.INTENT_KEY_PAGE_POSITION)).size());
	}

	@Test
	public void playShowsEveryGridPictureInAFlipperThatStopsAndRestartsWithTheScreen() throws Exception {
		Activity activity = StartApp.launch();
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, "Play", View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImagePlayActivity.class.getName(), intent.getComponent().getClassName());

		ActivityController<ImagePlayActivity> controller = Robolectric.buildActivity(ImagePlayActivity.class, intent).setup();
		ViewFlipper flipper = controller.get().findViewById(R.id.view_acdsee_flipper);
		assertEquals(8, flipper.getChildCount());
		for (int i = 0; i < 8; i++) {
			assertEquals(R.drawable.image_01 + i, shadowOf(flipper.getChildAt(i).getBackground()).getCreatedFromResId());
		}
		assertTrue(flipper.isFlipping());
		controller.pause().stop();
		assertFalse(flipper.isFlipping());
		controller.restart().start().resume();
		assertTrue(flipper.isFlipping());
	}
}
