package com.telmenia.hindistatus;

import android.content.Context;
import android.content.SharedPreferences.Editor;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class VersionResponseListener implements Response.Listener<JSONObject> {

	final MainActivity ma;
	VersionResponseListener(MainActivity ma)
	{
		this.ma=ma;
	}
	
	public void onResponse(JSONObject response) {
	    
	    try {
	    	// If Vcode is missing, cachedCode keeps its earlier value and the comparison below
	    	// runs on that.
	    	ma.cachedCode = response.getInt("Vcode");
	    } catch (JSONException e) {
	        e.printStackTrace();
	    }
	    
	    // A server version code above 9 means an update is available
	    try
	    {
	    if(ma.cachedCode>9){
	    ma.showUpdateDialog();
	    Editor editor = ma.getSharedPreferences("version", Context.MODE_PRIVATE).edit();
	   	// Stores the number formatDate returns for "d" under code. If that does not parse, the
	   	// exception is swallowed after the dialog has already been shown.
	   	editor.putInt("code", Integer.parseInt(ma.formatDate("d")));
	   	editor.commit();
	    }
	    }
	    catch(Exception e)
	    {
	    	
	    }
	    
	}
}
