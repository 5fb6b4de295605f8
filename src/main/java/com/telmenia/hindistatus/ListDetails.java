/*
 * Lists the statuses of one category, or the favorites when the code extra is 0, and shows banner
 * and interstitial ads. onCreate reads the title, colour and code, loads the list through
 * StatusDbHelper, and wires the click, long-click and context-menu handlers. onResume reloads the
 * list and rebuilds the adapter, so database changes made while the screen was hidden appear. The
 * copy, share and view actions all act on the item at the position field.
 */
package com.telmenia.hindistatus;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.telmenia.hindistatus.adapters.StatusListAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.sql.SQLException;
import java.util.List;

public class ListDetails extends AppCompatActivity {


    List<StatusItem> items;
    ListView listView;
    StatusListAdapter adapter;
    String title;
    String colour;
    /**
     * Index into items used by copyText, shareStatus and the view action. It stays 0 until
     * something assigns it.
     */
    int position;
    /**
     * Set to 0 in onCreate and passed to setSelection in onResume, so the list reopens scrolled to
     * this index.
     */
    int scrollPosition;
    int ids;
    int code;
    StatusItem current;
    SharedPreferences prefs;
    StatusDbHelper db = new StatusDbHelper(this);
    InterstitialAd interstitialAd;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        /**
         * Getting intent extras and giving title to activity
         */
        intent = getIntent();
        title = intent.getStringExtra("title");
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        scrollPosition = 0;
        ids = intent.getIntExtra("ids", 1);
        // Code defaults to 1, so a missing extra opens category 1 rather than the favorites.
        code = intent.getIntExtra("code", 1);
        colour = intent.getStringExtra("col");

        /**
         * Getting items
         */


        listView = (ListView) findViewById(R.id.list_item);
        // Replaces the helper created at field initialization with a new one bound to this
        // activity.
        db = new StatusDbHelper(this);

        if (code == 0) {
            try {
                items = db.getFavorites();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            try {
                items = db.getStatusesByType(code);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // This adapter is replaced in onResume, which the lifecycle runs right after onCreate.
        adapter = new StatusListAdapter(this, items, colour);

		/*Loading banner ad*/
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new ListAdVisibilityListener(this, mAdView));

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemClickListener(this));
        listView.setOnItemLongClickListener(new ListItemLongClickListener(this));
        // Registering the list routes its context menu through onCreateContextMenu and
        // onContextItemSelected.
        registerForContextMenu(listView);

        //interstitial ad

        interstitialAd = new InterstitialAd(this);
        // The interstitial is requested now but only displayed when showInterstitial finds it
        // loaded.
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_ad));
        AdRequest adRequestn = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading picks up favorites or statuses changed while the activity was paused. A new
        // adapter is built because items now refers to a new list.
        if (code == 0) {
            try {
                items = db.getFavorites();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            try {
                items = db.getStatusesByType(code);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        adapter = new StatusListAdapter(this, items, colour);
        listView.setAdapter(adapter);
        listView.setSelection(scrollPosition);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only the list view gets the menu_list entries.
        if (v.getId() == R.id.list_item) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_list, menu);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId()) {
            case R.id.action_shareStatus:
                shareStatus();
                return true;
            case R.id.action_copy:
                copyText();
                return true;
            case R.id.action_view:
                // The pager screen receives the same position and code, so it loads the same list
                // and opens on this item. Code 0 maps to its favorites mode.
                Intent intent = new Intent(this, Despcription.class);
                intent.putExtra("pos", position);
                intent.putExtra("type", code);
                startActivity(intent);
                return true;


            default:
                return super.onContextItemSelected(item);

        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_list_new, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            shareApp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void copyText() {
        int sdkVersion = Build.VERSION.SDK_INT;
        current = items.get(position);

        // API levels below 11 use the older text clipboard. Newer levels take a ClipData.
        if (sdkVersion < 11) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(current.getStatus() + "\n" + getResources().getString(R.string.sharemessage) + " https://statusapp.example/get");
            Toast.makeText(getApplicationContext(), "Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
        } else {

            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Clip", current.getStatus() + "\n" + getResources().getString(R.string.sharemessage) + " https://statusapp.example/get");
            Toast.makeText(getApplicationContext(), "Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
            clipboard.setPrimaryClip(clip);
        }

    }

    public void showInterstitial() {
        // Does nothing when the ad has not finished loading, so early calls show nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Menu actions
     */

    public void shareStatus() {
        current = items.get(position);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The shared text is the status, a newline, the sharemessage string and then the app link.
        share.putExtra(Intent.EXTRA_TEXT, current.getStatus() + "\n" + getResources().getString(R.string.sharemessage) + "  https://statusapp.example/get");
        share.setType("text/plain");
        startActivity(share);
    }


    public void shareApp() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // Unlike shareStatus, this sends only the app message and link, with no status text.
        share.putExtra(Intent.EXTRA_TEXT, "\n" + getResources().getString(R.string.appMarathi1) + "\n https://statusapp.example/get");
        share.setType("text/plain");
        startActivity(share);
    }


}
