/*
 * Posts a notification whose title is the app name and whose text is the given message. Tapping it
 * opens MainActivity. The two public methods differ only in whether it makes a sound. On API 26
 * and later, post registers a channel on each call before building, so the sound choice is carried
 * by which channel id is used.
 */
package com.telmenia.hindistatus;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Posts push messages as notifications that open the main screen when tapped.
 */
public class NotificationHelper {

	static final String SOUND_CHANNEL = "statuses";
	static final String SILENT_CHANNEL = "statuses_silent";

	public void showNotification(Context context, String text, int notificationId, int code) {
		post(context, text, notificationId, code, true);
	}

	public void showSilentNotification(Context context, String text, int notificationId, int code) {
		post(context, text, notificationId, code, false);
	}

	private void post(Context context, String text, int notificationId, int code, boolean sound) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// Channels exist only from API 26. Re-creating a channel with an existing id does not
		// change its importance or sound, so sound and silent need separate ids.
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationChannel channel = new NotificationChannel(sound ? SOUND_CHANNEL : SILENT_CHANNEL,
					context.getString(R.string.app_name),
					sound ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
			if (!sound) {
				channel.setSound(null, null);
			}
			manager.createNotificationChannel(channel);
			builder = new Notification.Builder(context, channel.getId());
		} else {
			builder = new Notification.Builder(context);
		}
		if (sound) {
			// Before API 26 the sound comes from these builder defaults. From API 26 the channel
			// decides.
			builder.setDefaults(Notification.DEFAULT_SOUND);
		}
		Intent intent = new Intent(context, MainActivity.class);
		// The request code tells PendingIntents apart. A second post with the same code replaces
		// the stored intent. Newer platforms require the mutability flag.
		PendingIntent open = PendingIntent.getActivity(context, code, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		builder.setSmallIcon(R.mipmap.ic_launcher)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(text)
				.setContentIntent(open)
				.setAutoCancel(true);
		// Posting again with the same notificationId replaces the earlier notification.
		manager.notify(notificationId, builder.build());
	}
}
