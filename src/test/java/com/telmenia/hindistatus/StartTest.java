package com.telmenia.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the app-server stand-in, the launcher activity, the splash import and timer, then
 * the main screen as it shows, printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void startShowsMainScreenAfterSplash() throws Exception {
        MainActivity main = Screen.launchToMain();
        // The dialog and the registration both arrive asynchronously, so the test polls for both
        // before asserting anything.
        assertTrue(Screen.runUntil(() -> Screen.openDialog() != null
                && "Update Available of this app".contentEquals(shadowOf(Screen.openDialog()).getTitle())
                && !server.registeredIds().isEmpty()));
        System.out.print(Screen.describe(main));
        assertEquals(8, main.gridView.getAdapter().getCount());
        String stored = main.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE)
                .getString("regId", "");
        assertEquals(stored, server.registeredIds().get(0));
    }
}
