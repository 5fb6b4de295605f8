package com.telmenia.hindistatus;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class MainAdVisibilityListener extends AdListener {

	final MainActivity ma;
	final AdView av;
	MainAdVisibilityListener(MainActivity ma,AdView av)
	{
		this.ma=ma;
		this.av=av;
	}
	
	/**
	 * The banner is made visible only after an ad has loaded; until then its visibility is left as
	 * it was.
	 */
	public void onAdLoaded() {
		super.onAdLoaded();
		av.setVisibility(View.VISIBLE);
		}

}
