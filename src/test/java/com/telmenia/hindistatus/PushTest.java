/*
 * Runs Robolectric tests of push handling. A RECEIVE broadcast starts GCMNotificationIntentService
 * under a wake lock. Running the service stores the message as an unread status, raises the
 * category counter and posts one notification. The silent preference or a send_error message picks
 * the silent channel.
 */
package com.telmenia.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/** Push messages: the RECEIVE broadcast, the wakeful service, the stored status and the notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Sends the push broadcast, then runs the service the receiver started; returns the one notification. */
    private Notification push(Intent message) {
        // The action and the package category must match the receiver's filter, or nothing is
        // started.
        app.sendBroadcast(message.setAction("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver does not handle the message itself; it starts the service.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GCMNotificationIntentService.class.getName(), started.getComponent().getClassName());
        // The wake lock is held from the receiver until the service has finished.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // onHandleIntent runs directly on the test thread, so everything it does is finished when
        // the call returns.
        Robolectric.buildIntentService(GCMNotificationIntentService.class, started).create().get().onHandleIntent(started);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each push must post exactly one notification.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void messageIsStoredRaisesCounterAndNotifiesWithSound() throws Exception {
        // "m" carries the text and "t" the category as a string, here category 3.
        Notification notification = push(new Intent().putExtra("m", "Hello").putExtra("t", "3"));
        StatusItem stored = new StatusDbHelper(app).getStatusesByType(3).get(0);
        assertEquals("Hello", stored.getStatus());
        // A pushed status is stored with news 1, which makes it unread.
        assertEquals(1, stored.getNews());
        assertEquals(1, app.getSharedPreferences("news", 0).getInt("cat_3", 0));
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TEXT));
        // With no silent preference stored, the sound channel is used.
        assertEquals(NotificationHelper.SOUND_CHANNEL, notification.getChannelId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void messageNotifiesSilentlyWhenChosen() throws Exception {
        // "ss" = 1 in the "silent" preferences selects the silent channel.
        app.getSharedPreferences("silent", 0).edit().putInt("ss", 1).commit();
        Notification notification = push(new Intent().putExtra("m", "Quiet").putExtra("t", "2"));
        assertEquals(NotificationHelper.SILENT_CHANNEL, notification.getChannelId());
    }

    @Test
    public void sendErrorPostsSilentNoticeAndStoresNothing() throws Exception {
        // A message_type of send_error posts a silent notice instead of storing the status.
        Notification notification = push(new Intent().putExtra("message_type", "send_error").putExtra("m", "x"));
        assertEquals(NotificationHelper.SILENT_CHANNEL, notification.getChannelId());
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).startsWith("Send error: "));
        // A next id of 1 shows that no status was stored.
        assertEquals(1, new StatusDbHelper(app).nextStatusId());
    }
}
