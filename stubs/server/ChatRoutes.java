// Part of the stand-in server (see StubServer): the chat screen. Tables: blocks (HomeRoutes' rows
// "from:to"); chatCounts (messages that passed the send check, per pair "a:b" with a < b: the
// pair's intimacy); chatFeeNotices ("from:to": the sender was told a chat costs coins).
// Prices: a MALE sender pays the target's "msgPrice" (coins from wallet.coins) per message.
// The check answers popCode 1 (hint, the app drops the message) for a blocked pair or a text
// that carries a contact number, 2 (the app asks, then sends) before the first paid text to a
// target (that one is free: the app does not ask again after the user's answer), else no code,
// charging the price (error 1002 when the coins do not cover it).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ChatRoutes {
    static void register(StubServer server) {
        server.route("/chat/beforeChatInfo", (db, userId, body) -> beforeChatInfo(db, userId, target(db, userId, body)));
        server.route("/chat/status", (db, userId, body) -> {
            String to = target(db, userId, body);
            if (db.table("blocks").containsKey(to + ":" + userId)) {
                throw new ApiError(3, "对方已将你拉黑，无法聊天");
            }
            if (db.table("blocks").containsKey(userId + ":" + to)) {
                throw new ApiError(3, "你已将对方拉黑，移出黑名单后才能聊天");
            }
            JsonObject status = new JsonObject();
            status.addProperty("canChat", true);
            return status;
        });
        server.route("/chat/beforeSendCheck", (db, userId, body) -> check(db, userId, target(db, userId, body), body));
    }

    private static String target(Db db, String userId, JsonObject body) {
        db.requireUser(userId);
        String to = str(body, "targetId");
        db.user(to);
        return to;
    }

    private static JsonObject beforeChatInfo(Db db, String userId, String to) {
        JsonObject user = db.user(to);
        JsonObject info = new JsonObject();
        info.addProperty("targetUid", to);
        for (String key : new String[]{"nickname", "avatar", "gender", "city", "momentSlogan", "avatarVerify", "faceVerify", "pretty"}) {
            if (user.has(key)) {
                info.add(key, user.get(key));
            }
        }
        info.addProperty("age", str(user, "age"));
        JsonArray pics = new JsonArray();
        if (user.has("photos")) {
            pics.addAll(user.getAsJsonArray("photos"));
        } else if (!str(user, "avatar").isEmpty()) {
            pics.add(str(user, "avatar"));
        }
        info.add("normalPics", pics);
        int price = price(db, userId, to);
        info.addProperty("msgPrice", price);
        int count = count(db, userId, to);
        info.addProperty("isIntimacy", count > 0);
        info.addProperty("showIntimacy", count > 0);
        if (count > 0) {
            info.addProperty("intimacy", count + "℃");
        }
        JsonObject config = new JsonObject();
        config.addProperty("hideCall", to.equals(userId));
        info.add("switchConfig", config);
        if (price > 0) {
            JsonObject tip = new JsonObject();
            tip.addProperty("targetId", to);
            tip.addProperty("type", 1);
            tip.addProperty("content", "和TA聊天每条消息消耗" + price + "金币");
            info.add("bottomTipMsg", tip);
        }
        return info;
    }

    private static JsonObject check(Db db, String userId, String to, JsonObject body) {
        JsonObject answer = new JsonObject();
        boolean text = "TEXT".equals(str(body, "msgType"));
        String content = str(body, "content");
        if (db.table("blocks").containsKey(to + ":" + userId)) {
            return pop(answer, 1, "对方已将你拉黑，消息无法发送");
        }
        if (db.table("blocks").containsKey(userId + ":" + to)) {
            return pop(answer, 1, "你已将对方拉黑，消息无法发送");
        }
        if (text && content.trim().isEmpty()) {
            return answer;
        }
        if (text && content.matches("(?s).*\\d{7,}.*")) {
            return pop(answer, 1, "为了交友安全，请勿在聊天中发送联系方式");
        }
        int price = price(db, userId, to);
        if (price > 0 && text && !db.table("chatFeeNotices").containsKey(userId + ":" + to)) {
            JsonObject notice = new JsonObject();
            notice.addProperty("id", userId + ":" + to);
            db.table("chatFeeNotices").put(userId + ":" + to, notice);
            return pop(answer, 2, "给TA发消息每条消耗" + price + "金币，是否继续发送？");
        }
        if (price > 0) {
            JsonObject wallet = db.user(userId).getAsJsonObject("wallet");
            long coins = wallet == null ? 0 : wallet.get("coins").getAsLong();
            if (coins < price) {
                throw new ApiError(1002, "金币不足，请先充值");
            }
            wallet.addProperty("coins", coins - price);
        }
        String pair = pair(userId, to);
        JsonObject row = db.table("chatCounts").computeIfAbsent(pair, k -> {
            JsonObject created = new JsonObject();
            created.addProperty("id", k);
            created.addProperty("count", 0);
            return created;
        });
        row.addProperty("count", row.get("count").getAsInt() + 1);
        return answer;
    }

    private static JsonObject pop(JsonObject answer, int code, String content) {
        answer.addProperty("popCode", code);
        answer.addProperty("popContent", content);
        return answer;
    }

    private static int price(Db db, String from, String to) {
        JsonObject target = db.user(to);
        return "MALE".equals(str(db.user(from), "gender")) && target.has("msgPrice") ? target.get("msgPrice").getAsInt() : 0;
    }

    private static int count(Db db, String a, String b) {
        JsonObject row = db.table("chatCounts").get(pair(a, b));
        return row == null ? 0 : row.get("count").getAsInt();
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + ":" + b : b + ":" + a;
    }

    private static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
