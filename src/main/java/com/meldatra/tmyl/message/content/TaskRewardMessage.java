/*
 * Carries a task-reward notice tagged app:TaskRewardMsg: a title, a coin count, a task id, a
 * reward type with two descriptions, two flags and a log id. The byte-array constructor decodes
 * UTF-8 JSON with Gson into a scratch instance and copies each field across. The Parcel
 * constructor, readFromParcel and writeToParcel move the same nine fields in one fixed order, so a
 * new field must go into all three at the same position. The class has getters only, so its fields
 * are set by these paths alone.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

@MessageTag(value = "app:TaskRewardMsg", flag = 0)
public class TaskRewardMessage extends BaseMessageContent {
    private String title; //标题
    private long coins;//金币数量
    private String taskId;
    private int rewardType;
    private String rewardTypeDesc;//类型描述
    private String rewardDesc;//奖励描述
    /**
     * The explicit false matches the default, so a JSON payload without this key leaves it false.
     */
    private boolean showProtocol = false;
    private boolean canWatchAds = false;
    private String taskLogV2Id;

    public String getTitle() {
        return title;
    }

    public long getCoins() {
        return coins;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getRewardTypeDesc() {
        return rewardTypeDesc;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public boolean isShowProtocol() {
        return showProtocol;
    }

    public boolean isCanWatchAds() {
        return canWatchAds;
    }

    public String getTaskLogV2Id() {
        return taskLogV2Id;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; each boolean comes back
     * from one byte, and any non-zero byte means true.
     */
    protected TaskRewardMessage(Parcel in) {
        title = in.readString();
        coins = in.readLong();
        taskId = in.readString();
        rewardType = in.readInt();
        rewardTypeDesc = in.readString();
        rewardDesc = in.readString();
        showProtocol = in.readByte() != 0;
        canWatchAds = in.readByte() != 0;
        taskLogV2Id = in.readString();
    }

    public static final Parcelable.Creator<TaskRewardMessage> CREATOR = new Parcelable.Creator<TaskRewardMessage>() {
        @Override
        public TaskRewardMessage createFromParcel(Parcel in) {
            return new TaskRewardMessage(in);
        }

        @Override
        public TaskRewardMessage[] newArray(int size) {
            return new TaskRewardMessage[size];
        }
    };

    /**
     * Gson maps JSON keys onto fields of the same names, so a payload such as
     * {"title":"Done","coins":50} yields title "Done" and coins 50, with every other field left at
     * its default of null, 0 or false.
     */
    public TaskRewardMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.e(e.getMessage());
        }

        // Gson builds a separate instance rather than filling this one, which is why each field is
        // copied over below.
        TaskRewardMessage msg = new Gson().fromJson(jsonStr, TaskRewardMessage.class);

        title = msg.getTitle();
        coins = msg.getCoins();
        taskId = msg.getTaskId();
        rewardType = msg.getRewardType();
        rewardTypeDesc = msg.getRewardTypeDesc();
        rewardDesc = msg.getRewardDesc();
        showProtocol = msg.isShowProtocol();
        canWatchAds = msg.isCanWatchAds();
        taskLogV2Id = msg.getTaskLogV2Id();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeLong(coins);
        dest.writeString(taskId);
        dest.writeInt(rewardType);
        dest.writeString(rewardTypeDesc);
        dest.writeString(rewardDesc);
        // Each flag takes one byte, 1 for true and 0 for false, matching the != 0 test on the read
        // side.
        dest.writeByte((byte) (showProtocol ? 1 : 0));
        dest.writeByte((byte) (canWatchAds ? 1 : 0));
        dest.writeString(taskLogV2Id);
    }

    /**
     * Uses the same field order as the Parcel constructor, but refills this existing object
     * instead of creating a new one.
     */
    public void readFromParcel(Parcel in) {
        title = in.readString();
        coins = in.readLong();
        taskId = in.readString();
        rewardType = in.readInt();
        rewardTypeDesc = in.readString();
        rewardDesc = in.readString();
        showProtocol = in.readByte() != 0;
        canWatchAds = in.readByte() != 0;
        taskLogV2Id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
