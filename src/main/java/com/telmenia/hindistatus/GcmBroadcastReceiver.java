package com.telmenia.hindistatus;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * This {@code WakefulBroadcastReceiver} takes care of creating and managing a 
 * partial wake lock for your app. It passes off the work of processing the GCM
 * message to an {@code IntentService}, while ensuring that the device does not go 
 * back to sleep in the transition. The {@code IntentService} calls
 * {@code GcmBroadcastReceiver.completeWakefulIntent()} when it is ready to release
 * the wake lock.
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        /**
         * Explicitly specify that {@code GCMNotificationIntentService} will handle the intent.
         */
        ComponentName comp = new ComponentName(context.getPackageName(),
                GCMNotificationIntentService.class.getName());
        // Holds a wake lock until the service calls completeWakefulIntent, so the device cannot
        // sleep mid-handoff.
        startWakefulService(context, intent.setComponent(comp));
        // Reports the broadcast as handled.
        setResultCode(Activity.RESULT_OK);
    }
}
