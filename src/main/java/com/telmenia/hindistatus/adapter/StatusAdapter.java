/*
 * Fills each category grid cell from a GridItem. The image is looked up by name, and the badge
 * count comes from an unread-status query to this adapter's own StatusDbHelper. The query runs
 * again each time a cell is bound, so a rebuilt or refreshed grid shows current counts.
 */
package com.telmenia.hindistatus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmenia.hindistatus.GridItem;
import com.telmenia.hindistatus.R;
import com.telmenia.hindistatus.ResourceIds;
import com.telmenia.hindistatus.StatusDbHelper;

import java.util.List;

/**
 * Category grid cells: the category's image, its name and a badge with its unread count.
 */
public class StatusAdapter extends BaseAdapter {

	private final Context context;
	private final List<GridItem> items;
	private final StatusDbHelper databaseHelper;

	/**
	 * Each adapter opens its own database helper with the given context.
	 */
	public StatusAdapter(Context context, List<GridItem> items) {
		this.context = context;
		this.items = items;
		this.databaseHelper = new StatusDbHelper(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as is, so every view below must be set on each call.
		View v = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.grid_new, parent, false);
		GridItem item = items.get(position);
		ImageView image = (ImageView) v.findViewById(R.id.imageView_GridItem);
		// Looks up the int field named by getImage on ResourceIds.CategoryIds through reflection.
		// An unknown name gives a NoSuchFieldException, and the cell shows the launcher icon
		// instead.
		try {
			// The image name is one of the mipmap ids listed in ResourceIds.CategoryIds.
			image.setImageResource(ResourceIds.CategoryIds.class.getField(item.getImage()).getInt(null));
		} catch (ReflectiveOperationException e) {
			image.setImageResource(R.mipmap.ic_launcher);
		}
		((TextView) v.findViewById(R.id.textView_GridItem1)).setText(item.getName());
		TextView badge = (TextView) v.findViewById(R.id.textView_Badge);
		// getCat must be a decimal string; anything else throws NumberFormatException here.
		int unread = databaseHelper.countUnreadByType(Integer.parseInt(item.getCat()));
		badge.setText(String.valueOf(unread));
		// A count of 0 hides the badge entirely, so the tests read it as "". A count of 1 shows
		// "1".
		badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
		return v;
	}
}
