/*
 * Robolectric tests of the splash screen's start-up path. Each test starts a splash, polls until
 * it asks for the next screen, and then checks that intent, the time taken and what reached the
 * database. The int "first" in the "version" preferences picks the path. When it is absent, the
 * bundled data is imported, 3 is stored and the splash moves on in under three seconds. When 3 is
 * already there, nothing is imported and the splash waits at least 5.5 seconds.
 */
package com.telmenia.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Robolectric makes a fresh application for each test, so the preferences and database read
     * through this context start empty in every test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Waits for the splash to ask for the next screen; returns how long it took. */
    private long waitForNext(Intent[] next) throws InterruptedException {
        long start = System.currentTimeMillis();
        // The lambda writes each polled intent into next[0], a one-element array because a lambda
        // can only capture effectively final locals, so the caller reads the intent that ended the
        // wait.
        assertTrue(Screen.runUntil(8000, () -> (next[0] = Screen.nextStarted()) != null));
        return System.currentTimeMillis() - start;
    }

    @Test
    public void firstRunImportsThenOpensMainAfterOneSecond() throws Exception {
        Screen.launch();
        Intent[] next = new Intent[1];
        long took = waitForNext(next);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue("took " + took, took < 3000);
        assertEquals(3, app.getSharedPreferences("version", 0).getInt("first", 0));
        StatusDbHelper db = new StatusDbHelper(app);
        assertEquals(8, db.getGridItems().size());
        assertEquals(3, db.getStatusesByType(1).size());
    }

    @Test
    public void laterRunSkipsImportAndWaitsSixSeconds() throws Exception {
        // Storing 3 before launch makes the splash treat this as a later run.
        app.getSharedPreferences("version", 0).edit().putInt("first", 3).commit();
        Screen.launch();
        Intent[] next = new Intent[1];
        long took = waitForNext(next);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue("took " + took, took >= 5500);
        assertTrue(new StatusDbHelper(app).getGridItems().isEmpty());
    }

    /** A splash whose category file has a bad id after the first row. */
    public static class BadCategorySplash extends SplashScreen {
        @Override
        public String readAssetAsString(String assetFileName) {
            return assetFileName.equals("maincat.json")
                    ? "{\"all\":[{\"id\":\"1\",\"cat\":\"1\",\"name\":\"A\",\"image\":\"life\"},"
                    + "{\"id\":\"x\",\"cat\":\"2\",\"name\":\"B\",\"image\":\"love\"},"
                    + "{\"id\":\"3\",\"cat\":\"3\",\"name\":\"C\",\"image\":\"fav\"}]}"
                    : super.readAssetAsString(assetFileName);
        }
    }

    @Test
    public void importKeepsRowsBeforeBadOneAndStillImportsStatuses() throws Exception {
        Robolectric.buildActivity(BadCategorySplash.class).setup();
        Intent[] next = new Intent[1];
        waitForNext(next);
        StatusDbHelper db = new StatusDbHelper(app);
        // Only the row before the bad id survives, and the valid third row is lost too, so the
        // category import stops at the first bad row rather than skipping it.
        assertEquals(1, db.getGridItems().size());
        assertEquals("A", db.getGridItems().get(0).getName());
        // The statuses are imported even though the category import failed.
        assertEquals(3, db.getStatusesByType(8).size());
    }
}
