// Stand-in for RongCloud IMKit's voice recorder, written from the app's calls (with the app's
// check-before-send addition). It records no sound (no microphone is used here): it times the
// press of the hold-to-talk button and sends a VoiceMessage of that length, once the app's
// CheckSendableService lets it. Presses shorter than a second are dropped.
package io.rong.imkit.manager;

import android.os.SystemClock;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.VoiceMessage;

public class AudioRecordManager {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();
    private CheckSendableService checkSendableService;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private long startTime = -1;

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public void setCheckSendableService(CheckSendableService service) {
        checkSendableService = service;
    }

    public void startRecord(Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
        startTime = SystemClock.elapsedRealtime();
    }

    public void stopRecord() {
        if (startTime < 0) {
            return;
        }
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        startTime = -1;
        if (seconds < 1) {
            return;
        }
        Message message = Message.obtain(targetId, conversationType, VoiceMessage.obtain(seconds));
        ARMCallback send = () -> RongIM.getInstance().sendMessage(message);
        if (checkSendableService != null) {
            checkSendableService.checkSendable(targetId, send);
        } else {
            send.onSuccess();
        }
    }

    public void cancelRecord() {
        startTime = -1;
    }

    public interface CheckSendableService {
        void checkSendable(String targetId, ARMCallback callback);
    }

    public interface ARMCallback {
        void onSuccess();
    }
}
