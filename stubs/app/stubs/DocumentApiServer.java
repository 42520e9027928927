// A small stand-in for the document REST API that the app's licence/session layer talks to (the
// hosted one can't be had here). A JDK HttpServer on loopback keeps documents in memory and serves
// what the app sends: GET .../documents/{collection}/{id} (200 with name and fields, 404 when
// missing) and POST with X-HTTP-Method-Override: PATCH (create, or merge fields, honouring
// updateMask.fieldPaths). It holds no documents until a caller puts them in.
package app.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DocumentApiServer {
    private static final String PREFIX = "/documents/";

    private final Map<String, JSONObject> documents = new ConcurrentHashMap<>();
    private final HttpServer server;

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public DocumentApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, this::handle);
        server.start();
    }

    /** The base URL that the app's "firestore_base_url" preference takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/documents";
    }

    /** The stored fields of a document ("collection/id"), or null. */
    public JSONObject fields(String path) {
        return documents.get(path);
    }

    /** Merges fields (in the API's typed shape, e.g. {"status":{"stringValue":"blocked"}}) into a document. */
    public void put(String path, JSONObject fields) {
        merge(path, fields, null);
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void merge(String path, JSONObject fields, List<String> mask) {
        JSONObject doc = documents.computeIfAbsent(path, p -> new JSONObject());
        try {
            if (mask == null) {
                for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    doc.put(key, fields.get(key));
                }
            } else {
                for (String key : mask) {
                    if (fields.has(key)) {
                        doc.put(key, fields.get(key));
                    } else {
                        doc.remove(key);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                JSONObject fields = documents.get(path);
                if (fields == null) {
                    reply(exchange, 404, "{\"error\":{\"code\":404,\"status\":\"NOT_FOUND\"}}");
                    return;
                }
                reply(exchange, 200, document(path, fields));
            } else if ("POST".equals(exchange.getRequestMethod())
                    && "PATCH".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override"))) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject fields = new JSONObject(body).optJSONObject("fields");
                merge(path, fields == null ? new JSONObject() : fields, mask(exchange.getRequestURI().getRawQuery()));
                reply(exchange, 200, document(path, documents.get(path)));
            } else {
                reply(exchange, 405, "{\"error\":{\"code\":405}}");
            }
        } catch (Exception e) {
            reply(exchange, 400, JSONObject.quote(String.valueOf(e.getMessage())));
        }
    }

    private static List<String> mask(String query) {
        if (query == null) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("updateMask.fieldPaths")) {
                paths.add(URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return paths.isEmpty() ? null : paths;
    }

    private String document(String path, JSONObject fields) throws Exception {
        return new JSONObject().put("name", baseUrl() + "/" + path).put("fields", fields).toString();
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
