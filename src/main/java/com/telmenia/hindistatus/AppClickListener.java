/*
 * Opens the Play Store page of the app whose grid cell was tapped.
 */
package com.telmenia.hindistatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class AppClickListener implements AdapterView.OnItemClickListener{

	final OtherApps oa;
	AppClickListener(OtherApps oa)
	{
		this.oa=oa;
	}

	/**
	 * The position indexes oa.packageNames, so the grid's order must match that array.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		oa.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + oa.packageNames[position])));
	}
}
