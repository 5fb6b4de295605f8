// Stand-in for the app's server (http://apps.example/...), which cannot be had here: a loopback
// HTTP server that the app reaches as its http proxy (http.proxyHost / http.proxyPort), so the
// app keeps its own URLs. It answers the update check with the version it was started with and
// stores the push registration ids posted to it.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppServer {

    private final HttpServer server;
    private final int version;
    private final List<String> registeredIds = new CopyOnWriteArrayList<>();

    private AppServer(int version) throws IOException {
        this.version = version;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server whose update check answers {"Vcode": version}. */
    public static AppServer start(int version) throws IOException {
        return new AppServer(version);
    }

    /** Points this JVM's http proxy at the server. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** The registration ids stored so far, oldest first. */
    public List<String> registeredIds() {
        return registeredIds;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if ("GET".equals(method) && "/update/Teacher.php".equals(path)) {
            reply(exchange, 200, "application/json", "{\"Vcode\": " + version + "}");
        } else if ("POST".equals(method) && "/gcm/register.php".equals(path)) {
            String id = formField(read(exchange.getRequestBody()), "regId");
            if (id == null || id.isEmpty()) {
                reply(exchange, 400, "text/plain", "regId missing");
            } else {
                registeredIds.add(id);
                reply(exchange, 200, "text/plain", "stored");
            }
        } else {
            reply(exchange, 404, "text/plain", "not found");
        }
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
