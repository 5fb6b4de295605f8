package com.telmenia.hindistatus;

import android.content.DialogInterface;

/**
 * Dialog button handler that only dismisses the dialog it belongs to.
 */
class MainDismissListener implements DialogInterface.OnClickListener{

	final MainActivity ma;
	MainDismissListener(MainActivity ma)
	{
		this.ma=ma;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
