/*
 * Extends the RongIM conversation screen with a profile header, extra bottom-bar buttons and
 * server checks before text, image and voice messages go out. onCreateView parses the conversation
 * Uri into targetId, chat source, title and conversation type. It builds the header (skipped for
 * targets in ImConstants.SPECIAL_TARGET_IDS), wires the buttons, and registers this fragment as
 * the IM send listener and the voice-send checker. onViewCreated asks the presenter for pre-chat
 * info, which comes back through onBeforeChatInfo to fill the header, fee label, tip and switch
 * config. Each lifecycle callback pushes a FragmentEvent into a BehaviorSubject, so Rx streams
 * bound to this fragment end on the matching event, and onDestroyView unregisters the listeners
 * and detaches the presenter.
 */
package com.meldatra.tmyl.view.fragment.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.comm.lib.util.DensityUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.AddEntry;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.other.ActivityVO;
import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;
import com.meldatra.tmyl.bean.response.BeforeSendCheckResponse;
import com.meldatra.tmyl.bean.response.ChatSwitchConfig;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.AppConfigManager;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.comm.CallManager;
import com.meldatra.tmyl.comm.DbManager;
import com.meldatra.tmyl.comm.ImConstants;
import com.meldatra.tmyl.comm.ImManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.PhotoPicker;
import com.meldatra.tmyl.contract.ConversationContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.content.ChatBottomTipMessage;
import com.meldatra.tmyl.message.content.MsgType;
import com.meldatra.tmyl.model.ChatModel;
import com.meldatra.tmyl.model.MessageModel;
import com.meldatra.tmyl.presenter.ConversationPresenter;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;
import com.meldatra.tmyl.view.adapter.ConAlbumAdapter;
import com.meldatra.tmyl.view.widget.chat.ChatTipView;
import com.meldatra.tmyl.view.widget.dialog.CommBtnLeftAndRightDialog;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.IExtensionProxy;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.model.ChatSource;
import io.rong.imkit.model.UserInfoExtras;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import top.androidman.SuperButton;

/**
 * Serves as its own Rx LifecycleProvider, the presenter's view contract and the global RongIM send
 * listener, so it must unregister itself in onDestroyView.
 */
