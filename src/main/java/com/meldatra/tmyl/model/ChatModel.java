/*
 * Singleton wrapping ChatApi. Each method creates the API through ApiClient and composes
 * RxHelper.handle, so subscribers get the payload type or an ApiException in onFailure. The
 * Observable methods leave subscribing to the caller, so a presenter can register the subscription
 * for disposal; the beforeSendCheck overload that takes an observer subscribes at once, with no
 * tie to a lifecycle.
 */
package com.meldatra.tmyl.model;

import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.ChatApi;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.bean.emums.ChatType;
import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;
import com.meldatra.tmyl.bean.response.BeforeSendCheckRequest;
import com.meldatra.tmyl.bean.response.BeforeSendCheckResponse;
import com.meldatra.tmyl.message.content.MsgType;

import io.reactivex.Observable;
import io.rong.imkit.model.ChatSource;

/** The chat requests. */
public class ChatModel {
    private static final ChatModel INSTANCE = new ChatModel();

    public static ChatModel getInstance() {
        return INSTANCE;
    }

    public Observable<BeforeChatInfoResponse> beforeChatInfo(String targetId, ChatSource chatSource) {
        return ApiClient.create(ChatApi.class).beforeChatInfo(targetId, chatSource).compose(RxHelper.handle());
    }

    /**
     * The payload is a plain Object, so subscribers learn only whether the call succeeded or
     * failed.
     */
    public Observable<Object> chatStatus(String targetId) {
        return ApiClient.create(ChatApi.class).chatStatus(targetId).compose(RxHelper.handle());
    }

    public Observable<BeforeSendCheckResponse> beforeSendCheck(String targetId, MsgType msgType, String content) {
        // Every check is built as a private chat, with the two trailing booleans always false.
        return ApiClient.create(ChatApi.class)
                .beforeSendCheck(new BeforeSendCheckRequest(targetId, ChatType.PRIVATE, msgType, content, false, false))
                .compose(RxHelper.handle());
    }

    /** The server's check before a message of that type (text: its content) is sent. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void beforeSendCheck(String targetId, MsgType msgType, String content, ApiObserver observer) {
        beforeSendCheck(targetId, msgType, content).subscribe(observer);
    }
}
