package com.telmenia.hindistatus;

import android.view.View;
import android.widget.AdapterView;

class ListItemLongClickListener implements AdapterView.OnItemLongClickListener{

	final ListDetails ld;
	ListItemLongClickListener(ListDetails ld)
	{
		this.ld=ld;
	}
	
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,long id) {
		
		ld.position=position;
		ld.scrollPosition = position;
		
		// Returning false leaves the long press unconsumed, so the platform's own long-press
		// handling still runs.
		return false;
	}

}
