/*
 * Checks that each custom IM message type keeps all its fields through two paths: sending it
 * through the IM client and writing it to a Parcel. It builds each message from UTF-8 JSON bytes
 * and compares Gson's JSON of the original against each copy. It also checks that a relative video
 * thumbnail URL resolves against the test server and that attached user info survives.
 */
package com.meldatra.tmyl.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.meldatra.tmyl.AppTest;
import com.meldatra.tmyl.comm.ImManager;
import com.meldatra.tmyl.message.content.TaskRewardMessage;
import com.meldatra.tmyl.message.content.TipHtmlMessage;
import com.meldatra.tmyl.message.content.TipMessage;
import com.meldatra.tmyl.message.content.UploadAvatarMessage;
import com.meldatra.tmyl.message.content.VideoMessage;

import org.junit.Test;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

/** Each custom message type, registered with the IM, round-trips through its bytes and a Parcel. */
public class CustomMessageTest extends AppTest {

    private static byte[] bytes(String json) {
        // The message constructors take their content as encoded JSON, the same form the IM client
        // carries.
        return json.getBytes(StandardCharsets.UTF_8);
    }

    private static String json(MessageContent content) {
        // Gson's output serves as a field-by-field fingerprint, so the test needs no equals on the
        // message classes.
        return new Gson().toJson(content);
    }

    @SuppressWarnings("unchecked")
    private static <T extends MessageContent> T throughParcel(T content) throws Exception {
        Parcel parcel = Parcel.obtain();
        content.writeToParcel(parcel, 0);
        // The read has to start where the write began, so the position is rewound first.
        parcel.setDataPosition(0);
        // Reads each class's public static CREATOR the same way the Parcelable mechanism finds it.
        Parcelable.Creator<T> creator = (Parcelable.Creator<T>) content.getClass().getField("CREATOR").get(null);
        return creator.createFromParcel(parcel);
    }

    private static MessageContent throughIm(MessageContent content) {
        Message sent = RongIMClient.getInstance().sendMessage(Message.obtain("100003", Conversation.ConversationType.PRIVATE, content));
        // A null result means the IM client rejected the message because its type was not
        // registered.
        assertNotNull("type not registered: " + content.getClass(), sent);
        // The copy must decode into the same class, not a generic fallback content type.
        assertEquals(content.getClass(), sent.getContent().getClass());
        return sent.getContent();
    }

    @Test
    public void eachTypeRoundTripsThroughBytesAndParcel() throws Exception {
        // Registers the custom types, without which throughIm fails on the first message.
        ImManager.init();
        VideoMessage video = new VideoMessage(bytes("{\"thumbUrl\":\"media/t1.jpg\",\"videoUrl\":\"https://v.example.com/1.mp4\",\"second\":12}"));
        video.setUserInfo(new UserInfo("100001", "小雨", Uri.parse("https://a.example.com/1.png")));
        MessageContent[] contents = {
                new TaskRewardMessage(bytes("{\"title\":\"签到\",\"coins\":30,\"taskId\":\"t1\",\"rewardType\":2,\"rewardTypeDesc\":\"金币\","
                        + "\"rewardDesc\":\"+30\",\"showProtocol\":true,\"canWatchAds\":false,\"taskLogV2Id\":\"l9\"}")),
                new TipMessage(bytes("{\"html\":\"<b>hi</b>\",\"text\":\"去看看\",\"action\":\"OPEN_USER_PAGE\",\"objId\":\"100002\","
                        + "\"title\":\"提示\",\"bgColor\":\"#fff\",\"borderColor\":\"#000\",\"icon\":\"i.png\"}")),
                new TipHtmlMessage(bytes("{\"html\":\"<i>tip</i>\"}")),
                new UploadAvatarMessage(bytes("{\"roomId\":\"r1\",\"targetUserId\":\"100002\",\"content\":\"请上传头像\"}")),
                video,
        };
        for (MessageContent content : contents) {
            // The expected JSON is taken from the original before either round trip.
            String expected = json(content);
            assertEquals(expected, json(throughIm(content)));
            assertEquals(expected, json(throughParcel(content)));
        }
        assertEquals("http://127.0.0.1:" + server.port() + "/media/t1.jpg", video.getThumbUrl());
        VideoMessage decoded = (VideoMessage) throughIm(video);
        // User info set on the message survives the IM path as well as the Parcel path checked
        // next.
        assertEquals("小雨", decoded.getUserInfo().getName());
        assertEquals("100001", throughParcel(video).getUserInfo().getUserId());
    }
}
