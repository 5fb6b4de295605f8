package com.telmenia.hindistatus.ui_extra;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid used by the layouts for categories and other apps.
 */
public class MyGridView extends GridView {

	/**
	 * Only the XML constructor exists, so the view is made by inflating layouts.
	 */
	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
