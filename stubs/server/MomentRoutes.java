// Part of the stand-in server (see StubServer): the moments tab. Seed "moments": rows with "uid"
// (the author; none for a PROMOTE row), type, content, medias, praiseCnt. Table praises (rows
// {id: "moment:user"}): a like counts once per user. blocks: HomeRoutes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class MomentRoutes {
    static void register(StubServer server) {
        server.route("/moment/list", (db, userId, body) -> {
            db.requireUser(userId);
            int page = body.has("page") ? body.get("page").getAsInt() : 1;
            int size = body.has("size") ? body.get("size").getAsInt() : 10;
            List<JsonObject> moments = new ArrayList<>();
            for (JsonObject moment : db.table("moments").values()) {
                String uid = moment.has("uid") ? moment.get("uid").getAsString() : null;
                if (uid == null || !(db.table("blocks").containsKey(userId + ":" + uid) || db.table("blocks").containsKey(uid + ":" + userId))) {
                    moments.add(moment);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < moments.size() && i < page * size; i++) {
                list.add(view(db, userId, moments.get(i)));
            }
            JsonObject answer = new JsonObject();
            answer.add("momentList", list);
            return answer;
        });
        server.route("/moment/praise", (db, userId, body) -> {
            db.requireUser(userId);
            JsonObject moment = body.has("momentId") ? db.table("moments").get(body.get("momentId").getAsString()) : null;
            if (moment == null) {
                throw new ApiError(404, "动态已删除");
            }
            String key = moment.get("id").getAsString() + ":" + userId;
            if (!db.table("praises").containsKey(key)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", key);
                db.table("praises").put(key, row);
                moment.addProperty("praiseCnt", moment.get("praiseCnt").getAsInt() + 1);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("hasPraise", true);
            answer.add("praiseCnt", moment.get("praiseCnt"));
            return answer;
        });
    }

    /** The row as the viewer sees it: author's name and avatar, whether the viewer liked it. */
    static JsonObject view(Db db, String userId, JsonObject moment) {
        JsonObject out = moment.deepCopy();
        if (moment.has("uid")) {
            JsonObject author = db.user(moment.get("uid").getAsString());
            out.add("name", author.get("nickname"));
            out.add("avatar", author.get("avatar"));
        }
        out.addProperty("hasPraise", db.table("praises").containsKey(moment.get("id").getAsString() + ":" + userId));
        return out;
    }
}
