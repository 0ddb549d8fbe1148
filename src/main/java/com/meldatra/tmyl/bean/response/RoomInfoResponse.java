/*
 * Holds the state of a room: identity and token, mode and role, notices, prices, mic list, owner,
 * rankings, stream and heartbeat configs, activities and feature flags. Several getters return
 * fallbacks instead of null. Some create a new empty object on each call without storing it
 * (activities, creator, game window, switch config, ads pictures), while getRankList pads the
 * stored list in place. updateRoomInfo merges a RoomInfoChangedMessage into this object field by
 * field, skipping null fields, and updateGameWindow replaces the game window, so one instance can
 * be kept and updated as change messages arrive.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.PartyTaskModel;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.emums.RoomRole;
import com.meldatra.tmyl.bean.other.ActivityVO;
import com.meldatra.tmyl.bean.other.GoodImpressionPopConfig;
import com.meldatra.tmyl.bean.other.HeartBeatConfig;
import com.meldatra.tmyl.bean.other.MemberCountInfo;
import com.meldatra.tmyl.bean.other.MicUser;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.bean.other.RankUserVO;
import com.meldatra.tmyl.bean.other.StreamConfig;
import com.meldatra.tmyl.bean.vo.AdsPictureVO;
import com.meldatra.tmyl.bean.vo.CreatorVO;
import com.meldatra.tmyl.message.content.RoomInfoChangedMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomInfoResponse implements Serializable {
    private String id;
    private MemberCountInfo memberCountInfo;
    private String token;
    private String title;
    private boolean birthRoom;
    private RoomMode mode;
    private String notice;
    private String roomNotice;
    private List<ActivityVO> activities;
    private boolean privateMode;
    private boolean freeMic;
    private RoomRole role;
    /**
     * Boxed Integer prices: null means the value was not sent, which is distinct from 0, and
     * unboxing a null throws NullPointerException.
     */
    private Integer joinMikePrice;
    private Integer addFriendPrice;
    private Integer privateDatePrice;
    private MicUser owner;
    /**
     * Starts empty, but setMicList accepts null, after which getMicList returns null.
     */
    private List<MicVO> micList = new ArrayList<>();
    private List<AdsPictureVO> adsPictures;
    private CreatorVO creator;
    private int dayRanking;
    private int weekRanking;

    private List<RankUserVO> rankList;

    private String rule;

    /**
     * Nullable Integer; updateRoomInfo overwrites it only when the message carries a value.
     */
    private Integer hotValue;

    /**
     * Starts as a new StreamConfig, so getStreamConfig is non-null unless deserialization stores
     * null; updateRoomInfo only ever replaces it with a non-null value.
     */
    private StreamConfig streamConfig = new StreamConfig();

    private GoodImpressionPopConfig gipConfig;
    private GetRedEnvelopeListResponse getRedEnvelopeListResponse;
    private String chooseSongTip;
    private boolean hasJoinTeam;

    private boolean hasApply;

    public boolean isInvisibleJoin() {
        return invisibleJoin;
    }

    private boolean invisibleJoin;

    private HeartBeatConfig heartBeatConfig;

    public List<ActivityVO> getActivities() {
        // Returns a new empty list without storing it, so items added to that result are lost.
        // getRankList, by contrast, stores its replacement.
        if (activities == null) {
            return new ArrayList<>();
        }

        return activities;
    }

    private GameWindow gameWindow;
    private boolean call;

    public boolean isAngelEffect() {
        return angelEffect;
    }

    private boolean angelEffect;

    private RoomSwitchConfig switchConfig;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBirthRoom() {
        return birthRoom;
    }

    public RoomMode getMode() {
        return mode;
    }

    public String getNotice() {
        return notice;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public boolean isPrivateMode() {
        return privateMode;
    }

    public boolean isFreeMic() {
        return freeMic;
    }

    public RoomRole getRole() {
        return role;
    }

    public Integer getJoinMikePrice() {
        return joinMikePrice;
    }

    public Integer getAddFriendPrice() {
        return addFriendPrice;
    }

    public Integer getPrivateDatePrice() {
        return privateDatePrice;
    }

    public MemberCountInfo getMemberCountInfo() {
        return memberCountInfo;
    }

    public int getDateExperienceCard() {
        return dateExperienceCard;
    }

    public boolean isHasJoinTeam() {
        return hasJoinTeam;
    }

    public boolean isHasApply() {
        return hasApply;
    }

    private int dateExperienceCard;

    /**
     * Boxed view of the same hasJoinTeam field that isHasJoinTeam reads; it is never null because
     * the field is primitive.
     */
    public Boolean getHasJoinTeam() {
        return hasJoinTeam;
    }

    public CreatorVO getCreator() {
        // Creates a new empty CreatorVO on each call while the field is null, and does not store
        // it, so changes made to it do not persist.
        return creator == null ? new CreatorVO() : creator;
    }

    public MicUser getOwner() {
        return owner;
    }

    public List<MicVO> getMicList() {
        return micList;
    }

    public List<RankUserVO> getRankList() {
        // Pads the list to at least three entries with blank RankUserVO objects and keeps the
        // padding in the field. Example: two ranked users give 3 - 2 = 1 placeholder added; five
        // users give a negative bound and nothing is added. Later calls see size 3 and add
        // nothing, but the size no longer tells real entries from placeholders.
        if (rankList == null) {
            rankList = new ArrayList<>();
        }
        int rankNum = rankList.size();

        for (int i = 0; i < 3 - rankNum; i++) {
            rankList.add(new RankUserVO());
        }

        return rankList;
    }

    public StreamConfig getStreamConfig() {
        return streamConfig;
    }

    public GoodImpressionPopConfig getGipConfig() {
        return gipConfig;
    }

    public int getWeekRanking() {
        return weekRanking;
    }

    public int getDayRanking() {
        return dayRanking;
    }

    public void setGipConfig(GoodImpressionPopConfig gipConfig) {
        this.gipConfig = gipConfig;
    }

    public void setMicList(List<MicVO> micList) {
        this.micList = micList;
    }

    public void setHasApply(boolean hasApply) {
        this.hasApply = hasApply;
    }

    public void setHasJoinTeam(boolean hasJoinTeam) {
        this.hasJoinTeam = hasJoinTeam;
    }

    public void setRole(RoomRole role) {
        this.role = role;
    }

    public void setMemberCountInfo(MemberCountInfo memberCountInfo) {
        this.memberCountInfo = memberCountInfo;
    }

    public void setDateExperienceCard(int dateExperienceCard) {
        // Negative values are ignored and the previous count is kept; for example, with a current
        // value of 3, a call with -1 leaves it at 3.
        if (dateExperienceCard < 0) {
            return;
        }
        this.dateExperienceCard = dateExperienceCard;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public void setBirthRoom(boolean birthRoom) {
        this.birthRoom = birthRoom;
    }

    public HeartBeatConfig getHeartBeatConfig() {
        return heartBeatConfig;
    }

    public GameWindow getGameWindow() {
        // Uses the same non-storing fallback as getCreator, so each call made while the field is
        // null returns a different GameWindow.
        return gameWindow == null ? new GameWindow() : gameWindow;
    }

    public RoomSwitchConfig getSwitchConfig() {
        // Returns a new default RoomSwitchConfig on each call while the field is null; the result
        // is not cached.
        return switchConfig == null ? new RoomSwitchConfig() : switchConfig;
    }

    public String getRule() {
        return rule;
    }

    public GetRedEnvelopeListResponse getGetRedEnvelopeListResponse() {
        return getRedEnvelopeListResponse;
    }

    public void setGetRedEnvelopeListResponse(GetRedEnvelopeListResponse getRedEnvelopeListResponse) {
        this.getRedEnvelopeListResponse = getRedEnvelopeListResponse;
    }

    public List<AdsPictureVO> getAdsPictures() {
        return adsPictures == null ? new ArrayList<>() : adsPictures;
    }

    public String getChooseSongTip() {
        return chooseSongTip;
    }

    public Integer getHotValue() {
        return hotValue;
    }

    public String getHotRule() {
        return hotRule;
    }

    private String hotRule;

    public boolean isCall() {
        return call;
    }

    public void setCall(boolean call) {
        this.call = call;
    }
    /**
     * There is no setter for mute; only updateRoomInfo or deserialization changes it.
     */
    public boolean isMute() {
        return mute;
    }

    private boolean mute;


    private boolean showPartyTasks = false;

    public boolean isShowPartyTasks() {
        return showPartyTasks;
    }

    public PartyTaskModel getPartyTaskModel() {
        return partyTaskModel;
    }

    private PartyTaskModel partyTaskModel;


    public void updateRoomInfo(RoomInfoChangedMessage message) {
        // Merges a partial update: each message field that is null leaves the current value, so a
        // message carrying only mute changes only mute. A null message does nothing.
        if (message == null) {
            return;
        }

        if (message.getBirthRoom() != null) {
            this.birthRoom = message.getBirthRoom();
        }

        if (message.getNotice() != null) {
            setNotice(message.getNotice());
        }
        if (message.getRoomNotice() != null) {
            this.roomNotice = message.getRoomNotice();
        }
        if (message.getPrivateMode() != null) {
            this.privateMode = message.getPrivateMode();
        }
        if (message.getFreeMic() != null) {
            this.freeMic = message.getFreeMic();
            // Turning freeMic on also zeroes the male and female apply counts in memberCountInfo;
            // turning it off leaves them as they are. The reset is skipped when memberCountInfo is
            // null.
            if (message.getFreeMic() == true && memberCountInfo != null) {
                this.memberCountInfo.setMaleApply(0);
                this.memberCountInfo.setFemaleApply(0);
            }
        }
        if (message.getMute() != null) {
            this.mute = message.getMute();
        }

        if (message.getHotValue() != null) {
            this.hotValue = message.getHotValue();
        }
        if (message.getStreamConfig() != null) {
            // Replaces the whole StreamConfig object rather than merging its individual fields.
            this.streamConfig = message.getStreamConfig();
        }
    }

    public void updateGameWindow(GameWindow gameWindow) {
        // Accepts null; getGameWindow then returns a new default object.
        this.gameWindow = gameWindow;
    }
}
