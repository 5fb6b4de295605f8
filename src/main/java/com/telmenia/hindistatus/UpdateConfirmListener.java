/*
 * Handles the positive button of the update dialog: it opens the store page for this app's own
 * package, then closes the dialog.
 */
package com.telmenia.hindistatus;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdateConfirmListener implements DialogInterface.OnClickListener{

	final MainActivity ma;
	UpdateConfirmListener(MainActivity ma)
	{
		this.ma=ma;
	}

	public void onClick(DialogInterface dialog, int which) {
		ma.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + ma.getPackageName())));
		dialog.dismiss();
	}
}
