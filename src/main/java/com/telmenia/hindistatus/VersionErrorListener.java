package com.telmenia.hindistatus;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VersionErrorListener implements Response.ErrorListener {

	final MainActivity ma;
	VersionErrorListener(MainActivity ma)
	{
		this.ma=ma;
	}
	
	/**
	 * Version-check failures are ignored, so no dialog appears.
	 */
	public void onErrorResponse(VolleyError error) {
		
	}
}
