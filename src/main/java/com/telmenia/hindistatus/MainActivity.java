/*
 * Hosts the home screen: a toolbar with drawer, banner and interstitial ads, and a grid of
 * categories read from StatusDbHelper and rebuilt on every resume. On creation it clears the "co"
 * counter and starts push registration and a DataLoadTask. On first run it shows two notice
 * dialogs, and when online it asks a remote endpoint for updates whenever the day of month differs
 * from the saved one. The prefs field is shared and reassigned to the count, version and silent
 * files in turn, so writes through it land in whichever file was set last. Dialog helpers hand
 * their button actions to listener classes that receive this activity.
 */
package com.telmenia.hindistatus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.a.a.json.JsonObjectRequest;
import com.telmenia.hindistatus.adapter.StatusAdapter;
import com.telmenia.hindistatus.util.ConnectionDetector;
import com.telmenia.hindistatus.util.StatusLoader;
import com.telmenia.hindistatus.ui_extra.MyGridView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends AppCompatActivity{
	StatusAdapter adapter;
	MyGridView gridView;

	InterstitialAd interstitialAd;
	
	GoogleCloudMessaging gcmInstance;
	String regId;

	/**
	 * Static, so the last value read from the silent file carries across instances; 0 offers the
	 * silent option in the drawer, and any other value offers the sound option.
	 */
	static int silentMode =0;
	ConnectionDetector connectionDetector;
	SharedPreferences prefs;
	DrawerLayout drawerLayout;
	int currentCode;
	int savedCode,choice,cachedCode;
	String colors[] = {"#aa82b1ff","#aaa7ffeb","#aaf4ff81","#aaffd180","#aaff9e80","#aaffe57f","#aaccff90","#aa84ffff","#aa8c9eff","#aaff80ab","#aaea80fc","#aaff8a80","#aab388ff","#aa80d8ff"};
	String titles[] = new String [] {"Messages", "Poem", "Status", "Wallpaper", "Tomane", "Charolya", "Story", "Trending","Favorite"};
	int icons[] = new int [] {R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher};
	/**
	 * Built during field initialisation with this activity as context, before onCreate runs.
	 */
	StatusDbHelper databaseHelper =new StatusDbHelper(this);
	List<GridItem> statusList ;

	/**
	 * Tag used on log messages.
	 */
	static final String TAG = "RegisterActivity";
	/**
	 * Holds the task started at the end of initRegistration.
	 */
	AsyncTask<Void, Void, String> registerTask;

	StatusLoader statusLoader;
	/**
	 * Set by checkForUpdate and null until an update check has run, which is why onDestroy tests
	 * it.
	 */
	RequestQueue mRequestQueue;

	/**
	 * Tag used on log messages.
	 */
	static final String TAG1 = "Register Activity";

	/**
	 * Gets the registration id stored for this application.
	 * <p>
	 * The result is empty if no id is stored or the app version changed.
	 * 
	 * @return registration id, or empty string if none is usable.
	 */
	private String getStoredRegistrationId(Context context) {
		// Reads the preferences file named after this class, not the count, version or silent
		// files; the context argument is only used for the version lookup.
		final SharedPreferences prefs = getSharedPreferences(
				MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
		String registrationId = prefs.getString(PROPERTY_REG_ID, "");
		if (registrationId.isEmpty()) {
			Log.i(TAG1, "Registration not found.");

			return "";
		}
		// Check if app was updated
		int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION,
				Integer.MIN_VALUE);
		int currentVersion = getVersionCode(context);
		// MIN_VALUE as default means a missing version never equals a real versionCode. Example:
		// an id saved on version 5 with the app now at 6 returns "", so the caller registers
		// again.
		if (registeredVersion != currentVersion) {
			Log.i(TAG1, "App version changed.");
			return "";
		}
		return registrationId; 

	}
	
	/**
	 * Gets the current registration id for application on GCM service,
	 * registering in the background when none is stored.
	 * 
	 * @return registration id, or empty string if the registration is not
	 *         complete.
	 */
	public String getRegistrationId() {
		gcmInstance = GoogleCloudMessaging.getInstance(this);
		regId = getStoredRegistrationId(getApplicationContext());
		if (TextUtils.isEmpty(regId)) {

			// Registration runs on an AsyncTask, so its result is not available when this method
			// returns.
			registerInBackground();

			Log.d(TAG,
					"registerGCM - successfully registered with GCM server - regId: "
							+ regId);

		}

		return regId;
	}
	
	private static final String PROPERTY_REG_ID = "regId";
	private static final String PROPERTY_APP_VERSION = "appVersion";

	/**
	 * Reads the installed versionCode of this package; storeRegistrationId and
	 * getStoredRegistrationId both use it to tie the id to a build.
	 */
	private static int getVersionCode(Context context) {
		try {

			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {

			// should never happen
			Log.d(TAG,"I never expected this! Going down, going down!" + e);
			// A failed lookup of the app's own package becomes an unchecked exception that
			// propagates to the caller.
			throw new RuntimeException(e);

		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar bar = getSupportActionBar();
		bar.setHomeAsUpIndicator(R.drawable.ic_menu);
		bar.setDisplayHomeAsUpEnabled(true);
		drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
		
		// The "co" counter in the count file is reset to 0 on each creation; a value of 0 or less
		// is left unchanged.
		prefs = getSharedPreferences("count", MODE_PRIVATE);
		int code=prefs.getInt("co", 0);
		if(code>0){

			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("co", 0);
			editor.commit();
		}

		// Runs before the grid is built, so the DataLoadTask is started before the first database
		// read below.
		initRegistration();

		try{
			// If the query throws, statusList keeps its previous value (null on first creation),
			// and the adapter gets that value.
			statusList = databaseHelper.getGridItems();

		}catch (Exception e){
			Log.e("ERR",e.toString());
		}
		gridView = (MyGridView)findViewById(R.id.myGridView);
		adapter =new StatusAdapter(MainActivity.this,statusList);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new MainItemClickListener(this));
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.setAdListener(new MainAdVisibilityListener(this, mAdView));

		connectionDetector=new ConnectionDetector(this);
		// From here prefs points at the version file, the same file SplashScreen uses for its
		// "first" flag.
		prefs=getSharedPreferences("version",MODE_PRIVATE);
		// "f" defaults to 1 when absent, so both notices appear on first run; writing 0 afterwards
		// stops them from showing again.
		if(prefs.getInt("f", 1)==1){

			showDisclaimerDialog();
			showSilentClearDialog();

			SharedPreferences.Editor editor=prefs.edit();
			editor.putInt("f", 0);
			editor.commit();


		}


		// Day of month from formatDate, 1 to 31. Example: saved code 14, today the 15th and
		// online, so checkForUpdate runs; on the 14th it does not.
		currentCode=Integer.parseInt(formatDate("d"));
		savedCode=prefs.getInt("code", 0);

		if(connectionDetector.isConnected()){

				if(currentCode != savedCode){
					checkForUpdate();
				}


		}

		NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
		// Set behavior of Navigation drawer
		if(navigationView != null){
			// setupNavigationMenu also switches prefs to the silent file, so after onCreate prefs
			// refers to that file.
			setupNavigationMenu(navigationView);
		}

		if(navigationView != null){
			// Replaces the listener set inside setupNavigationMenu, because the view keeps only
			// one item-selected listener.
			navigationView.setNavigationItemSelectedListener(
					new NavItemSelectedListener(this));
		}
		// The interstitial is loaded once here; showInterstitial shows it only if that load has
		// finished.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.inter_ad));


		AdRequest adRequest1= new AdRequest.Builder().build();

		interstitialAd.loadAd(adRequest1);
	}

	public void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	private void setupNavigationMenu(NavigationView navigationView) {

		navigationView.setNavigationItemSelectedListener(
				new NavItemDeselectListener(this));

		// set item as selected
		navigationView.getMenu().getItem(0).setChecked(true);

		// Item 1 is the notification toggle: an "ss" value of 0 or absent shows the silent option,
		// and any other value shows the sound option.
		prefs=getSharedPreferences("silent",MODE_PRIVATE);
		silentMode=prefs.getInt("ss", 0);

		if(silentMode==0){
			navigationView.getMenu().getItem(1).setTitle("Silent Notification");
			navigationView.getMenu().getItem(1).setIcon(R.drawable.ic_action_silent);

		}else{
			navigationView.getMenu().getItem(1).setTitle("Sound Notification");
			navigationView.getMenu().getItem(1).setIcon(R.drawable.ic_action_sound);

		}



	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	protected void onResume() {

		super.onResume();
		
		try{
			// Reloads on every resume, including right after onCreate, so changes made in other
			// screens appear; a thrown error is ignored and the old list is reused.
			statusList = databaseHelper.getGridItems();

		}catch (Exception e){}
		adapter =new StatusAdapter(MainActivity.this,statusList);
		gridView.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the update check's queue and its dispatcher threads.
		if (mRequestQueue != null) {
			mRequestQueue.stop();
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True for share, favourites and home; other ids return the superclass result.
		boolean handler = true;
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {

			shareApp();
		}
		else if(id == R.id.action_fav ){
			showInterstitial();
			// Writes "lcode" = 10 through the shared prefs field, which at this point refers to
			// the file assigned last, normally the silent file after onCreate.
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("lcode", 10);
			editor.commit();
			Intent intent = new Intent(MainActivity.this,ListDetails.class);
			intent.putExtra("code", 0);
			intent.putExtra("col", colors[9]);
			intent.putExtra("title", "Favourite");
			startActivity(intent);

		}
		else{
			switch (item.getItemId()){
				case android.R.id.home:
					// Home is the menu icon set in onCreate, so it opens the drawer.
					drawerLayout.openDrawer(Gravity.START);
					break;
				default:handler = super.onOptionsItemSelected(item);
			}
		}
		
		return handler;
	}

	final void showUpdateDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
		builder.setTitle("Update Available of this app");
		builder.setPositiveButton(android.R.string.yes, new UpdateConfirmListener(this));
		builder.setNegativeButton(android.R.string.cancel, new MainCloseListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	
	/**
	 * Formats the current time with the default locale; onCreate passes "d", which yields the day
	 * of month without padding, e.g. "7".
	 */
	public String formatDate(String format){
		Calendar cal = Calendar.getInstance();
	    SimpleDateFormat sdf = new SimpleDateFormat(format);
	    return sdf.format(cal.getTime());
	 

	}
	
	public void initRegistration(){

		statusLoader = new StatusLoader();

		// An id passed in the launching intent wins; only when it is null or empty is the stored
		// id used or a background registration started.
		regId = getIntent().getStringExtra("regId");
		Log.d("MainActivity", "regId: " + regId);
		if (TextUtils.isEmpty(regId)) {

			regId = getRegistrationId();
			Log.d("RegisterActivity", "GCM RegId: " + regId);
		}

		// This branch only logs.
		if (!TextUtils.isEmpty(regId)) {
			Log.d("RegisterActivity",
					"onClick of Share: Before starting main activity.");
			Log.d("RegisterActivity", "onClick of Share: After finish.");
		}

		// Started on every call, whether or not an id was found.
		registerTask = new DataLoadTask(this,MainActivity.this);
		registerTask.execute(null, null, null);	
		
	}
	private void showDisclaimerDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

		builder.setTitle(getResources().getString(R.string.app_name))
				.setMessage(getResources().getString(R.string.disclaim));
		// Add the buttons
		builder.setPositiveButton("OK", new MainOkListener(this));
		
		// Create the AlertDialog
		AlertDialog dialog = builder.create();

		dialog.show();
		
	}
	private void showSilentClearDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

		builder.setTitle(getResources().getString(R.string.app_name))
				.setMessage(getResources().getString(R.string.silentclear));
		// Add the buttons
		builder.setPositiveButton("OK", new MainNoopListener(this));

		// Create the AlertDialog
		AlertDialog dialog = builder.create();

		dialog.show();

	}
	
	/**
	 * Stores the registration id and app versionCode in the
	 * application's {@code SharedPreferences}.
	 * 
	 * @param context
	 *            application's context.
	 * @param regId
	 *            registration id
	 */
	void storeRegistrationId(Context context, String regId) {
		// Uses the same file and keys that getStoredRegistrationId reads, so the id is only
		// returned later while the versionCode is unchanged; commit writes synchronously.
		final SharedPreferences prefs = getSharedPreferences(MainActivity.class.getSimpleName(),
				Context.MODE_PRIVATE);
		int appVersion = getVersionCode(context);
		Log.i(TAG1, "Saving regId on app version " + appVersion);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(PROPERTY_REG_ID, regId);
		editor.putInt(PROPERTY_APP_VERSION, appVersion);
		editor.commit();
	}
	
	private void registerInBackground() {

		new RegisterTask(MainActivity.this).execute(null, null, null);

	}
	
	public void checkForUpdate() {
		// A fresh queue and a 1 MB disk cache are created on every call and stopped in onDestroy;
		// the queue is started before the request is added.
		DiskBasedCache cache = new DiskBasedCache(getCacheDir(), 1024 * 1024); // 1MB cap
		// HurlStack sends the request through HttpURLConnection.
		BasicNetwork network = new BasicNetwork(new HurlStack());

		mRequestQueue = new RequestQueue(cache, network);
		mRequestQueue.start();
		// GET with a null body; the response and any error go to listener classes holding this
		// activity.
		JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, "http://apps.example/update/Teacher.php",
				null, new VersionResponseListener(this), new VersionErrorListener(this));

		mRequestQueue.add(jsObjRequest);
	}

	final void showClearBadgesDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
		builder.setTitle("Dou you really want to clear all Badges?");
		builder.setPositiveButton(android.R.string.yes, new ResetConfirmListener(this));
		builder.setNegativeButton(android.R.string.cancel, new MainCancelListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	void showSilentConfirmDialog(String message, int choice) {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

		// Points prefs at the silent file before the dialog is shown and leaves it there
		// afterwards; choice is passed on to the yes button's listener.
		prefs = getSharedPreferences("silent",MODE_PRIVATE);

		// String concatenation turns a null message into the text "null" instead of failing.
		builder.setTitle(""+message);
		// Add the buttons
		builder.setPositiveButton(android.R.string.yes, new SoundChoiceListener(this,choice));
		builder.setNegativeButton(android.R.string.cancel, new MainDismissListener(this));

		AlertDialog dialog = builder.create();
		dialog.show();

	}
	public void shareApp(){
		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		// Sends a plain-text share of a string resource plus a fixed link; startActivity is called
		// without a chooser.
		sharingIntent.putExtra(Intent.EXTRA_TEXT, "\n"+getResources().getString(R.string.appMarathi1)+"\n https://links.example/share");
		sharingIntent.setType("text/plain");
		startActivity(sharingIntent);

	}
}
