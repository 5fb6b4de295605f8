package com.telmenia.hindistatus;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the disclaimer text, opened from the drawer.
 */
public class Disclaimer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The whole screen is one TextView holding the disclaimer string, with no layout file.
		TextView text = new TextView(this);
		text.setText(R.string.disclaim);
		setContentView(text);
	}
}
