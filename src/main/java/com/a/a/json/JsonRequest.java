/*
 * Base Volley request that holds an already serialized string body and a success listener.
 * Subclasses implement only parseNetworkResponse, while this class sends the body as utf-8 JSON
 * and hands parsed results to the listener.
 */
package com.a.a.json;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

public abstract class JsonRequest<T> extends Request<T> {
  private final Response.Listener<T> listener;
  private static final String CONTENT_TYPE =
      String.format("application/json; charset=%s", "utf-8");
  private final String body;

  public JsonRequest(int method, String url, String requestBody, Response.Listener<T> listener,
                     Response.ErrorListener errorListener) {
    super(method, url, errorListener);
    this.listener = listener;
    this.body = requestBody;
  }

  @Override
  protected void deliverResponse(T response) {
    listener.onResponse(response);
  }

  @Override
  protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

  @Override
  public String getPostBodyContentType() {
    // The legacy POST-body methods delegate to the current ones, so both paths send the same bytes
    // and content type.
    return getBodyContentType();
  }

  @Override
  public byte[] getPostBody() {
    return getBody();
  }

  @Override
  public String getBodyContentType() {
    return CONTENT_TYPE;
  }

  @Override
  public byte[] getBody() {
    try {
      // A null body yields null bytes. An encoding failure is logged and also yields null rather
      // than throwing.
      return body == null ? null : body.getBytes("utf-8");
    } catch (UnsupportedEncodingException uee) {
      VolleyLog.d("Unsupported Encoding while trying to get the bytes of %s using %s",
                body, "utf-8");
      return null;
    }
  }
}
