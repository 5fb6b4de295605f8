/*
 * Shows a grid of related apps, with each cell built from parallel arrays indexed by grid
 * position. AppAdapter reads names and icons, and clicks go to AppClickListener, which is given
 * this activity.
 */
package com.telmenia.hindistatus;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmenia.hindistatus.ui_extra.MyGridView;

public class OtherApps extends Activity {

	MyGridView gridView;

	AppAdapter adapter;

	/**
	 * icons, appNames and packageNames hold 18 entries each and must stay in the same order, since
	 * one position selects the same app in all three.
	 */
	int icons[] = new int [] {R.drawable.ic_apps_1, R.drawable.ic_apps_2, R.drawable.ic_apps_3, R.drawable.ic_apps_4, R.drawable.ic_apps_5, R.drawable.ic_apps_6, R.drawable.ic_apps_7,
			R.drawable.ic_apps_8,R.drawable.ic_apps_9, R.drawable.ic_apps_10,R.drawable.ic_apps_11,
			R.drawable.ic_apps_12,R.drawable.ic_apps_13,R.drawable.ic_apps_14,R.drawable.ic_apps_15,R.drawable.ic_apps_16,R.drawable.ic_apps_17,
			R.drawable.ic_apps_18};
	String appNames[] = new String[]{"Kas Kay","Paripath","Balbharati Kavita","MDM Calculator","Shaley Velapatrak","Marathi Suvichar",
			"English poem","Hindi Status","Selfie Camera","Kimyagar","TTMM Calculator","Bankers Calculator","Hindi Newspaper","Gujrathi Newspaper",
			"FD Calculator","Kannad News","Telugu News","Boss Light"};
	String packageNames[] = new String[]{"com.telmenia.kaskay","com.telmenia.paripath","com.telmenia.balbhartikavita","com.telmenia.middaymeal","com.telmenia.timetablenew","com.telmenia.marathisuvichar",
			"com.telmenia.englishpoem","com.telmenia.hindistatus","com.telmenia.selficam","com.telmenia.legends",
			"com.telmenia.ttmm","in.techboss.bankerscalculator","in.techboss.samachar","in.techboss.gujaratinews",
			"in.techboss.fixeddepositcalculator","in.telmenia.kannadsuddi","in.telmenia.teluguvartalu","in.techboss.bosslight"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_other_apps);
		gridView = (MyGridView)findViewById(R.id.appGridView);
		adapter = new AppAdapter();
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AppClickListener(this));
	}

	/**
	 * Inner and non-static, so it can read the enclosing activity's arrays and system services.
	 */
	public class AppAdapter extends BaseAdapter{		
		private LayoutInflater inflater=null;

		public AppAdapter() {
			// Needs an attached context, which holds because the adapter is built in onCreate.
			inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		}
		@Override
		public int getCount() {
			// Fixed at 18 to match the array lengths; an app added to the arrays without raising
			// this stays hidden.
			return 18;
		}
		@Override
		public Object getItem(int position) {
			// Returns the position itself as a boxed Integer, not an app entry.
			return position;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			ViewHolder holder = new ViewHolder();
			// Inflates grid_new fresh for each position and fills its text and icon from the
			// arrays at that index.
			v = inflater.inflate(R.layout.grid_new, null);
			holder.title=(TextView) v.findViewById(R.id.textView_GridItem1);
			holder.icon = (ImageView)v.findViewById(R.id.imageView_GridItem);
			holder.title.setText(appNames[position]);
			holder.icon.setImageResource(icons[position]);
			return v;
		}
		class ViewHolder{
			TextView title;
			ImageView icon;
		}
	}

}
