package com.telmenia.hindistatus;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class ListAdVisibilityListener extends AdListener{

	final ListDetails ld;
	final AdView av;
	ListAdVisibilityListener(ListDetails ld,AdView av){
	this.ld=ld;
	this.av=av;
	}
	/**
	 * The banner is made visible only after an ad has loaded.
	 */
	public void onAdLoaded() {
		super.onAdLoaded();
		av.setVisibility(View.VISIBLE);
		}
}
