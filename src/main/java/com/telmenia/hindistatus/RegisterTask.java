package com.telmenia.hindistatus;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

class RegisterTask extends AsyncTask<Void, Void, String> {

	final MainActivity ma;
	RegisterTask(MainActivity ma)
	{
		this.ma=ma;
	}
	
	/**
	 * Creates the GCM client lazily, registers, then stores the id. An IOException becomes an
	 * error message returned to onPostExecute instead of propagating.
	 */
	protected String doInBackground(Void... params) {

		 String msg = "";
		 try {
		 if (ma.gcmInstance == null) {
		 ma.gcmInstance = GoogleCloudMessaging.getInstance(ma.getApplicationContext());
		 }

		 ma.regId = ma.gcmInstance.register("YOUR_GCM_SENDER_ID");
		 Log.d("RegisterActivity", "registerInBackground - regId: "
		 + ma.regId);
		 msg = "Device registered, registration ID=" + ma.regId;

		 ma.storeRegistrationId(ma.getApplicationContext(), ma.regId);
		 } catch (IOException ex) {
		 msg = "Error :" + ex.getMessage();
		
		 Log.d("RegisterActivity", "Error: " + msg);
		 }
		 Log.d("RegisterActivity", "AsyncTask completed: " + msg);
		 return msg;

	}

	protected void onPostExecute(String msg) {
		onRegisterResult(msg);
	}
	
	/**
	 * Receives the result message on the main thread. It does nothing here, so subclasses can
	 * override it.
	 */
	protected void onRegisterResult(String msg){
		
	}
}
