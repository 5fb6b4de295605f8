/*
 * Runs Robolectric tests on JsonObjectRequest: parsing a reply into a JSONObject, its body and
 * content type, and the ParseError for text that is not JSON. It also traces how
 * PooledByteArrayOutputStream takes buffers from a ByteArrayPool and gives them back.
 */
package com.a.a.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ByteArrayPool;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class JsonCallsTest {

    /**
     * Calls parseNetworkResponse directly, with no request queue. The request has an empty body
     * and null listeners.
     */
    private static Response<JSONObject> parse(String body) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "http://apps.example/x",
                new JSONObject(), null, null);
        return request.parseNetworkResponse(new NetworkResponse(body.getBytes(StandardCharsets.UTF_8),
                Collections.singletonMap("Content-Type", "application/json; charset=utf-8")));
    }

    @Test
    public void jsonObjectRequestParsesReplyAndSendsItsBody() throws Exception {
        Response<JSONObject> ok = parse("{\"Vcode\": 12}");
        assertTrue(ok.isSuccess());
        assertEquals(12, ok.result.getInt("Vcode"));
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "http://apps.example/x",
                new JSONObject().put("a", 1), null, null);
        assertEquals("application/json; charset=utf-8", request.getBodyContentType());
        // The body is the JSON object sent in compact form, UTF-8 encoded.
        assertArrayEquals("{\"a\":1}".getBytes(StandardCharsets.UTF_8), request.getPostBody());
    }

    @Test
    public void badJsonGivesParseError() {
        // Text that is not JSON gives a failed Response whose error is a ParseError, not an
        // exception.
        Response<JSONObject> bad = parse("not json");
        assertFalse(bad.isSuccess());
        assertTrue(bad.error instanceof ParseError);
    }

    @Test
    public void pooledStreamGrowsThroughPoolAndHandsBuffersBack() throws Exception {
        ByteArrayPool pool = new ByteArrayPool(4096);
        // A requested size of 10 is raised to the stream's minimum of 256, so it starts with a
        // 256-byte buffer.
        PooledByteArrayOutputStream out = new PooledByteArrayOutputStream(pool, 10);
        byte[] data = new byte[300];
        data[299] = 7;
        // 300 bytes do not fit in 256, so the stream takes a buffer of (0+300)*2 = 600 from the
        // pool and returns the 256 one.
        out.write(data, 0, data.length);
        assertArrayEquals(data, out.toByteArray());
        // The smallest pooled buffer of at least 200 bytes is the returned 256-byte one.
        assertEquals(256, pool.getBuf(200).length);
        out.close();
        // close gives back the 600-byte buffer, which is the one that a request for 500 now
        // receives.
        assertEquals(600, pool.getBuf(500).length);
    }
}
