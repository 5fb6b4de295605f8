package com.telmenia.hindistatus;

import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.support.v4.view.ViewPager;

class PagerChangeListener implements ViewPager.OnPageChangeListener {

	final Despcription ds;
	PagerChangeListener(Despcription ds)
	{
		this.ds = ds;
	}
	
	public void onPageScrollStateChanged(int state) {

	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * Every selected page is marked read in the database. If it was unread, its category's stored
	 * counter also drops by one first.
	 */
	public void onPageSelected(int position) {
		ds.current = ds.items.get(position);
		if (ds.current.getNews() == 1) {
			ds.prefs = ds.getSharedPreferences("news",Context.MODE_PRIVATE);
			Editor editor = ds.prefs.edit();
			
			int newCount= ds.prefs.getInt("cat_" + ds.current.getType(), 0);
			editor.putInt("cat_" + ds.current.getType(), newCount-1 );
			editor.commit();
			ds.current.news = 0;

		}
		ds.db.markAsRead(ds.current.getId());
	}

}
