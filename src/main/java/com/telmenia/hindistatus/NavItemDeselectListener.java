package com.telmenia.hindistatus;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

class NavItemDeselectListener implements NavigationView.OnNavigationItemSelectedListener{

	final MainActivity ma;
	NavItemDeselectListener(MainActivity ma)
	{
		this.ma=ma;
	}
	
	/**
	 * Unchecks whichever item was tapped and closes the drawer. Returning true marks the tap as
	 * handled.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		item.setChecked(false);
		ma.drawerLayout.closeDrawers();
		return true;
	}

}
