package com.telmenia.hindistatus.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends the device's push registration id to the app's server.
 */
public class StatusLoader {

	static final String REGISTER_URL = "http://apps.example/gcm/register.php";

	/**
	 * Posts the id as the form field "regId".
	 *
	 * @return a message saying whether the server stored the id, or why not.
	 */
	public String registerDevice(Context context, String regId) {
		// Null or empty ids are rejected before any network call.
		if (TextUtils.isEmpty(regId)) {
			return "No registration id to send";
		}
		HttpURLConnection connection = null;
		try {
			// The id is URL-encoded so characters like & or = cannot split the form field.
			byte[] body = ("regId=" + URLEncoder.encode(regId, "UTF-8")).getBytes("UTF-8");
			connection = (HttpURLConnection) new URL(REGISTER_URL).openConnection();
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body);
			// Closing ends the body. getResponseCode then sends the request and waits for the
			// reply.
			out.close();
			int status = connection.getResponseCode();
			// Only 200 counts as stored. Any other status, including other 2xx codes, is reported
			// as refused.
			if (status == HttpURLConnection.HTTP_OK) {
				return "Registered on server";
			}
			return "Server refused registration: HTTP " + status;
		} catch (IOException e) {
			return "Registration failed: " + e.getMessage();
		} finally {
			// connection stays null when building the URL or opening it throws first.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
