/*
 * Shows a splash screen and, on first run, copies bundled category and status data from JSON
 * assets into the database before moving on. The "first" value in the version preferences file
 * decides the path: 3 means the import already ran and only SplashTimer starts. Any other value
 * runs DataImportTask, whose onPostExecute writes 3 and then starts SplashSecondaryTimer.
 */
package com.telmenia.hindistatus;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {
	
	StatusDbHelper databaseHelper =new StatusDbHelper(this);
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
		
		prefs=getSharedPreferences("version",MODE_PRIVATE);
		
		if(prefs.getInt("first", 0)==3){

			new SplashTimer(this).start();
		}else{
			new DataImportTask().execute();
		}
	}

	/**
	 * Reads the whole asset into memory and decodes it as UTF-8; on an IOException it prints the
	 * trace and returns null.
	 */
	public String readAssetAsString(String assetFileName) {
		String json = null;

		try {

			InputStream is = getAssets().open(assetFileName);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");

		} catch (IOException ex) {

			ex.printStackTrace();
			return null;
		}

		return json;
	}

	/**
	 * The empty body swallows Back, so the splash cannot be left while it runs.
	 */
	@Override
	public void onBackPressed(){

	}

	/**
	 * An AsyncTask to do the data import and update the `first` flag when complete.
	 */
	class DataImportTask extends AsyncTask<String, Void, String> {

		final SplashScreen ss = SplashScreen.this;

		// Do the long-running work in here
		protected String importData(String... urls) {
			SQLiteDatabase database=null;
			SQLiteStatement stmt;
			try{
				// Parse JSON
				JSONObject jObject = new JSONObject(readAssetAsString("maincat.json"));
				JSONArray jArray = jObject.getJSONArray("all");
				Log.e("Mainat",jArray.toString());
				// Each table is imported in its own transaction on a fresh writable handle, and
				// the catch blocks also mark it successful, so rows inserted before a failure are
				// kept. Example: if the fifth entry has a non-numeric id, parseInt throws and the
				// first four griditem rows stay.
				database = databaseHelper.getWritableDatabase();
				// Values are bound by position in table column order: id, cat, name, image.
				stmt = database.compileStatement("INSERT INTO griditem VALUES (?,?,?,?);");

				database.beginTransaction();

				for (int i=0; i < jArray.length(); i++)
				{
					stmt.clearBindings();
					stmt.bindLong(1,Integer.parseInt(jArray.getJSONObject(i).getString("id")));
					stmt.bindString(2, jArray.getJSONObject(i).getString("cat"));
					stmt.bindString(3, jArray.getJSONObject(i).getString("name"));
					stmt.bindString(4, jArray.getJSONObject(i).getString("image"));
					stmt.execute();
				}

				database.setTransactionSuccessful();
				database.endTransaction();
				database.close();
			}catch (JSONException je){
				je.printStackTrace();
				database.setTransactionSuccessful();
				database.endTransaction();
				database.close();
			}catch ( Exception e){
				e.printStackTrace();
				database.setTransactionSuccessful();
				database.endTransaction();
				database.close();
			}
			// Runs even when the category import failed.
			try{
				// Parse JSON
				JSONObject jObject = new JSONObject(readAssetAsString("json.json"));
				JSONArray jArray = jObject.getJSONArray("all");
				Log.e("Mainat",jArray.toString());
				database = databaseHelper.getWritableDatabase();
				// Six columns: _id, status text and type, then 0, the fixed timestamp text and 0
				// for every row.
				stmt = database.compileStatement("INSERT INTO status VALUES (?,?,?,?,?,?);");

				database.beginTransaction();

				for (int i=0; i < jArray.length(); i++)
				{
					stmt.clearBindings();
					stmt.bindLong(1,Integer.parseInt(jArray.getJSONObject(i).getString("_id")));
					stmt.bindString(2, jArray.getJSONObject(i).getString("status"));
					stmt.bindLong(3, Integer.parseInt(jArray.getJSONObject(i).getString("type")));
					stmt.bindLong(4,0);
					stmt.bindString(5, "0000-00-00 00:00:00");
					stmt.bindLong(6, 0);
					stmt.execute();
				}

				database.setTransactionSuccessful();
				database.endTransaction();
				database.close();
			}catch (JSONException je){
				je.printStackTrace();
				Log.e("Sql Error",je.toString());
				database.setTransactionSuccessful();
				database.endTransaction();
				database.close();
			}catch ( Exception e){
				e.printStackTrace();
				database.setTransactionSuccessful();
				database.endTransaction();
				database.close();
			}

			// The result is not used; onPostExecute only reacts to completion.
			return null;
		}

		// This is called when doInBackground() is finished
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			SharedPreferences.Editor editor=prefs.edit();
			// Written whenever importData returns, so the next launch only starts SplashTimer.
			editor.putInt("first", 3);
			editor.commit();

			new SplashSecondaryTimer(this).start();
		}

		@Override
		protected String doInBackground(String... urls) {
			// Runs on a worker thread; onPostExecute then runs on the main thread.
			return importData(urls);
		}
	}
}
