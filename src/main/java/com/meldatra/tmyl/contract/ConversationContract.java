/*
 * Callbacks the chat screen implements: one takes the before-chat info, and the other takes any
 * failed request's code and message.
 */
package com.meldatra.tmyl.contract;

import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;

public interface ConversationContract {

    interface ConversationView {
        /** A failed request: its code (3: the two may not chat) and message. */
        void onRequestError(int errCode, String errMsg);

        void onBeforeChatInfo(BeforeChatInfoResponse data);
    }
}
