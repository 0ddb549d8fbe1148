/*
 * Carries the data for a check made before a message is sent: the target id, chat type, message
 * type, content and two flags. The fields are set only through the constructor, and there are no
 * getters.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.ChatType;
import com.meldatra.tmyl.bean.vo.Gyroscope;
import com.meldatra.tmyl.comm.GyroscopeProvider;
import com.meldatra.tmyl.message.content.MsgType;

public class BeforeSendCheckRequest {

    private String targetId;
    private ChatType chatType;
    private MsgType msgType;
    private String content;
    private boolean setTop;
    private boolean confirm;

    /**
     * Field initializers run before the constructor body. This field therefore takes the
     * GyroscopeProvider reading that is current when the request is created.
     */
    private Gyroscope gyroscope = GyroscopeProvider.getInstance().getGyroscope();

    public BeforeSendCheckRequest(String targetId, ChatType chatType, MsgType msgType, String content, boolean setTop, boolean confirm) {
        this.targetId = targetId;
        this.chatType = chatType;
        this.msgType = msgType;
        this.content = content;
        this.setTop = setTop;
        this.confirm = confirm;
    }
}
