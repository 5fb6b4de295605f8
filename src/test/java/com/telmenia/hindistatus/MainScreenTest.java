/*
 * Runs Robolectric tests of the main screen against the app server that AppTest starts, which
 * serves version 10 unless a test calls serve(9). They go through Screen to launch, tap and read
 * views. They cover grid badges and category taps, favourites, the drawer's items, the first-run
 * dialogs, the daily update check, push registration and ads.
 */
package com.telmenia.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    /** The main screen after the first run's dialogs and the update dialog are closed. */
    private MainActivity mainWithoutDialogs() throws Exception {
        // At version 10, the update dialog joins the two first-run dialogs, so this waits for
        // three before closing them all.
        MainActivity main = Screen.launchToMain();
        Screen.runUntil(() -> ShadowDialog.getShownDialogs().size() == 3);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        return main;
    }

    @Test
    public void gridShowsUnreadBadgeAndTapOpensCategoryList() throws Exception {
        MainActivity main = Screen.launchToMain();
        // Adds one unread status of category 1, the category shown in cell 0.
        main.databaseHelper.insertStatus(100, "fresh", 1);
        // The screen is started again so that its grid adapter counts the new row.
        main = (MainActivity) Screen.start(new Intent(main, MainActivity.class));
        assertEquals("1", Screen.text(main.gridView.getAdapter(), 0, R.id.textView_Badge));
        // Category 2 has no unread statuses, so its badge is hidden and Screen.text gives "".
        assertEquals("", Screen.text(main.gridView.getAdapter(), 1, R.id.textView_Badge));
        Screen.tap(main.gridView, 0);
        Intent list = Screen.nextStarted();
        assertEquals(ListDetails.class.getName(), list.getComponent().getClassName());
        // A tap passes the category code and its title to ListDetails as extras.
        assertEquals(1, list.getIntExtra("code", 0));
        assertEquals("Attitude", list.getStringExtra("title"));
    }

    @Test
    public void favouritesOpensListOfFavouriteStatuses() throws Exception {
        MainActivity main = Screen.launchToMain();
        // The first status of category 2 becomes the only favourite.
        main.databaseHelper.addFavorite(main.databaseHelper.getStatusesByType(2).get(0));
        shadowOf(main).clickMenuItem(R.id.action_fav);
        ListDetails list = (ListDetails) Screen.start(Screen.nextStarted());
        assertEquals("Favourite", list.title);
        assertEquals(1, list.listView.getAdapter().getCount());
        assertEquals("Small house, big hearts.", list.items.get(0).getStatus());
    }

    @Test
    public void firstRunDialogsShowOnlyOnce() throws Exception {
        // At version 9 there is no update dialog, so exactly the two first-run dialogs appear.
        serve(9);
        MainActivity main = Screen.launchToMain();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertEquals(main.getString(R.string.disclaim), shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getMessage());
        assertEquals(main.getString(R.string.silentclear), shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(1)).getMessage());
        // Clears the record of dialogs, so the next assertion sees only what the second start
        // shows.
        ShadowDialog.reset();
        Screen.start(new Intent(main, MainActivity.class));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void drawerOpensClosesAndSwitchesSilentMode() throws Exception {
        MainActivity main = mainWithoutDialogs();
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        // The drawer starts closed, which shows here as a GONE navigation view.
        assertEquals(View.GONE, nav.getVisibility());
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, nav.getVisibility());
        // Tapping any drawer item, here the first, closes the drawer.
        Screen.tap(nav, 0);
        assertEquals(View.GONE, nav.getVisibility());

        shadowOf(main).clickMenuItem(android.R.id.home);
        Screen.tap(nav, 1);
        assertEquals("Do you want silent the all notification ?", shadowOf(Screen.openDialog()).getTitle());
        Screen.yes();
        // Confirming stores 1 under "ss" in the "silent" preferences, and the menu item switches
        // to the opposite choice.
        assertEquals(1, main.getSharedPreferences("silent", 0).getInt("ss", 0));
        assertEquals("Sound Notification", nav.getMenu().getItem(1).getTitle());

        Screen.tap(nav, 1);
        Screen.yes();
        // The default of 1 in this read proves that 0 was really written.
        assertEquals(0, main.getSharedPreferences("silent", 0).getInt("ss", 1));
        assertEquals("Silent Notification", nav.getMenu().getItem(1).getTitle());
    }

    @Test
    public void clearBadgesMarksAllReadAndZeroesCounters() throws Exception {
        MainActivity main = mainWithoutDialogs();
        // The badge counts rows in the database, while the "news" counter is a separate value that
        // the clear must also reset. onResume redraws the grid, and cell 2 is category 3.
        main.databaseHelper.insertStatus(100, "fresh", 3);
        main.getSharedPreferences("news", 0).edit().putInt("cat_3", 1).commit();
        main.onResume();
        assertEquals("1", Screen.text(main.gridView.getAdapter(), 2, R.id.textView_Badge));
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        Screen.tap(nav, 2);
        Screen.yes();
        assertEquals(0, main.databaseHelper.countUnreadByType(3));
        // The default of -1 proves that the counter was written as 0, not removed.
        assertEquals(0, main.getSharedPreferences("news", 0).getInt("cat_3", -1));
        assertEquals("", Screen.text(main.gridView.getAdapter(), 2, R.id.textView_Badge));
    }

    @Test
    public void drawerOpensDisclaimerOtherAppsAndAboutUs() throws Exception {
        MainActivity main = mainWithoutDialogs();
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        Screen.tap(nav, 3);
        Intent disclaimer = Screen.nextStarted();
        assertEquals(Disclaimer.class.getName(), disclaimer.getComponent().getClassName());
        // The disclaimer is opened with the extra "sid" set to 47.
        assertEquals(47, disclaimer.getIntExtra("sid", 0));
        Screen.tap(nav, 4);
        assertEquals(OtherApps.class.getName(), Screen.nextStarted().getComponent().getClassName());
        Screen.tap(nav, 5);
        assertEquals(AboutUs.class.getName(), Screen.nextStarted().getComponent().getClassName());
    }

    @Test
    public void otherAppsTapOpensStorePage() throws Exception {
        MainActivity main = mainWithoutDialogs();
        Screen.tap((NavigationView) main.findViewById(R.id.nav_view), 4);
        OtherApps apps = (OtherApps) Screen.start(Screen.nextStarted());
        GridView grid = (GridView) apps.findViewById(R.id.appGridView);
        // The other-apps grid has 18 entries. Cell 3's package forms the store link below.
        assertEquals(18, grid.getAdapter().getCount());
        Screen.tap(grid, 3);
        Intent store = Screen.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.telmenia.middaymeal", store.getDataString());
    }

    @Test
    public void updateDialogStoresDayAndYesOpensStorePage() throws Exception {
        MainActivity main = Screen.launchToMain();
        assertTrue(Screen.runUntil(() -> ShadowDialog.getShownDialogs().size() == 3));
        assertEquals("Update Available of this app", shadowOf(Screen.openDialog()).getTitle());
        // Showing the update dialog stores today's day of the month under "code" in the "version"
        // preferences; for example, on the 5th it stores 5.
        assertEquals(Integer.parseInt(main.formatDate("d")), main.getSharedPreferences("version", 0).getInt("code", 0));
        Screen.yes();
        assertEquals("market://details?id=com.telmenia.hindistatus", Screen.nextStarted().getDataString());
    }

    /** Starts the main screen and waits for registration and any update dialog. */
    private void assertNoUpdateDialog() throws Exception {
        // A registered id shows that startup's background work has run.
        Screen.launchToMain();
        assertTrue(Screen.runUntil(() -> !server.registeredIds().isEmpty()));
        // The condition is never true, so this just runs the looper for 1.5 s, giving an update
        // dialog time to appear if one would.
        Screen.runUntil(1500, () -> false);
        // Only the two first-run dialogs may be shown.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void updateCheckIsSkippedOnSameDay() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With today's day already stored, the check treats today's check as done.
        app.getSharedPreferences("version", 0).edit()
                .putInt("code", Integer.parseInt(new SimpleDateFormat("d").format(new Date()))).commit();
        assertNoUpdateDialog();
    }

    @Test
    public void updateCheckIsSkippedOffline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the update check finds the device offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNoUpdateDialog();
    }

    @Test
    public void versionNineShowsNoUpdateDialog() throws Exception {
        serve(9);
        assertNoUpdateDialog();
    }

    @Test
    public void registrationStoresIdWithVersionAndSendsIt() throws Exception {
        MainActivity main = Screen.launchToMain();
        assertTrue(Screen.runUntil(() -> !server.registeredIds().isEmpty()));
        SharedPreferences prefs = main.getSharedPreferences("MainActivity", 0);
        // With no stored id, the app creates this id and stores it together with the app version,
        // 9.
        assertEquals("local-YOUR_GCM_SENDER_ID-com.telmenia.hindistatus", prefs.getString("regId", ""));
        assertEquals(9, prefs.getInt("appVersion", 0));
        assertEquals(prefs.getString("regId", ""), server.registeredIds().get(0));
    }

    @Test
    public void storedIdIsReusedUntilVersionChanges() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A stored id whose version matches 9 is sent as it is.
        app.getSharedPreferences("MainActivity", 0).edit().putString("regId", "kept").putInt("appVersion", 9).commit();
        Screen.launchToMain();
        assertTrue(Screen.runUntil(() -> !server.registeredIds().isEmpty()));
        assertEquals("kept", server.registeredIds().get(0));

        // A stored version of 8 no longer matches, so a new id is made and sent as the second
        // registration.
        app.getSharedPreferences("MainActivity", 0).edit().putString("regId", "old").putInt("appVersion", 8).commit();
        Screen.start(new Intent(app, MainActivity.class));
        assertTrue(Screen.runUntil(() -> server.registeredIds().size() == 2));
        assertEquals("local-YOUR_GCM_SENDER_ID-com.telmenia.hindistatus", server.registeredIds().get(1));
    }

    @Test
    public void bannerShowsOnceLoadedAndInterstitialIsUsedOnTap() throws Exception {
        MainActivity main = Screen.launchToMain();
        // The banner stays hidden until its ad has loaded.
        Screen.runUntil(() -> main.findViewById(R.id.adView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
        assertTrue(main.interstitialAd.isLoaded());
        Screen.tap(main.gridView, 0);
        // Tapping a category uses up the loaded interstitial.
        assertFalse(main.interstitialAd.isLoaded());
    }
}
