// Part of the stand-in server (see StubServer): SMS codes, login by code or carrier one-key token,
// register, random nicknames and the real-person (face) check after a device change.
// The SMS "gateway" is the server log: each code is printed there.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.Random;

class LoginRoutes {
    private static final int REGISTER_REQUIRED = 1001;
    /** Token owner while a face check is pending: no other route knows this "user". */
    private static final String PENDING = "pending:";
    private static final Random RANDOM = new SecureRandom();
    private static final String[] NICK_A = {"快乐的", "安静的", "爱笑的", "温柔的", "勇敢的", "月光下的", "晚风里的", "慢热的"};
    private static final String[] NICK_B = {"小鹿", "星星", "橘子", "海豚", "云朵", "柠檬", "白鸽", "向日葵"};

    static void register(StubServer server) {
        server.route("/login/sms/send", (db, userId, body) -> {
            String mobile = mobile(body);
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            JsonObject row = new JsonObject();
            row.addProperty("id", mobile);
            row.addProperty("code", code);
            db.table("smsCodes").put(mobile, row);
            System.out.println("[sms] code for " + mobile + ": " + code);
            return true;
        });
        // Binds the number to the caller.
        server.route("/login/sms/verify", (db, userId, body) -> {
            JsonObject user = db.requireUser(userId);
            String mobile = mobile(body);
            checkCode(db, mobile, body);
            JsonObject owner = byMobile(db, mobile);
            if (owner != null && owner != user) {
                throw new ApiError(1, "该手机号已绑定其他账号");
            }
            db.table("smsCodes").remove(mobile);
            user.addProperty("mobile", mobile);
            return true;
        });
        server.route("/login/mobile", (db, userId, body) -> {
            String mobile = mobile(body);
            checkCode(db, mobile, body);
            JsonObject user = byMobile(db, mobile);
            if (user == null) {
                // The code stays valid for the register page.
                throw new ApiError(REGISTER_REQUIRED, "该手机号未注册，请先注册");
            }
            db.table("smsCodes").remove(mobile);
            return login(db, user, body);
        });
        server.route("/login/onekey", (db, userId, body) -> {
            JsonObject user = byMobile(db, oneKeyMobile(body));
            if (user == null) {
                throw new ApiError(REGISTER_REQUIRED, "该手机号未注册，请先注册");
            }
            return login(db, user, body);
        });
        // By number and SMS code, or by a one-key token in their place.
        server.route("/login/register", (db, userId, body) -> {
            boolean oneKey = !str(body, "mobileOneKeyToken").isEmpty();
            String mobile = oneKey ? oneKeyMobile(body) : mobile(body);
            if (!oneKey) {
                checkCode(db, mobile, body);
            }
            if (byMobile(db, mobile) != null) {
                throw new ApiError(1, "该手机号已注册");
            }
            String nickname = str(body, "nickname").trim();
            String gender = str(body, "gender");
            if (nickname.isEmpty() || !(gender.equals("MALE") || gender.equals("FEMALE"))) {
                throw new ApiError(1, "请填写昵称和性别");
            }
            int age;
            try {
                age = Period.between(LocalDate.parse(str(body, "birthday")), LocalDate.now()).getYears();
            } catch (DateTimeParseException e) {
                throw new ApiError(1, "生日格式不正确");
            }
            String id = db.nextId();
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("shortId", id);
            user.addProperty("nickname", nickname);
            user.addProperty("mobile", mobile);
            user.addProperty("gender", gender);
            user.addProperty("birthday", str(body, "birthday"));
            user.addProperty("age", age);
            user.addProperty("avatar", "");
            for (String count : new String[]{"fans", "follow", "visitor", "newVisitor"}) {
                user.addProperty(count, "0");
            }
            db.users().put(id, user);
            db.table("smsCodes").remove(mobile);
            System.out.println("[login] registered " + id + " " + mobile);
            return login(db, user, body);
        });
        server.route("/login/nickname", (db, userId, body) -> {
            for (int i = 0; ; i++) {
                String name = NICK_A[RANDOM.nextInt(NICK_A.length)] + NICK_B[RANDOM.nextInt(NICK_B.length)];
                if (i >= 20) {
                    name += RANDOM.nextInt(1000);
                }
                if (!nicknameTaken(db, name)) {
                    return name;
                }
            }
        });
        // Face capture token (stand-in capture: "face-..."); a pending login becomes a session.
        server.route("/login/realperson", (db, userId, body) -> {
            if (userId == null) {
                throw new ApiError(401, "请先登录");
            }
            if (!str(body, "token").startsWith("face-")) {
                throw new ApiError(1, "真人认证未通过，请重新登录");
            }
            JsonObject check = null;
            if (userId.startsWith(PENDING)) {
                userId = userId.substring(PENDING.length());
                check = db.table("faceChecks").remove(userId);
                if (check == null) {
                    throw new ApiError(401, "请先登录");
                }
            }
            JsonObject user = db.user(userId);
            if (check != null) {
                db.putToken(check.get("token").getAsString(), userId);
                user.addProperty("deviceId", check.get("deviceId").getAsString());
            }
            user.addProperty("faceVerify", true);
            return false;
        });
    }

