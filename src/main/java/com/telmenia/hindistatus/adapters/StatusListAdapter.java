/*
 * Turns a list of StatusItem into rows. Each row shows the status text on one background colour
 * shared by the whole list, with a "new" label that shows only for unread items.
 */
package com.telmenia.hindistatus.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmenia.hindistatus.R;
import com.telmenia.hindistatus.StatusItem;

import java.util.List;

/**
 * Rows of statuses on the category's colour; unread ones are marked new.
 */
public class StatusListAdapter extends BaseAdapter {

	private final Context context;
	private final List<StatusItem> items;
	private final int colour;

	public StatusListAdapter(Context context, List<StatusItem> items, String colour) {
		this.context = context;
		this.items = items;
		// The colour string is parsed once, at construction. A string Color cannot parse throws
		// IllegalArgumentException here, not while drawing.
		this.colour = Color.parseColor(colour);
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
		// Row ids are the statuses' own ids, not their positions.
		return items.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.list_row, parent, false);
		StatusItem item = items.get(position);
		TextView text = (TextView) v.findViewById(R.id.textView_Status);
		text.setText(item.getStatus());
		v.setBackgroundColor(colour);
		// Only getNews() == 1 shows the label. Both branches set visibility so that a recycled row
		// does not keep the old state.
		v.findViewById(R.id.textView_New).setVisibility(item.getNews() == 1 ? View.VISIBLE : View.GONE);
		return v;
	}
}
