package com.telmenia.hindistatus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences.Editor;

import com.telmenia.hindistatus.adapter.StatusAdapter;

class ResetConfirmListener implements DialogInterface.OnClickListener{

	final MainActivity ma;
	ResetConfirmListener(MainActivity ma)
	{
		this.ma=ma;
	}

	/**
	 * Clears every unread flag and sets counters cat_1 through cat_8 to 0. It then reloads grid
	 * rows and installs a new adapter so the grid shows fresh data.
	 */
	public void onClick(DialogInterface dialog, int whichButton) {
		
	ma.databaseHelper.markAllRead();
	ma.prefs = ma.getSharedPreferences("news",Context.MODE_PRIVATE);
	for(int i=1;i<=8;i++)
	{
	Editor editor = ma.prefs.edit();
	editor.putInt("cat_" + i, 0);
	editor.commit();
	}
	ma.statusList = ma.databaseHelper.getGridItems();
	ma.adapter = new StatusAdapter(ma, ma.statusList);
	ma.gridView.setAdapter(ma.adapter);
	dialog.dismiss();
}
}
