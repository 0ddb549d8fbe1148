// Part of the stand-in server (see StubServer): the caller's user and the app config.
package server;

class UserRoutes {
    static void register(StubServer server) {
        // The caller's UserInfoBean (without token: the app keeps its own).
        server.route("/user/info", (db, userId, body) -> db.requireUser(userId));
        server.route("/config", (db, userId, body) -> db.seed.getAsJsonObject("config"));
    }
}
