/*
 * Builds one page per StatusItem for a ViewPager, each with a favourite checkbox. Toggling it
 * writes to the database and also updates the item in memory. Because the page view is used as its
 * own key object, destroyItem can remove it directly.
 */
package com.telmenia.hindistatus.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.telmenia.hindistatus.R;
import com.telmenia.hindistatus.StatusDbHelper;
import com.telmenia.hindistatus.StatusItem;

import java.util.List;

/**
 * A page per status, with a toggle that adds it to or removes it from the favourites.
 */
public class StatusPagerAdapter extends PagerAdapter {

	private final Context context;
	private final List<StatusItem> items;
	private final StatusDbHelper databaseHelper;

	public StatusPagerAdapter(Context context, List<StatusItem> items, int size, int type) {
		this.context = context;
		this.items = items;
		this.databaseHelper = new StatusDbHelper(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so the page and the key are the same
		// object.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final StatusItem item = items.get(position);
		View page = LayoutInflater.from(context).inflate(R.layout.pager_item, container, false);
		((TextView) page.findViewById(R.id.textView_Status)).setText(item.getStatus());
		CheckBox fav = (CheckBox) page.findViewById(R.id.checkBox_Fav);
		// The state is set before the listener is attached, so showing a page causes no database
		// write.
		fav.setChecked(item.getFav() == 1);
		fav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				// The in-memory flag is updated along with the database, so a page rebuilt later
				// from the same list shows the new state.
				if (checked) {
					databaseHelper.addFavorite(item);
					item.setFav(1);
				} else {
					databaseHelper.removeFavorite(item.getId());
					item.setFav(0);
				}
			}
		});
		// The page must be added to the container before it is returned as the key.
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
