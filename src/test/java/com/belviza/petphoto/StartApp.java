package com.belviza.petphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a launcher does, with Robolectric standing in for the device, and prints
 * what its first screen holds. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/** Finds the MAIN/LAUNCHER activity in the manifest and starts it. */
	public static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		System.out.println("Started " + activity.getClass().getName() + ", its screen:");
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), 0);
	}

	private static void print(View view, int depth) {
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < depth; i++) {
			line.append("  ");
		}
		line.append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			line.append(" #").append(name(view.getId()));
		}
		if (view instanceof TextView) {
			line.append(" text \"").append(((TextView) view).getText()).append('"');
		} else if (view instanceof ImageView) {
			line.append(picture(((ImageView) view).getDrawable()));
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), depth + 1);
			}
		}
	}

	private static String picture(Drawable drawable) {
		if (!(drawable instanceof BitmapDrawable)) {
			return drawable == null ? "" : " shows " + drawable.getClass().getSimpleName();
		}
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		int resId = shadowOf(bitmap).getCreatedFromResId();
		return " shows " + (resId > 0 ? name(resId) + " " : "") + bitmap.getWidth() + "x" + bitmap.getHeight();
	}

	private static String name(int id) {
		// ids that views number themselves (the page dots) name no resource
		return (id >>> 24) == 0 ? String.valueOf(id)
				: RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
	}
}
