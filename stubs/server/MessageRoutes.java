// Part of the stand-in server (see StubServer): the messages tab. Seed "callRecords": rows
// {id, callerId, calleeId, callType, startTime (epoch ms), duration (s, 0 = not answered)}; seed
// "closeFriends": rows {id, userA, userB}, the pairs whose conversation carries SessionTag FRIEND.
// The close-friend switch is the user's own "switchConfig" (sent with the user, see UserRoutes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class MessageRoutes {
    static void register(StubServer server) {
        server.route("/message/callRecords", (db, userId, body) -> {
            db.requireUser(userId);
            int page = body.has("page") ? body.get("page").getAsInt() : 1;
            int size = body.has("size") ? body.get("size").getAsInt() : 20;
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject call : db.table("callRecords").values()) {
                if (userId.equals(call.get("callerId").getAsString()) || userId.equals(call.get("calleeId").getAsString())) {
                    mine.add(call);
                }
            }
            mine.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < mine.size() && i < page * size; i++) {
                list.add(record(db, userId, mine.get(i)));
            }
            return list;
        });
        server.route("/message/sessionTargets", (db, userId, body) -> {
            db.requireUser(userId);
            JsonArray ids = new JsonArray();
            if ("FRIEND".equals(body.has("tag") ? body.get("tag").getAsString() : null)) {
                for (JsonObject pair : db.table("closeFriends").values()) {
                    String a = pair.get("userA").getAsString();
                    String b = pair.get("userB").getAsString();
                    if (userId.equals(a) || userId.equals(b)) {
                        ids.add(userId.equals(a) ? b : a);
                    }
                }
            }
            return ids;
        });
    }

    /** A call as AudioRecordVO: the other party, length "mm:ss", a note for unanswered calls, when. */
    private static JsonObject record(Db db, String userId, JsonObject call) {
        boolean outgoing = userId.equals(call.get("callerId").getAsString());
        JsonObject other = db.user(call.get(outgoing ? "calleeId" : "callerId").getAsString());
        JsonObject user = new JsonObject();
        user.add("id", other.get("id"));
        user.add("nickname", other.get("nickname"));
        user.add("avatar", other.get("avatar"));
        int duration = call.get("duration").getAsInt();
        JsonObject out = new JsonObject();
        out.add("user", user);
        out.add("callType", call.get("callType"));
        out.addProperty("chatTime", String.format(Locale.US, "%02d:%02d", duration / 60, duration % 60));
        if (duration == 0) {
            out.addProperty("desc", outgoing ? "对方未接听" : "未接来电");
        }
        out.addProperty("time", new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(new Date(call.get("startTime").getAsLong())));
        return out;
    }
}
