/*
 * Shows statuses one page at a time in a ViewPager, from either the favorites or one category,
 * opening at the position passed in the intent. onCreate loads the list from StatusDbHelper, marks
 * the opening item read and builds the pager. The menu handlers then read the pager's current page
 * to copy or share that status, share the app, or open a dialog for jumping to a page number.
 * Every handler reads the same items field, so pager positions index the list loaded in onCreate.
 */
package com.telmenia.hindistatus;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import com.telmenia.hindistatus.adapters.StatusPagerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;
import java.util.List;

public class Despcription extends AppCompatActivity {

    List<StatusItem> items;
    ViewPager viewPager;
    StatusPagerAdapter adapter;
    StatusItem current;
    SharedPreferences prefs;
    StatusDbHelper db = new StatusDbHelper(this);
    int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Being static, this value is shared by all instances, and the last onCreate to run sets it.
     */
    static int type;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_despcription);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
		/**
		 * Obtaining intent and getting items
		 */
        Intent intent = getIntent();
        // Type 0 selects favorites, and any other value is used as a category id for the query.
        // Both extras default to 0, so an intent without them opens the first favorite.
        type = intent.getIntExtra("type", 0);
        int pos = intent.getIntExtra("pos", 0);

        if (type == 0) {
            try {
                items = db.getFavorites();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            try {
                items = db.getStatusesByType(type);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        current = items.get(pos);
        // Only the item the pager opens on is marked read here. The change is made both in the
        // database and on the in-memory object, which is the same object the adapter receives
        // through items.
        if (current.getNews() == 1) {
            db.markAsRead(current.getId());
            current.news = 0;
        }

        /**
         * Setting up view pager and its properties
         */
        adapter = new StatusPagerAdapter(this, items, 100, type);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // The current item is set after setAdapter because the pager needs its pages before it can
        // move to pos.
        viewPager.setCurrentItem(pos);
        viewPager.setOnPageChangeListener(new PagerChangeListener(this));

    /*Loading banner ad*/
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

    }


    private static Menu menu;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_despcription, menu);
        // Stored in a static field so the inflated menu stays reachable outside this callback.
        Despcription.menu = menu;


        return true;
    }




    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the pages from the same items list when the activity returns to the front. The
        // list itself is not reloaded from the database.
        adapter.notifyDataSetChanged();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {

            // The status copied is the page currently visible, which may differ from the one the
            // activity opened on.
            int pos = viewPager.getCurrentItem();
            current = items.get(pos);
            // API levels below 11 only have the older text ClipboardManager. Newer levels take a
            // ClipData through the content ClipboardManager.
            if (sdkVersion < 11) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(current.getStatus()+"\n"+getResources().getString(R.string.sharemessage)+" https://statusapp.example/get");
                Toast.makeText(getApplicationContext(), "Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Clip", current.getStatus()+"\n"+getResources().getString(R.string.sharemessage)+" https://statusapp.example/get");
                Toast.makeText(getApplicationContext(), "Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
                clipboard.setPrimaryClip(clip);
            }

            // Returning true marks the copy as handled. The share and goto actions run and then
            // still fall through to the superclass.
            return true;
        }

        if (id == R.id.action_shareApp) {
            shareApp();
        }

        if (id == R.id.action_shareStatus) {
            shareStatus();
        }

        if (id == R.id.action_goto) {
            showGotoDialog();
        }

        return super.onOptionsItemSelected(item);
    }


    // Menu actions
    public void shareStatus() {
        int pos = viewPager.getCurrentItem();
        current = items.get(pos);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, current.getStatus()+"\n"+getResources().getString(R.string.sharemessage)+" https://statusapp.example/get");
        share.setType("text/plain");
        startActivity(share);
    }


    public void shareApp() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.appMarathi1)+"\n https://statusapp.example/get");
        share.setType("text/plain");
        startActivity(share);
    }

    private void showGotoDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        final EditText input = new EditText(this);
        // A phone-style keypad keeps the entry mostly numeric, since a page number is expected.
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        alert.setView(input);
        // The range shown is 1-based. For example, with 40 items the title ends with (1 - 40).
        alert.setTitle("Enter Number where you want to go (1 - "+ items.size() +")");
        alert.setPositiveButton(android.R.string.yes,
                new PageJumpListener(this, input));
        alert.setNegativeButton(android.R.string.cancel, new DescriptionDismissListener(this));

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

}
