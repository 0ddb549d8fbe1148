// Stand-in for the app's backend (which cannot be had): a small working server on the JDK's
// com.sun.net.httpserver and Gson. JSON (or form/query) bodies in, {"code","msg","data"} out; the
// caller is the user of the "token" header. State lives in Db, seeded from seed.json. Each area
// registers its routes in the constructor.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    /** A route: returns the answer's data (a bean, a JsonElement...) or throws ApiError. */
    public interface Handler {
        Object handle(Db db, String userId, JsonObject body);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Db db;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        db = Db.load();
        UserRoutes.register(this);
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        LiveRoutes.register(this);
        MomentRoutes.register(this);
        ChatRoutes.register(this);
        MessageRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on the port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Db db() {
        return db;
    }

    public void stop() {
        http.stop(0);
    }

    /** path as requested, e.g. "/user/info". */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            JsonObject body = readBody(exchange);
            Handler handler = routes.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                throw new ApiError(404, "no route " + exchange.getRequestURI().getPath());
            }
            Object data;
            synchronized (db) {
                String userId = db.userIdForToken(exchange.getRequestHeaders().getFirst("token"));
                data = handler.handle(db, userId, body);
            }
            answer.addProperty("code", 0);
            answer.addProperty("msg", "success");
            answer.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.addProperty("code", 500);
            answer.addProperty("msg", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The JSON object body, or form fields, plus the query parameters (as strings). */
    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JsonObject body = new JsonObject();
        if (text.startsWith("{")) {
            body = JsonParser.parseString(text).getAsJsonObject();
        } else if (!text.isEmpty()) {
            addParams(body, text);
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            addParams(body, query);
        }
        return body;
    }

    private static void addParams(JsonObject body, String params) {
        for (String pair : params.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            body.addProperty(key, value);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("StubServer listening on http://127.0.0.1:" + server.port() + "/");
    }
}
