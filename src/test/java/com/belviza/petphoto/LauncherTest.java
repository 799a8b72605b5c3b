package com.belviza.petphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;


import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
