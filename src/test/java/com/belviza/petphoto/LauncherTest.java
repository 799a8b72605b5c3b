package com.belviza.petphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.belviza.petphoto.widget.CustomGridView;
import com.belviza.petphoto.widget.GridView;
import com.belviza.petphoto.widget.ViewSelects;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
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
	public void aReusedCellOpensThePictureOfItsNewPosition() throws Exception {
		Activity activity = StartApp.launch();
		GridAdapter adapter = new GridAdapter(activity, DataUtils.getDataByPageIndex(0), 0);
		View cell = adapter.getView(5, adapter.getView(1, null, null), null);
		cell.findViewById(R.id.img_focused).performClick();
		assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra(Constants.INTENT_KEY_POSITION, -1));
	}

	@Test
	public void focusLeavingTheGridOverABorderIsReported() throws Exception {
		Activity activity = StartApp.launch();
		ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.view_gridview)).getChildAt(1);
		View last = row.getChildAt(3).findViewById(R.id.img_focused);
		// the search that the device runs for an arrow key that no view takes
		last.focusSearch(View.FOCUS_LEFT);
		assertEquals(0, ShadowToast.shownToastCount());
		last.focusSearch(View.FOCUS_DOWN);
		assertEquals("方向：" + GridView.DIRECTION_DOWN, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aGridGivenANewAdapterSizesAndNumbersItsNewItems() throws Exception {
		Activity activity = StartApp.launch();
		CustomGridView page = (CustomGridView) ((ViewGroup) activity.findViewById(R.id.flipper)).getChildAt(0);
		page.setAdapter(new GridAdapter(activity, DataUtils.getDataByPageIndex(0), 0));
		shadowOf(Looper.getMainLooper()).idle();
		View item = ((ViewGroup) ((ViewGroup) page.findViewById(R.id.view_gridview)).getChildAt(1)).getChildAt(2);
		assertEquals("6", item.getTag());
		assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.grid_item_width), item.getLayoutParams().width);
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

	@Test
	public void viewSelectsCrossFadesTheImagesItIsShown() throws Exception {
		ViewSelects selects = new ViewSelects(StartApp.launch());
		selects.show(DataUtils.getAllGirdItem());
		ViewFlipper flipper = selects.findViewById(R.id.view_acdsee_flipper);
		assertEquals(8, flipper.getChildCount());
		assertTrue(flipper.isFlipping());
	}
}
