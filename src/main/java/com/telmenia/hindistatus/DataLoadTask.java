package com.telmenia.hindistatus;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs registerDevice on a background thread; when it finishes, the result string is ignored and
 * MainActivity.registerTask is set back to null.
 */
class DataLoadTask extends AsyncTask<Void, Void, String> {

	final MainActivity ma;
	final Context context;
	DataLoadTask(MainActivity ma,Context context)
	{
		this.ma=ma;
		this.context=context;
	}
	
	protected String doInBackground(Void... params) {
		return ma.statusLoader.registerDevice(context, ma.regId);
	}

	protected void onPostExecute(String msg) {
		onLoadFinished(msg);
	}
	
	protected void onLoadFinished(String msg){
		ma.registerTask = null;
	}
}
