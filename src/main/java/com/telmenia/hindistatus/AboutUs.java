package com.telmenia.hindistatus;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the about text, opened from the drawer.
 */
public class AboutUs extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The whole screen is one TextView holding the about string, with no layout file.
		TextView text = new TextView(this);
		text.setText(R.string.about);
		setContentView(text);
	}
}
