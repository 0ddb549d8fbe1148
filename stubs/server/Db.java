// Part of the stand-in server (see StubServer): its in-memory state, seeded from seed.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Tables of JSON objects keyed by "id" (each top-level array of seed.json is a table: "users"...),
 * the seed's other top-level values, and the login tokens. Requests run one at a time on it.
 */
public class Db {
    public final JsonObject seed;
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(200000);

    public Db(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                Map<String, JsonObject> table = table(entry.getKey());
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    JsonObject copy = row.getAsJsonObject().deepCopy();
                    table.put(copy.get("id").getAsString(), copy);
                }
            }
        }
    }

    /** seed.json from stubs/server/ under the working directory, else from the class path. */
    public static Db load() throws IOException {
        File file = new File("stubs/server/seed.json");
        if (file.isFile()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                return new Db(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        InputStream in = Db.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("seed.json not found (stubs/server/seed.json or class path server/seed.json)");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Db(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** The table of that name (created empty on first use), rows in insertion order. */
    public Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public Map<String, JsonObject> users() {
        return table("users");
    }

    /** The user, or ApiError 404. */
    public JsonObject user(String userId) {
        JsonObject user = userId == null ? null : users().get(userId);
        if (user == null) {
            throw new ApiError(404, "用户不存在");
        }
        return user;
    }

    /** The caller (a route's userId), or ApiError 401 when the token was missing or unknown. */
    public JsonObject requireUser(String userId) {
        if (userId == null) {
            throw new ApiError(401, "请先登录");
        }
        return user(userId);
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** A new login token for the user. */
    public String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** Points an issued token at another owner (LoginRoutes: a pending login that passed its check). */
    public void putToken(String token, String userId) {
        tokens.put(token, userId);
    }

    public String userIdForToken(String token) {
        return token == null ? null : tokens.get(token);
    }
}
