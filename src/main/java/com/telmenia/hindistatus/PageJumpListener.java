package com.telmenia.hindistatus;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Moves the pager to a 1-based page number typed by the user. For example, entering 3 selects
 * index 2.
 */
class PageJumpListener implements DialogInterface.OnClickListener{

	final Despcription ds;
	final EditText input;
	PageJumpListener(Despcription ds,EditText input)
	{
		this.ds=ds;
		this.input=input;
	}
	
	
	public void onClick(DialogInterface dialog, int which) {
		int selectedPosition = 0;
		// Empty input only shows a toast. The dialog is still dismissed at the end in every
		// branch.
		if(input.getText().toString().equals("")){
		Toast toast = Toast.makeText(ds,"Enter valid number",Toast.LENGTH_LONG);
		toast.show();
		}
		else
		{
		try {
			selectedPosition = Integer.parseInt(input.getText().toString());
		} catch (NumberFormatException e) {
			// Not a whole number in int range: selectedPosition stays 0, which is out of range.
		}
		// Page numbers entered by the user start at 1
		if(selectedPosition > 0 && selectedPosition <= ds.items.size())
		{
			ds.viewPager.setCurrentItem(selectedPosition-1);
		}
		else {
			Toast toast = Toast.makeText(ds,"Enter valid range number",Toast.LENGTH_LONG);
			toast.show();
		}
		}
		dialog.dismiss();
	}

}
