package com.telmenia.hindistatus;

import android.content.DialogInterface;
import android.content.SharedPreferences.Editor;

class SoundChoiceListener implements DialogInterface.OnClickListener{

	final MainActivity ma;
	final int selection;
	SoundChoiceListener(MainActivity ma,int selection)
	{
		this.ma=ma;
		this.selection=selection;
	}
	
	/**
	 * Persists the choice as ss and mirrors it into the static silentMode, so both stay equal
	 * after a tap.
	 */
	public void onClick(DialogInterface dialog, int which) {
		Editor editor = ma.prefs.edit();
		editor.putInt("ss",selection);
		editor.commit();
		MainActivity.silentMode = selection;
		dialog.dismiss();
	}
}