    /**
     * Token for the user. From another device than the last one, the token is only good for the
     * real-person check until that passes, and the answer carries faceVerifyResponse.
     */
    private static JsonObject login(Db db, JsonObject user, JsonObject body) {
        String userId = user.get("id").getAsString();
        String device = device(body);
        String last = str(user, "deviceId");
        JsonObject answer = user.deepCopy();
        answer.remove("deviceId");
        if (!last.isEmpty() && !last.equals(device)) {
            String token = db.issueToken(PENDING + userId);
            JsonObject check = new JsonObject();
            check.addProperty("id", userId);
            check.addProperty("token", token);
            check.addProperty("deviceId", device);
            db.table("faceChecks").put(userId, check);
            JsonObject faceVerify = new JsonObject();
            faceVerify.addProperty("scene", "LOGIN_CHECK");
            answer.add("faceVerifyResponse", faceVerify);
            answer.addProperty("token", token);
            System.out.println("[login] " + userId + " on a new device: face check required");
            return answer;
        }
        user.addProperty("deviceId", device);
        answer.addProperty("token", db.issueToken(userId));
        return answer;
    }

    /** The device: its IMEI where the system gives one, else its Android id, else the install id. */
    private static String device(JsonObject body) {
        for (String key : new String[]{"deviceId", "androidId", "installId"}) {
            if (!str(body, key).isEmpty()) {
                return str(body, key);
            }
        }
        return "";
    }

    private static String mobile(JsonObject body) {
        String mobile = str(body, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(1, "请输入正确的手机号");
        }
        return mobile;
    }

    /** The number a carrier one-key token proves. */
    private static String oneKeyMobile(JsonObject body) {
        String token = str(body, "mobileOneKeyToken");
        if (!token.startsWith("onekey-")) {
            throw new ApiError(1, "一键登录失败，请使用手机号登录");
        }
        return token.substring("onekey-".length());
    }

    private static void checkCode(Db db, String mobile, JsonObject body) {
        JsonObject sent = db.table("smsCodes").get(mobile);
        if (sent == null || !sent.get("code").getAsString().equals(str(body, "code"))) {
            throw new ApiError(1, "验证码错误");
        }
    }

    private static JsonObject byMobile(Db db, String mobile) {
        for (JsonObject user : db.users().values()) {
            if (mobile.equals(str(user, "mobile"))) {
                return user;
            }
        }
        return null;
    }

    private static boolean nicknameTaken(Db db, String name) {
        for (JsonObject user : db.users().values()) {
            if (name.equals(str(user, "nickname"))) {
                return true;
            }
        }
        return false;
    }

    private static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
