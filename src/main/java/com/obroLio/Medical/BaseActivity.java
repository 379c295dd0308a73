package com.obroLio.Medical;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * Common parent of the screens that inflate their own layout into the LinearLayout field layout,
 * which is this activity's content view.
 */
public class BaseActivity extends Activity {

	protected LinearLayout layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new LinearLayout(this);
		setContentView(layout);
	}
}
