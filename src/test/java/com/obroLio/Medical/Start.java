package com.obroLio.Medical;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): launches the app's MAIN/LAUNCHER activity under Robolectric,
 * as a phone's launcher would, and prints the rows of the home screen's two lists, [x] on the
 * stored choices.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity home = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + home.getTitle() + " ==");
		for (int id : new int[] { R.id.listView1, R.id.listView2 }) {
			ListView list = home.findViewById(id);
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				View row = list.getAdapter().getView(i, null, list);
				boolean ticked = shadowOf(row.findViewById(R.id.symbol).getBackground())
						.getCreatedFromResId() == R.drawable.radio_correct;
				System.out.println((ticked ? "  [x] " : "  [ ] ") + ((TextView) row.findViewById(R.id.text)).getText());
			}
			System.out.println();
		}
	}
}
