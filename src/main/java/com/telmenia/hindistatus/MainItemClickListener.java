package com.telmenia.hindistatus;

import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.widget.AdapterView;

class MainItemClickListener implements AdapterView.OnItemClickListener{

	final MainActivity ma;
	MainItemClickListener(MainActivity ma)
	{
		this.ma = ma;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		GridItem item = ma.statusList.get(position);
		// A category with more than one griditem row returns here, with no interstitial and no
		// navigation. cat must parse as an int, or the tap throws.
		if (ma.databaseHelper.hasMultipleInCategory(Integer.parseInt(item
				.getCat())))
			return;
		ma.showInterstitial();
		Editor editor = ma.prefs.edit();
		// The opened category code is saved under lcode before ListDetails starts.
		editor.putInt("lcode", Integer.parseInt(item.getCat()));
		editor.commit();
		Intent intent = new Intent(ma, ListDetails.class);
		intent.putExtra("code", Integer.parseInt(item.getCat()));
		intent.putExtra("col", ma.colors[9]);
		intent.putExtra("title", item.getName());
		ma.startActivity(intent);
		
	}

}
