package com.telmenia.hindistatus;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

class NavItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener{

	final MainActivity ma;
	NavItemSelectedListener(MainActivity ma)
	{
		this.ma=ma;
	}
	
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		case R.id.nav_home:
			item.setChecked(true);
			ma.drawerLayout.closeDrawers();
			break;

		case R.id.nav_silent:
			item.setChecked(true);
			// MainActivity.prefs is switched to the silent file here. SoundChoiceListener later
			// writes ss into whatever file prefs points to.
			ma.prefs = ma.getSharedPreferences("silent", Context.MODE_PRIVATE);
			MainActivity.silentMode = ma.prefs.getInt("ss", 0);

			// A saved mode of 1 offers a switch to sound (value 0). Any other value offers a
			// switch to silent (value 1).
			if (MainActivity.silentMode == 1) {
				item.setTitle("Silent Notification");
				item.setIcon(R.drawable.ic_action_silent);
				ma.showSilentConfirmDialog(
						"Do you want sound the all notification ?", 0);
			} else {
				item.setTitle("Sound Notification");
				item.setIcon(R.drawable.ic_action_sound);
				ma.showSilentConfirmDialog(
						"Do you want silent the all notification ?", 1);
			}
			ma.drawerLayout.closeDrawers();
			break;

		case R.id.nav_clear:
			ma.showClearBadgesDialog();
			ma.drawerLayout.closeDrawers();
			break;
		
		case R.id.nav_aboutisl:
			Intent intent = new Intent(ma,Disclaimer.class);
			intent.putExtra("sid", 47);
			ma.startActivity(intent);
			ma.drawerLayout.closeDrawers();
			break;

		case R.id.nav_app:
			 intent = new Intent(ma,OtherApps.class);
			ma.startActivity(intent);
			item.setChecked(true);
			ma.drawerLayout.closeDrawers();
			break;

		case R.id.nav_aboutus:
			ma.startActivity(new Intent(ma, AboutUs.class));
			ma.drawerLayout.closeDrawers();
			break;
			
		default: 
		    break;
		}
		// Every id returns true, including ones no case matches.
		return true;
	}

}
