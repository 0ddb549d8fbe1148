// Part of the stand-in server (see StubServer): the recommend tab and a user's home page.
// Tables: follows, blocks, greets, accosts (rows {id: "from:to", from, to}); homeTop (seed);
// moments (shared with the moments routes: rows with "uid").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HomeRoutes {
    static void register(StubServer server) {
        server.route("/home/recommend", (db, userId, body) -> {
            db.requireUser(userId);
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : db.users().values()) {
                String id = user.get("id").getAsString();
                if (!id.equals(userId) && !blocked(db, userId, id)) {
                    users.add(homeUser(db, userId, user));
                }
            }
            return page(users, body);
        });
        server.route("/home/top", (db, userId, body) -> db.table("homeTop").values());
        server.route("/user/detail", (db, userId, body) -> detail(db, userId, target(db, userId, body)));
        server.route("/user/follow", (db, userId, body) -> follow(db, userId, target(db, userId, body), true));
        server.route("/user/unfollow", (db, userId, body) -> follow(db, userId, target(db, userId, body), false));
        server.route("/user/greet", (db, userId, body) -> {
            String to = target(db, userId, body);
            JsonObject answer = new JsonObject();
            boolean first = db.table("greets").put(userId + ":" + to, pair(userId, to)) == null;
            answer.addProperty("greet", first);
            answer.addProperty("tips", first ? "" : "今天已经和TA打过招呼了，开启一键匹配认识更多人吧");
            return answer;
        });
        server.route("/user/accost", (db, userId, body) -> {
            String to = target(db, userId, body);
            if (!canAccost(db, userId, to)) {
                throw new ApiError(1001, "不能再搭讪TA了");
            }
            db.table("accosts").put(userId + ":" + to, pair(userId, to));
            return true;
        });
        server.route("/user/block", (db, userId, body) -> {
            String to = target(db, userId, body);
            if (db.table("follows").containsKey(userId + ":" + to)) {
                follow(db, userId, to, false);
            }
            db.table("blocks").put(userId + ":" + to, pair(userId, to));
            return true;
        });
        server.route("/user/moments", (db, userId, body) -> {
            String uid = target(db, userId, body);
            List<JsonObject> moments = new ArrayList<>();
            for (JsonObject moment : db.table("moments").values()) {
                if (uid.equals(str(moment, "uid"))) {
                    moments.add(MomentRoutes.view(db, userId, moment));
                }
            }
            return page(moments, body);
        });
    }

    /** The "uid" (or "userId") the request is about: an existing user, not blocked either way. */
    private static String target(Db db, String userId, JsonObject body) {
        db.requireUser(userId);
        String uid = body.has("uid") ? body.get("uid").getAsString() : str(body, "userId");
        db.user(uid);
        if (blocked(db, userId, uid)) {
            throw new ApiError(404, "用户不存在");
        }
        return uid;
    }

    private static boolean blocked(Db db, String a, String b) {
        return db.table("blocks").containsKey(a + ":" + b) || db.table("blocks").containsKey(b + ":" + a);
    }

    private static boolean canAccost(Db db, String from, String to) {
        return "MALE".equals(str(db.user(from), "gender")) && "FEMALE".equals(str(db.user(to), "gender"))
                && !db.table("accosts").containsKey(from + ":" + to);
    }

    private static JsonObject pair(String from, String to) {
        JsonObject row = new JsonObject();
        row.addProperty("id", from + ":" + to);
        row.addProperty("from", from);
        row.addProperty("to", to);
        return row;
    }

    /** Rows page (1-based) of size from the request (default 10). */
    private static JsonArray page(List<JsonObject> rows, JsonObject body) {
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int size = body.has("size") ? body.get("size").getAsInt() : 10;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static int count(Map<String, JsonObject> table, String key, String value) {
        int n = 0;
        for (JsonObject row : table.values()) {
            if (value.equals(str(row, key))) {
                n++;
            }
        }
        return n;
    }

    private static boolean follow(Db db, String from, String to, boolean on) {
        if (on) {
            db.table("follows").put(from + ":" + to, pair(from, to));
        } else {
            db.table("follows").remove(from + ":" + to);
        }
        db.user(from).addProperty("follow", String.valueOf(count(db.table("follows"), "from", from)));
        db.user(to).addProperty("fans", String.valueOf(count(db.table("follows"), "to", to)));
        return on;
    }

    private static JsonObject homeUser(Db db, String userId, JsonObject user) {
        JsonObject vo = new JsonObject();
        for (String key : new String[]{"id", "nickname", "avatar", "videoCoverMin", "age", "gender", "city", "momentSlogan",
                "avatarVerify", "faceVerify", "roomId"}) {
            copy(user, vo, key);
        }
        vo.addProperty("enableAccost", canAccost(db, userId, user.get("id").getAsString()));
        return vo;
    }

    private static JsonObject detail(Db db, String userId, String uid) {
        JsonObject user = db.user(uid);
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"id", "shortId", "nickname", "city", "gender", "age", "height", "momentSlogan",
                "voiceSignature", "avatarVerify", "faceVerify"}) {
            copy(user, detail, key);
        }
        JsonArray photos = new JsonArray();
        if (user.has("photos")) {
            photos.addAll(user.getAsJsonArray("photos"));
        } else if (!str(user, "avatar").isEmpty()) {
            photos.add(str(user, "avatar"));
        }
        detail.add("photos", photos);
        detail.addProperty("momentCount", count(db.table("moments"), "uid", uid));
        detail.addProperty("fansCount", count(db.table("follows"), "to", uid));
        detail.addProperty("followCount", count(db.table("follows"), "from", uid));
        detail.addProperty("follow", db.table("follows").containsKey(userId + ":" + uid));
        JsonObject config = new JsonObject();
        config.addProperty("enableGreet", !str(db.user(userId), "gender").equals(str(user, "gender"))
                && !db.table("greets").containsKey(userId + ":" + uid));
        config.addProperty("enableAccost", canAccost(db, userId, uid));
        config.addProperty("hideMore", uid.equals(userId));
        config.addProperty("hideFollow", uid.equals(userId));
        config.addProperty("hideChat", uid.equals(userId));
        config.addProperty("hideCall", uid.equals(userId));
        detail.add("switchConfig", config);
        return detail;
    }

    private static void copy(JsonObject from, JsonObject to, String key) {
        JsonElement value = from.get(key);
        if (value != null) {
            to.add(key, value);
        }
    }

    private static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
