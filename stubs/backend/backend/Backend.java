// Stand-in for the app's backend (https://eservices.example/), which can't be had here: a small
// HTTPS server on 127.0.0.1:443 that serves the app's API from its own data (data/data.json and
// the PNGs beside it). The test JVM's hosts file and trust store point eservices.example at it.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public final class Backend {
    public static final Path DATA = Paths.get("stubs/backend/data");
    /** What it serves: services, buttons (by service id), notifications, ads. */
    public final JSONObject data;
    /** The path of every request, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final HttpsServer server;

    private Backend() throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(DATA.resolve("data.json")), StandardCharsets.UTF_8));
        char[] password = "stand-in".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("target/backend/server.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with the shipped data. */
    public static Backend start() throws Exception {
        return new Backend();
    }

    public void stop() {
        server.stop(0);
    }

    public int count(String path) {
        synchronized (requests) {
            return Collections.frequency(requests, path);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        byte[] body = null;
        String type = "application/json";
        if (path.startsWith("/uploads/")) {
            Path file = DATA.resolve(path.substring("/uploads/".length()));
            if (Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                type = "image/png";
            }
        } else if (path.startsWith("/api/v1/buttons/")) {
            Object buttons = data.optJSONObject("buttons").opt(path.substring("/api/v1/buttons/".length()));
            body = String.valueOf(buttons == null ? "[]" : buttons).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/api/v1/")) {
            String key = path.substring("/api/v1/".length());
            Object value = key.equals("first") ? "[]" : data.opt(key);
            body = value == null ? null : value.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
