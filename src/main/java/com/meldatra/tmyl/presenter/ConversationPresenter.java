/*
 * Presenter for the chat screen. Each method gets a request from ChatModel and registers its
 * subscription through doOnSubscribe(addDisposable), so BasePresenter can dispose of it.
 * Before-chat info goes to onBeforeChatInfo, the chat-status call reports only errors, and the
 * before-send check gives its result to the caller's observer. Failures reach the view as
 * onRequestError with the server's code and message.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;
import com.meldatra.tmyl.contract.ConversationContract;
import com.meldatra.tmyl.message.content.MsgType;
import com.meldatra.tmyl.model.ChatModel;

import io.rong.imkit.model.ChatSource;

/** The chat screen's requests; their answers stop reaching the view once it is detached. */
public class ConversationPresenter extends BasePresenter<ConversationContract.ConversationView> {

    public void loadBeforeChatInfo(String targetId, ChatSource chatSource) {
        // doOnSubscribe runs before any value can arrive, so the disposable is registered before
        // onNext or onFailure can reach the view.
        ChatModel.getInstance().beforeChatInfo(targetId, chatSource).doOnSubscribe(this::addDisposable)
                .subscribe(new ApiObserver<BeforeChatInfoResponse>() {
                    @Override
                    public void onNext(BeforeChatInfoResponse data) {
                        getView().onBeforeChatInfo(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        getView().onRequestError(e.getCode(), e.getErrorMessage());
                    }
                });
    }

    public void queryChatStatus(String targetId) {
        ChatModel.getInstance().chatStatus(targetId).doOnSubscribe(this::addDisposable)
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onNext(Object status) {
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        getView().onRequestError(e.getCode(), e.getErrorMessage());
                    }
                });
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void beforeSendCheck(String targetId, MsgType msgType, String content, ApiObserver observer) {
        // The caller's observer gets the result directly, but unlike ChatModel's observer
        // overload, this subscription is disposed of with the presenter.
        ChatModel.getInstance().beforeSendCheck(targetId, msgType, content).doOnSubscribe(this::addDisposable).subscribe(observer);
    }
}