public class SConversationFragment extends ConversationFragment
        implements View.OnClickListener, LifecycleProvider, ConversationContract.ConversationView, RongIM.OnSendMessageListener {

    /**
     * A BehaviorSubject replays the latest event to late subscribers, so RxLifecycle can work out
     * the current state when a stream is bound mid-lifecycle.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private ConversationPresenter presenter;

    /**
     * Filled from pre-chat info; when non-empty, the picture button shows this text instead of
     * running the send check. It is null until onBeforeChatInfo arrives, so taps before then are
     * not blocked.
     */
    private String sendPicBlockToast;

    private TextView msgFeeView;
    private TextView selfIdView;
    /**
     * Stays null for special targets; fillHeaderView returns early on null, so the header fields
     * below are only touched when the header was built.
     */
    private View headerView;
    private ImageView headerAvatarView;
    private TextView headerAgeSexView;
    private TextView headerCityView;
    private TextView headerHighQualityView;
    private TextView headerAvatarVerifyView;
    private TextView headerFaceVerifyView;
    private TextView headerSloganView;
    private RecyclerView headerAlbumList;
    private SuperButton headerAlbumMoreButton;

    private ConAlbumAdapter albumAdapter;

    private LinearLayout moreLayout;
    private RelativeLayout bottomBarLayout;

    private ImageView giftButton;
    private ImageView picButton;
    private ImageView callButton;
    private ImageView pluginToggleButton;

    private RongExtension extension;
    private ChatTipView chatTipView;
    /**
     * Read from the conversation Uri in onCreateView; the send checks, the tip filter and the
     * image sending all use it.
     */
    private String targetId;
    private String title;
    private ChatSource chatSource;
    private Conversation.ConversationType mConversationType;
    private Uri conversationUri;

    /**
     * The argument is cast to FragmentEvent, so passing any other type throws ClassCastException.
     */
    @Override
    public LifecycleTransformer bindUntilEvent(Object event) {
        return transformLifecycle((FragmentEvent) event);
    }

    @Override
    public Observable lifecycle() {
        // hide() hands out a read-only view, so callers cannot push fake lifecycle events into the
        // subject.
        return lifecycleSubject.hide();
    }

    @Override
    public LifecycleTransformer bindToLifecycle() {
        // bindFragment picks the end event from the latest emitted one. For example, a stream
        // bound after RESUME completes on PAUSE, and one bound after CREATE_VIEW completes on
        // DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * Completes the stream on the given event, whatever state the fragment is in when it is bound.
     */
    public final <T> LifecycleTransformer<T> transformLifecycle(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {

        // super must run first: the ids looked up below and mList belong to the view it builds.
        View view = super.onCreateView(inflater, container, state);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // A new presenter is created for each view and detached again in onDestroyView.
        presenter = new ConversationPresenter();
        presenter.attachView(this);
        conversationUri = getUri();
        targetId = conversationUri.getQueryParameter("targetId");
        String chatSourceStr = conversationUri.getQueryParameter("chatSource");
        // A missing or empty chatSource becomes null. A non-empty value must match a ChatSource
        // constant exactly, or valueOf throws IllegalArgumentException.
        chatSource = TextUtils.isEmpty(chatSourceStr) ? null : ChatSource.valueOf(chatSourceStr);
        title = conversationUri.getQueryParameter("title");
        // The last path segment names the type, for example "private" becomes PRIVATE. Locale.US
        // keeps the upper-casing independent of the device language.
        mConversationType = Conversation.ConversationType.valueOf(conversationUri.getLastPathSegment().toUpperCase(Locale.US));

        chatTipView = new ChatTipView(getActivity());
        ViewGroup topLayout = findViewById(view, R.id.rc_chattip_layout);
        topLayout.addView(chatTipView);

        // Special conversations get no header, and onSendToggleClick sends to them without a
        // server check.
        boolean isSpecialConversation = ImConstants.SPECIAL_TARGET_IDS.contains(targetId);
        if (!isSpecialConversation) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_conversation, null);
            headerAvatarView = headerView.findViewById(R.id.header_con_avatar);
            headerAgeSexView = headerView.findViewById(R.id.header_con_age_sex);
            headerCityView = headerView.findViewById(R.id.header_con_city);
            headerHighQualityView = headerView.findViewById(R.id.header_con_high_quality);
            headerAvatarVerifyView = headerView.findViewById(R.id.header_con_avatar_ver);
            headerFaceVerifyView = headerView.findViewById(R.id.header_con_face_ver);
            headerSloganView = headerView.findViewById(R.id.header_con_slogan);
            headerAlbumList = headerView.findViewById(R.id.header_con_album);
            headerAlbumMoreButton = headerView.findViewById(R.id.header_con_album_more);
            headerAlbumMoreButton.setOnClickListener(this::onHeaderAlbumMoreClick);

            albumAdapter = new ConAlbumAdapter(R.layout.item_con_album);
            // The album row scrolls only sideways, leaving vertical drags to the surrounding
            // message list.
            headerAlbumList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            headerAlbumList.setAdapter(albumAdapter);
            // INVISIBLE keeps the header's space in the list until fillHeaderView has data and
            // shows it.
            headerView.setVisibility(View.INVISIBLE);
            mList.addUserInfoView(headerView);
        }

        extension = findViewById(view, R.id.rc_extension);
        msgFeeView = findViewById(view, R.id.rc_msg_fee);
        selfIdView = findViewById(view, R.id.conversation_user_self_id);
        moreLayout = findViewById(view, R.id.ext_main_more);
        bottomBarLayout = findViewById(view, R.id.ext_main_bar_buttom);
        giftButton = findViewById(view, R.id.ext_main_more_gift);
        picButton = findViewById(view, R.id.ext_main_more_pic);
        callButton = findViewById(view, R.id.ext_main_more_call);
        pluginToggleButton = findViewById(view, R.id.rc_plugin_toggle);
        // Hidden when the user hides all prices. applySwitchConfig later sets this visibility
        // again from the switch config alone.
        giftButton.setVisibility(AppSessionManager.getInstance().getUserInfo().isHideAllPrice() ? View.GONE : View.VISIBLE);
        giftButton.setOnClickListener(this);
        picButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        // The touch is forwarded to the superclass voice toggle; returning false leaves the event
        // unconsumed, so the view's own handling still runs.
        extension.findViewById(R.id.rc_audio_input_toggle).setOnTouchListener(this::onAudioInputTouch);
        // A global proxy that passes the emoticon module through unchanged and leaves the plugin
        // list as the IM kit built it.
        RongExtensionManager.setExtensionProxy(new IExtensionProxy() {
            @Override
            public IExtensionModule onPreLoadEmoticons(Conversation.ConversationType conversationType, String targetId, IExtensionModule iExtensionModule) {
                return iExtensionModule;
            }

            @Override
            public void onPreLoadPlugins(Conversation.ConversationType conversationType, String targetId, List<IPluginModule> list) {
                //ignore
            }
        });

        String shortId = AppSessionManager.getInstance().getUserInfo().getShortId();
        // The self id is shown only when non-empty; otherwise the layout's default text stays.
        if (!TextUtils.isEmpty(shortId)) {
            selfIdView.setText(shortId);
        }

        // Both registrations are global and are cleared again in onDestroyView.
        RongIM.getInstance().setSendMessageListener(this);
        // Before a voice message is sent, the recorder calls checkSendable with the target and a
        // callback.
        AudioRecordManager.getInstance().setCheckSendableService(this::checkSendable);
        return view;
    }

    private void onHeaderAlbumMoreClick(View view) {
        HybridRouter.openAlbum(getActivity(), targetId, -1);
    }

    private boolean onAudioInputTouch(View view, MotionEvent event) {
        onVoiceInputToggleTouch(view, event);
        return false;
    }

    /**
     * Runs the server check for a VOICE message with no content. Only a successful response calls
     * callback.onSuccess. On failure a toast shows the error and the callback is never invoked.
     */
    private void checkSendable(String targetId, final AudioRecordManager.ARMCallback callback) {
        ChatModel.getInstance().beforeSendCheck(targetId, MsgType.VOICE, null, new ApiObserver() {
            @Override
            public void onNext(Object response) {
                onSendCheckPassed((BeforeSendCheckResponse) response);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            // Unlike text, the voice response is not inspected for pop codes; any successful
            // response lets the recording through.
            public void onSendCheckPassed(BeforeSendCheckResponse data) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(ApiException ex) {
                AppContextProvider.getToastHelper().showText(AppContextProvider.getContext(), ex.getErrorMessage());
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both requests need the view, so they start here; their results arrive through
        // onBeforeChatInfo or onRequestError.
        presenter.loadBeforeChatInfo(targetId, chatSource);
        presenter.queryChatStatus(targetId);
    }

    /**
     * Null tips and tips meant for another conversation are dropped. For example, a tip for target
     * "B" while chatting with "A" is not shown.
     */
    public void showBottomTip(ChatBottomTipMessage chatBottomTipMessage) {
        if (chatBottomTipMessage != null && TextUtils.equals(chatBottomTipMessage.getTargetId(), targetId)) {
            chatTipView.showTip(chatBottomTipMessage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @SingleClick(200)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ext_main_more_gift:
                // Opens the gift dialog for the current target; the send callback goes to
                // onGiftSent.
                AppContextProvider.getDialogHelper().showGiftDialog(getFragmentManager(), targetId, null, null, AddEntry.SEND_GIFT_ONLY, ((id, gift) -> onGiftSent(id, gift)));
                return;
            case R.id.ext_main_more_pic:
                // The block text takes precedence: no check request is made while it is set.
                if (!TextUtils.isEmpty(sendPicBlockToast)) {
                    AppContextProvider.getToastHelper().showText(getActivity(), sendPicBlockToast);
                    return;
                }
                // onSubscribe disables the button so repeated taps cannot start parallel checks;
                // both success and failure enable it again.
                presenter.beforeSendCheck(targetId, MsgType.IMAGE, null, new ApiObserver() {
                    @Override
                    public void onNext(Object response) {
                        onSendCheckPassed((BeforeSendCheckResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        v.setClickable(false);
                    }

                    public void onSendCheckPassed(BeforeSendCheckResponse data) {
                        v.setClickable(true);
                        // Inside a room or call the in-call picker variant is used; the result
                        // comes back through onActivityResult.
                        if (RoomManager.getInstance().isInRoom() || CallManager.getInstance().isInCall()) {
                            PhotoPicker.pickPhotoInCall(SConversationFragment.this, 1);
                        } else {
                            PhotoPicker.pickPhoto(SConversationFragment.this, 1);
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        v.setClickable(true);
                        AppContextProvider.getToastHelper().showText(getActivity(), ex.getErrorMessage());
                    }
                });
                return;
            case R.id.ext_main_more_call:
                CallManager.getInstance().startCall(getActivity(), targetId, CallSource.CHAT);
                return;
            default:
                return;
        }
    }

    private static void onGiftSent(String targetId, GiftVO gift) {

    }


    /**
     * Replaces the kit's send action: special targets send at once, and every other text first
     * passes the server check. v is null when the text comes from the quick-reply dialog.
     */
    @Override
    public void onSendToggleClick(View v, String text) {
        if (ImConstants.SPECIAL_TARGET_IDS.contains(targetId)) {
            super.onSendToggleClick(v, text);
            return;
        }

        presenter.beforeSendCheck(targetId, MsgType.TEXT, text, new ApiObserver() {
            @Override
            public void onNext(Object response) {
                onSendCheckPassed((BeforeSendCheckResponse) response);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                if (v != null) {
                    v.setClickable(false);
                }
            }

            public void onSendCheckPassed(BeforeSendCheckResponse data) {
                // The response is asynchronous, so the screen may already be closing; it then
                // returns without touching views or sending.
                if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }

                if (v != null) {
                    v.setClickable(true);
                }

                // A null pop code, or any code other than 1 and 2, sends right away. Code 1 shows
                // a hint and drops the text. Code 2 asks the user, who can still send via
                // onConfirm or drop it via onCancel.
                if (data.getPopCode() != null) {
                    switch (data.getPopCode()) {
                        case 1: // 提示
                            AppContextProvider.getDialogHelper().showHintDialog(getActivity(), getString(R.string.hint), data.getPopContent(), getString(R.string.i_know));
                            return;
                        case 2: // 告警
                            AppContextProvider.getDialogHelper().showChoiceDialog(getActivity(), getString(R.string.warn), data.getPopContent(),
                                    null, "继续发送", "取消发送",
                                    new CommBtnLeftAndRightDialog.OnButtonClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            sendTextMessage(v, text);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                            return;
                        default:
                            break;
                    }
                }
                sendTextMessage(v, text);
            }

            @Override
            public void onFailure(ApiException ex) {
                // The same closing guard as on success, applied before enabling the button and
                // showing the error toast.
                if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }

                if (v != null) {
                    v.setClickable(true);
                }

                AppContextProvider.getToastHelper().showText(getActivity(), ex.getErrorMessage());
            }
        });
    }

    /**
     * Does the real send through the superclass, then may add a local tip. The tip appears for an
     * anchor in a non-special chat who sent fewer than 5 characters while the stored tip count for
     * this user is under 10. For example, "hi" (2 characters) shows it, but "hello" (5) does not.
     */
    private void sendTextMessage(View v, String text) {
        super.onSendToggleClick(v, text);
        if (!ImConstants.SPECIAL_TARGET_IDS.contains(targetId)
                && AppSessionManager.getInstance().getUserInfo().isAnchor()
                && !TextUtils.isEmpty(text)
                && text.length() < 5
                && DbManager.getInstance().getTipDao().countTips(AppSessionManager.getInstance().getUserInfo().getId()) < 10) {
            showBottomTip(new ChatBottomTipMessage(targetId, 5, null, getString(R.string.chat_reply_length_less), null));
        }
    }

    @Override
    public Message onSend(Message message) {
        // Returns the message untouched, so RongIM sends it as built.
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        // MessageModel is notified for every sent message, whatever the error code.
        MessageModel.getInstance().onMessageSent();
        if (ImConstants.SPECIAL_TARGET_IDS.contains(targetId)) {
            return false;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled pick does nothing.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    // Request code 1 is read as an EasyPhotos result, and only the first returned
                    // photo is sent.
                    List<Photo> returnedFileList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // A burn duration above 0 turns the burn flag on with that duration; for
                    // example, 0 sends a normal image.
                    int burnDuration = AppSessionManager.getInstance().getUserInfo().getBurnDuration();
                    SendImageManager.getInstance().sendImages(mConversationType, targetId, Collections.singletonList(Uri.parse("file://" + returnedFileList.get(0).path)), false, burnDuration > 0, burnDuration);
                    if (mConversationType.equals(Conversation.ConversationType.PRIVATE)) {
                        // The typing status with the image type goes out only in private chats.
                        RongIMClient.getInstance().sendTypingStatus(mConversationType, targetId, "RC:ImgMsg");
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestError(int errCode, String errMsg) {
        // Only error code 3 is handled: its dialog's confirm button finishes the activity. Other
        // codes are ignored here.
        if (errCode == 3) {
            AppContextProvider.getDialogHelper().showConfirmDialog(getActivity(), getString(R.string.hint), errMsg, null, getString(R.string.confirm), this::onExitClick);
        }
    }

    private void onExitClick(View v) {
        getActivity().finish();
    }

    @Override
    public void onBeforeChatInfo(BeforeChatInfoResponse data) {
        saveUserInfoExtras(data);
        fillHeaderView(data);
        setIntimacyTitle(data.getIntimacy());
        applySwitchConfig(data);
        showBottomTip(data.getBottomTipMsg());
        sendPicBlockToast = data.getSendPicBlockToast();
        // The fee label needs all four conditions. For example, a NORMAL user outside audit mode
        // with prices shown and a price of 3 sees it, while a price of 0 or any other role hides
        // it.
        if (AppSessionManager.getInstance().getUserInfo().getRole() == Role.NORMAL
                && !AppConfigManager.getInstance().isLiveAuditMode()
                && !AppSessionManager.getInstance().getUserInfo().isHideAllPrice()
                && data.getMsgPrice() > 0) {
            msgFeeView.setVisibility(View.VISIBLE);
            msgFeeView.setText(getString(R.string.chat_msg_fee_coin, data.getMsgPrice()));
        } else {
            msgFeeView.setVisibility(View.GONE);
        }
        ((ConversationActivity) getActivity()).setRemark(data.getRemark());

        // The connect-helper text, when present, is shown as a one-button hint dialog.
        if (!TextUtils.isEmpty(data.getConnectHelperTip())) {
            AppContextProvider.getDialogHelper().showHintDialog(getActivity(), getString(R.string.hint), data.getConnectHelperTip(), getString(R.string.i_know));
        }
    }

    private void fillHeaderView(BeforeChatInfoResponse data) {
        if (headerView == null) {
            return;
        }
        // The header made INVISIBLE in onCreateView is shown once data is here.
        headerView.setVisibility(View.VISIBLE);
        // The avatar is drawn with 6dp rounded corners, converted to pixels for this screen.
        ImageLoader.loadRounded(data.getAvatar(), DensityUtils.dp2px(getActivity(), 6.0F), headerAvatarView);
        // Only Gender.MALE gets the male style; any other value, including null, gets the female
        // one.
        headerAgeSexView.setBackgroundResource(data.getGender() == Gender.MALE ? R.drawable.bg_male_v2 : R.drawable.bg_female_v2);
        Drawable drawable = getResources().getDrawable(data.getGender() == Gender.MALE ? R.drawable.ic_sex_male_white : R.drawable.ic_sex_female_white);
        // setCompoundDrawables needs explicit bounds, so the drawable's own minimum size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        headerAgeSexView.setCompoundDrawables(drawable, null, null, null);
        // Concatenation turns the age into text; passed as a number, setText would treat it as a
        // string resource id.
        headerAgeSexView.setText(data.getAge() + "");
        if (!TextUtils.isEmpty(data.getCity())) {
            headerCityView.setVisibility(View.VISIBLE);
            headerCityView.setText(data.getCity());
        } else {
            headerCityView.setVisibility(View.GONE);
        }
        headerHighQualityView.setVisibility(data.isPretty() ? View.VISIBLE : View.GONE);
        headerAvatarVerifyView.setVisibility(data.isAvatarVerify() ? View.VISIBLE : View.GONE);
        headerFaceVerifyView.setVisibility(data.isFaceVerify() ? View.VISIBLE : View.GONE);
        headerSloganView.setText(data.getMomentSlogan());
        // A null album list keeps whatever the adapter already holds.
        if (data.getNormalPics() != null) {
            albumAdapter.replaceData(data.getNormalPics());
        }
        // Posted so the scroll runs after the list has laid out the now-visible header.
        mList.post(this::scrollToBottom);
    }

    private void scrollToBottom() {
        // Selecting position getCount(), one past the last item, puts the list at its end.
        mList.setSelection(mList.getCount());
    }

    /**
     * Without a switch config, the visibilities set in onCreateView stay as they are.
     */
    private void applySwitchConfig(BeforeChatInfoResponse data) {
        if (data == null || data.getSwitchConfig() == null) {
            return;
        }
        ChatSwitchConfig switchConfig = data.getSwitchConfig();
        extension.setVisibility(switchConfig.isHideBottomSendBox() ? View.GONE : View.VISIBLE);
        giftButton.setVisibility(switchConfig.isHideSendGift() ? View.GONE : View.VISIBLE);
        picButton.setVisibility(switchConfig.isHideSendPicMsg() ? View.GONE : View.VISIBLE);
        // The call button is also hidden in live audit mode, whatever the config says.
        callButton.setVisibility(switchConfig.isHideCall() || AppConfigManager.getInstance().isLiveAuditMode() ? View.GONE : View.VISIBLE);

        if (switchConfig.isShowQuickReply()) {
            // A reply picked in the quick-reply dialog goes through sendQuickReply and the same
            // server check as typed text.
            AppContextProvider.getDialogHelper().showQuickReplyDialog(getActivity(), this::sendQuickReply);
        }

        // With at least one activity, the plugin toggle is shown and a plugin is built for each
        // entry that has a game type.
        if (data.getSwitchConfig().getActivities() != null && data.getSwitchConfig().getActivities().size() > 0) {
            pluginToggleButton.setVisibility(View.VISIBLE);
            for (ActivityVO vo : data.getSwitchConfig().getActivities()) {
                if (vo.getGameType() != null) {
                    try {
                        // Each plugin is created through its no-argument constructor. A failure is
                        // printed and skipped, so the remaining plugins are still added.
                        extension.addPlugin((IPluginModule) vo.getGameType().getPluginCls().newInstance());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            pluginToggleButton.setVisibility(View.GONE);
        }
    }

    private void sendQuickReply(String msg) {
        // A null view tells onSendToggleClick there is no button to disable or enable.
        onSendToggleClick(null, msg);
    }

    /**
     * Sends the nickname, avatar and intimacy extras to ImManager.refreshUserInfo, with the extras
     * passed in their toString form.
     */
    private void saveUserInfoExtras(BeforeChatInfoResponse data) {
        if (data != null) {
            UserInfoExtras extra = new UserInfoExtras();
            extra.setIntimacy(data.getIntimacy());
            extra.setIsIntimacy(data.isIntimacy());
            ImManager.getInstance().refreshUserInfo(data.getTargetUid(), data.getNickname(), data.getAvatar(), extra.toString());
        }
    }


    /**
     * The title is set only when the host is a ConversationActivity; with any other host nothing
     * happens.
     */
    private void setIntimacyTitle(String intimacy) {
        if (getActivity() instanceof ConversationActivity) {
            ((ConversationActivity) getActivity()).setIntimacy(intimacy);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Creation events are emitted after super, so bound streams see the fragment already
        // attached.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    /**
     * No event is emitted here; RxLifecycle's fragment mapping has no event for this callback.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onPause() {
        // Teardown events are emitted before super, so streams bound to them complete while the
        // fragment is still intact.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Set in onCreateView: the IM's send listener and voice check let go of this fragment.
        RongIM.getInstance().setSendMessageListener(null);
        AudioRecordManager.getInstance().setCheckSendableService(null);
        if (presenter != null) {
            // The presenter is detached before super.onDestroyView.
            presenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Streams bound with DESTROY, or bound after DESTROY_VIEW, complete here.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // DETACH is the last event; streams bound after ATTACH complete here.
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
