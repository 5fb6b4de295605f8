package com.telmenia.hindistatus;

import android.content.DialogInterface;

/**
 * Dialog button handler that only dismisses the dialog it belongs to.
 */
class DescriptionDismissListener implements DialogInterface.OnClickListener{
final Despcription ds;
DescriptionDismissListener(Despcription p)
{
	this.ds=p;
}


public void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
}
}
