/*
 * Handles GCM intents that GcmBroadcastReceiver hands over, running on the IntentService worker
 * thread. Send-error and deleted-message events only raise a notification with code 0. A data
 * message waits about fifteen seconds, takes the next status id from StatusDbHelper and posts a
 * notification. It then stores the status under its category and bumps that category's counter in
 * the news preferences. Every path ends at completeWakefulIntent, which releases the receiver's
 * wake lock.
 */
package com.telmenia.hindistatus;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.sql.SQLException;

public class GCMNotificationIntentService extends IntentService {
    /**
     * Static, so the value persists between intents in the same process. showNotification reloads
     * it from preferences before each non-zero use anyway.
     */
    static int notificationCount = 0;
    static int silentCount = 0;



    public GCMNotificationIntentService() {
        super("GcmIntentService");
    }

    SharedPreferences prefs;
    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        // An intent without extras is skipped apart from releasing the wake lock.
        if (!extras.isEmpty()) {
            /*
             * Filter messages based on message type.
			 * */

            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                showNotification("Send error: " + extras.toString(),"","0");
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                showNotification("Deleted messages on server: " + extras.toString(),"","0");
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                // Three 5000 ms sleeps delay processing by about 15 seconds. Interruptions are
                // swallowed, and the loop count still advances.
                int i=0;
                while(i<3){
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException ignored) {
                    }
                    i++;
                }

                StatusDbHelper dbHelper = new StatusDbHelper(getApplicationContext());
                // Stays 0 if the id lookup throws. That routes the notification to the code-0
                // branch and skips the database insert below.
                int statusPKey = 0;
                try {
                    statusPKey = dbHelper.nextStatusId();
                    Log.i("ID", "Received: " + statusPKey);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                showNotification("" + extras.get("m"), ""+extras.get("t") ,""+statusPKey);
                prefs = getSharedPreferences("news", MODE_PRIVATE);
                // The category arrives as the string extra t and is parsed as an integer. For
                // example, "3" gives the preference key cat_3.
                int categoryId = Integer.parseInt(extras.getString("t"));
                String message = extras.getString("m");

                if (statusPKey != 0) {
                    int currentCatCount = prefs.getInt("cat_"+categoryId, 0);
                    Log.e("GE", statusPKey + " " + categoryId + " " + message);
                    dbHelper.insertStatus(statusPKey, message, categoryId);
                    SharedPreferences.Editor editor = prefs.edit();
                    // Counts received statuses per category. For example, cat_3 goes from 4 to 5.
                    editor.putInt("cat_" + categoryId, currentCatCount + 1);
                    editor.commit();
                }
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    // Put the message into a notification and post it.
    private void showNotification(String title, String category, String code) {
        NotificationHelper helper = new NotificationHelper();
        // A code of 0 covers system events and a failed id lookup. It always shows a silent
        // notification and leaves the stored counter untouched.
        if (Integer.parseInt(code) == 0) {
            helper.showSilentNotification(getApplicationContext(), title, notificationCount, Integer.parseInt(code));
        }else{
            prefs = getSharedPreferences("count", MODE_PRIVATE);
            // The counter is read from preferences, incremented and saved. Each non-zero
            // notification therefore gets a new number that also survives process restarts.
            notificationCount = prefs.getInt("co", 0);
            notificationCount++;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("co", notificationCount);
            editor.commit();

            prefs = getSharedPreferences("silent", MODE_PRIVATE);
            int silent = prefs.getInt("ss", 0);
            // When the silent preference ss equals 1, normal notifications are shown as silent
            // ones.
            if(silent == 1){
                helper.showSilentNotification(getApplicationContext(), title, notificationCount, Integer.parseInt(code));
            }else {

                helper.showNotification(getApplicationContext(), title, notificationCount, Integer.parseInt(code));
            }

        }
    }

}
