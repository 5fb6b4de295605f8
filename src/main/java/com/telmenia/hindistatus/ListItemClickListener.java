package com.telmenia.hindistatus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {

	final ListDetails ld;
	ListItemClickListener(ListDetails ld)
	{
		this.ld=ld;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ld.showInterstitial();
		ld.scrollPosition = position;
		ld.current = ld.items.get(position);
		// Opening an unread item lowers its category's stored unread counter by one and clears the
		// in-memory flag. The database row is left unchanged here.
		if (ld.current.getNews() == 1) {
			
			ld.prefs = ld.getSharedPreferences("news", Context.MODE_PRIVATE);
			 Editor editor = ld.prefs.edit();
			
			int newCount= ld.prefs.getInt("cat_" + ld.current.getType(), 0);
			editor.putInt("cat_" + ld.current.getType(), newCount-1 );
			editor.commit();
			ld.current.news = 0;

		}
		Intent intent = new Intent(ld, Despcription.class);
		intent.putExtra("pos", position);
		// A list opened with code 0 passes type 0 to Despcription instead of the item's own
		// category.
		if (ld.code == 0) {
			intent.putExtra("type", 0);
		} else {
			intent.putExtra("type", ld.current.getType());
		}
		ld.startActivity(intent);
	}

}
