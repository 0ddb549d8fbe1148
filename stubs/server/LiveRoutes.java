// Part of the stand-in server (see StubServer): the party tab. Seed: "roomTabs" (tab id -> title)
// and "rooms" (rows with "tabs": the tab ids listing the room, "owner": {id, avatar}, mode, price).
// Tables: roomMembers (rows {id: "room:user"}: who paid for / entered which room); follows (HomeRoutes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

class LiveRoutes {
    static void register(StubServer server) {
        server.route("/room/tops", (db, userId, body) -> {
            db.requireUser(userId);
            JsonObject answer = new JsonObject();
            answer.add("roomTaps", db.seed.getAsJsonObject("roomTabs"));
            return answer;
        });
        server.route("/room/list", (db, userId, body) -> {
            db.requireUser(userId);
            int tab = body.has("tab") ? body.get("tab").getAsInt() : 0;
            int page = body.has("page") ? body.get("page").getAsInt() : 1;
            int size = body.has("size") ? body.get("size").getAsInt() : 10;
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject room : db.table("rooms").values()) {
                if (living(room) && room.getAsJsonArray("tabs").contains(new JsonPrimitive(tab))) {
                    rooms.add(room);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < rooms.size() && i < page * size; i++) {
                list.add(rooms.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.addProperty("last", page * size >= rooms.size());
            if (tab == 0 && page == 1) {
                answer.add("roomLives", friendRooms(db, userId));
            }
            return answer;
        });
        server.route("/room/join", (db, userId, body) -> {
            JsonObject user = db.requireUser(userId);
            JsonObject room = body.has("roomId") ? db.table("rooms").get(body.get("roomId").getAsString()) : null;
            if (room == null || !living(room)) {
                throw new ApiError(404, "派对已结束");
            }
            String member = room.get("id").getAsString() + ":" + userId;
            boolean owner = userId.equals(room.getAsJsonObject("owner").get("id").getAsString());
            if ("LOCK_3P".equals(room.get("mode").getAsString()) && !owner && !db.table("roomMembers").containsKey(member)) {
                int price = room.get("privateDatePrice").getAsInt();
                if (!body.has("price") || body.get("price").getAsInt() != price) {
                    throw new ApiError(1002, "请先确认进入价格");
                }
                JsonObject wallet = user.getAsJsonObject("wallet");
                if (wallet.get("coins").getAsInt() < price) {
                    throw new ApiError(1003, "金币不足，请先充值");
                }
                wallet.addProperty("coins", wallet.get("coins").getAsInt() - price);
            }
            if (db.table("roomMembers").put(member, row(member)) == null) {
                room.addProperty("countMember", room.get("countMember").getAsInt() + 1);
            }
            return room;
        });
    }

    private static boolean living(JsonObject room) {
        return "LIVING".equals(room.get("state").getAsString());
    }

    /** Living rooms whose owner the caller follows. */
    private static JsonArray friendRooms(Db db, String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject room : db.table("rooms").values()) {
            String host = room.getAsJsonObject("owner").get("id").getAsString();
            if (living(room) && db.table("follows").containsKey(userId + ":" + host)) {
                JsonObject hostUser = db.user(host);
                JsonObject friend = new JsonObject();
                friend.add("id", room.get("id"));
                friend.add("mode", room.get("mode"));
                friend.addProperty("hostUserId", host);
                friend.add("privateDatePrice", room.get("privateDatePrice"));
                friend.add("avatar", hostUser.get("avatar"));
                friend.add("nickName", hostUser.get("nickname"));
                out.add(friend);
            }
        }
        return out;
    }

    private static JsonObject row(String id) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        return row;
    }
}
