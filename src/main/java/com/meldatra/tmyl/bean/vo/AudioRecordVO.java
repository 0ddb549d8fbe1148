/*
 * Holds one entry of the current user's call history as the server's JSON maps onto it. The fields
 * are filled only by deserialization and read back through getters; there are no setters, so an
 * entry does not change once parsed. The nested User carries the other party's id, nickname and
 * avatar, and callType is the CallType enum value the server sent for this call.
 */
package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.CallType;

/**
 * One call record of the current user, as the server lists it: the other party, the call's length
 * (chatTime), an optional note (desc, e.g. a missed call) and when it happened (time).
 */
public class AudioRecordVO {
    private User user;
    private String desc;
    private String chatTime;
    private String time;
    private CallType callType;

    public User getUser() {
        return user;
    }

    public String getDesc() {
        return desc;
    }

    public String getChatTime() {
        return chatTime;
    }

    public String getTime() {
        return time;
    }

    public CallType getCallType() {
        return callType;
    }

    public static class User {
        private String id;
        private String nickname;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
