/*
 * Holds the signed-in user's profile, session tokens, prices, verification flags and feature
 * switches, and is passed around in serialized form. Most members just read or write one field,
 * and several fields (hostLevel, wallet, chatPriceVersion and others) have only a getter, so they
 * can be filled only from outside, by reflection or deserialization. The derived checks combine
 * fields: role and gender drive isAnchor, isFemaleGuest and isMaleNormalUser; the ability object
 * drives isAbilityInteract and isHost; the switch config drives isAbilityLive; showSVipVO and cps
 * decide getSVipVersion. The getters for wallet, ability, switch config and socket config return a
 * new default object in place of null, while the boolean checks test the raw fields themselves.
 */
package com.meldatra.tmyl.bean.response;

import android.text.TextUtils;

import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.HostLevel;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.emums.SVipVersion;
import com.meldatra.tmyl.bean.emums.VerificationEnum;
import com.meldatra.tmyl.bean.emums.VerifyState;
import com.meldatra.tmyl.bean.other.UserAbility;
import com.meldatra.tmyl.bean.other.UserInsignia;
import com.meldatra.tmyl.bean.other.UserSelfSwitchConfig;
import com.meldatra.tmyl.bean.vo.MsgSwitchVO;
import com.meldatra.tmyl.bean.vo.PhotoVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so every non-transient field's runtime value must itself be
 * serializable, including nested types such as WxUserInfo, UserAbility or WebSocketConfig;
 * otherwise writing an instance throws NotSerializableException.
 */
public class UserInfoBean implements Serializable {


    private String token;

    private String rcToken;
    private String id;

    private String shortId;

    /**
     * Starts as NORMAL, so the role checks below see a non-null value until setRole is called;
     * after setRole(null), isAnchor is false and isFemaleGuest depends on gender alone.
     */
    private Role role = Role.NORMAL;

    private HostLevel hostLevel;

    private VerificationEnum vCate;

    private Gender gender;

    private String nickname;

    /**
     * Starts as an empty string, so getAnchorQQ returns "" rather than null unless
     * setAnchorQQ(null) is called.
     */
    private String anchorQQ = "";

    /**
     * Boxed Integer that stays null until set; callers that assign getAge() to an int will throw
     * NullPointerException in that case.
     */
    private Integer age;

    private String height;

    private int level;

    private String newVisitor;

    private String visitor;

    private String fans;

    private String follow;

    private String avatar;

    private String momentSlogan;

    private String birthday;

    private String state;

    private String city;

    /**
     * Null until setTags is called; the getter hands out this same list, so changes made by a
     * caller show up in the bean.
     */
    private ArrayList<Integer> tags;

    private boolean profileInReview;

    private boolean superVip;

    private String superVipTitle;

    private String superVipSubTitle;

    private String partyVipEndDate;

    private boolean partyVip;

    /**
     * Second input to getSVipVersion: it chooses V1_5 only when showSVipVO is missing or not
     * shown.
     */
    private boolean cps;

    private int burnDuration;

    private String mobile;

    private boolean needReg;

    private WxUserInfo userInfo;

    private int makeCallLimit;

    private int voicePrice;

    private int videoPrice;

    private int msgPrice;

    private String voiceSignature;

    // 语音签名认证状态
    private VerifyState voiceSignatureVerifyState;

    /**
     * Defaults to true, so the task center counts as shown unless the value is filled as false.
     */
    private boolean showTaskCenter = true;

    private boolean showWithdrawSetting;
    private boolean showTalentIncomeSetting;

    private int talentCoins;

    private boolean voiceSwitch;

    private boolean videoSwitch;

    /**
     * Explicitly false, which matches the Java default for a boolean field.
     */
    private boolean hideAllPrice = false;

    // 显示直播间
    private boolean showLive;

    private ShowSVipVO showSVipVO;

    //显示直播间按钮
    private boolean showRoom = true;

    private FaceVerifyResponse faceVerifyResponse;

    /**
     * Either this flag or avatarVerify is enough for isAuth to return true.
     */
    private boolean faceVerify;
    private boolean avatarVerify;

    private int momentCount;

    private boolean needLocation;

    private boolean enableLbsIntercept;

    private boolean jumpFaceVerify;

    private boolean enableImprint;

    // 是否允许修改缘分印记
    private boolean allowModificationImprint;

    // 是否绑定qualifiedworker账号
    private boolean isBindQualifiedWorker;

    private String wxOpenid;

    private MsgSwitchVO msgSwitchVO;

    /**
     * Defaults to true until set otherwise through setFemaleRegToApply.
     */
    private boolean femaleRegToApply = true;

    private UserSelfSwitchConfig switchConfig;

    /**
     * Defaults to "v2" and has no setter, so isOldChatPriceVersion returns false unless the value
     * is replaced from outside with null, "" or "v1".
     */
    private String chatPriceVersion = "v2";
    private String chargeVersion;

    // 能力标识
    private UserAbility ability;

    // 钱包数据
    private UserWalletDetail wallet;

    // 是否做完用户信息引导任务
    private boolean isCompletedUserInfoTask = true;

    // 用户徽章
    private UserInsignia insignia;
    // 家族id
    private String familyId;

    private long stayHistoryMs;
    private long stayHistoryDoActionDelayMs;

    private String constellation;

    private String profession;

    private List<String> grTags;

    private List<String> xqTags;

    private String redPackage;

    private boolean showRedPackage;

    private WebSocketConfig socketConfig;

    private CheckInModule checkInModule;

    /**
     * Starts as an empty list, so getAlbums returns a non-null list unless setAlbums(null) is
     * called.
     */
    private List<PhotoVO> albums = new ArrayList<>();

    public boolean isAvatarVerify() {
        return avatarVerify;
    }

    public void setAvatarVerify(boolean avatarVerify) {
        this.avatarVerify = avatarVerify;
    }

    public boolean isEnableImprint() {
        return enableImprint;
    }

    public void setEnableImprint(boolean enableImprint) {
        this.enableImprint = enableImprint;
    }

    public boolean isAllowModificationImprint() {
        return allowModificationImprint;
    }

    public void setAllowModificationImprint(boolean allowModificationImprint) {
        this.allowModificationImprint = allowModificationImprint;
    }

    public boolean isBindQualifiedWorker() {
        return isBindQualifiedWorker;
    }

    /**
     * Returns the stored list itself, not a copy, so additions by callers change this bean's
     * albums.
     */
    public List<PhotoVO> getAlbums() {
        return albums;
    }

    public void setAlbums(List<PhotoVO> albums) {
        this.albums = albums;
    }

    public boolean isProfileInReview() {
        return profileInReview;
    }

    public void setProfileInReview(boolean profileInReview) {
        this.profileInReview = profileInReview;
    }

    public boolean isPartyVip() {
        return partyVip;
    }

    public UserInsignia getInsignia() {
        return insignia;
    }

    public void setInsignia(UserInsignia insignia) {
        this.insignia = insignia;
    }

    /**
     * Treats a null or empty version as old too. The default "v2" gives false, and "v1" gives
     * true. TextUtils.equals compares case-sensitively, so "V1" gives false.
     */
    public boolean isOldChatPriceVersion() {
        return TextUtils.isEmpty(chatPriceVersion) || TextUtils.equals(chatPriceVersion, "v1");
    }

    public String getChargeVersion() {
        return chargeVersion;
    }

    public void setChargeVersion(String chargeVersion) {
        this.chargeVersion = chargeVersion;
    }

    public VerifyState getVoiceSignatureVerifyState() {
        return voiceSignatureVerifyState;
    }

    public void setVoiceSignatureVerifyState(VerifyState voiceSignatureVerifyState) {
        this.voiceSignatureVerifyState = voiceSignatureVerifyState;
    }

    public String getVoiceSignature() {
        return voiceSignature;
    }

    public void setVoiceSignature(String voiceSignature) {
        this.voiceSignature = voiceSignature;
    }

    public boolean isShowLive() {
        return showLive;
    }

    public void setShowLive(boolean showLive) {
        this.showLive = showLive;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRcToken() {
        return rcToken;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShortId() {
        return shortId;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public HostLevel getHostLevel() {
        return hostLevel;
    }

    public ShowSVipVO getShowSVipVO() {
        return showSVipVO;
    }

    public SVipVersion getSVipVersion() {
        // The order of the checks sets the priority. A shown showSVipVO wins even when cps is
        // true, cps alone gives V1_5, and anything else gives V1_0. For example, showSVipVO null
        // with cps true returns V1_5.
        if (showSVipVO != null && showSVipVO.isShow()) {
            return SVipVersion.V2_0;
        }

        if (cps) {
            return SVipVersion.V1_5;
        }

        return SVipVersion.V1_0;
    }

    public boolean isAuth() {
        // Returns true when at least one verification flag is set, such as avatarVerify true with
        // faceVerify false.
        return faceVerify || avatarVerify;
    }

    /**
     * 能互动的人，是观众
     */
    public boolean isAbilityInteract() {
        // Reads the field, not getAbility(), so a missing ability object means false rather than
        // whatever a default UserAbility would report.
        if (ability == null) {
            return false;
        }
        return ability.isAbilityInteract();
    }

    /**
     * 能开播的人
     */
    public boolean isAbilityLive() {
        // getSwitchConfig() never returns null, so this cannot throw; with no config it reports
        // the value of a freshly built UserSelfSwitchConfig.
        return getSwitchConfig().isShowOpenRoomBtn();
    }

    /**
     * 主播
     */
    public boolean isHost() {
        // Same null guard as isAbilityInteract. A missing ability object means the user is not
        // treated as a host, whatever the role field says.
        return ability != null && ability.isAbilityRoom3P();
    }

    public boolean isFemaleHost() {
        // Combines the ability-based host check with gender; a female user whose ability lacks the
        // room flag is not a female host.
        return isHost() && gender == Gender.FEMALE;
    }

    /**
     * 真人用户
     */
    public boolean isAnchor() {
        // Depends only on role, unlike isHost, which depends only on the ability object; the two
        // can disagree for the same user.
        return role == Role.ANCHOR;
    }

    /**
     * 女非主播用户
     */
    public boolean isFemaleGuest() {
        // Any role other than ANCHOR counts, including a null role after setRole(null).
        return role != Role.ANCHOR && gender == Gender.FEMALE;
    }

    /**
     * 男普通用户
     */
    public boolean isMaleNormalUser() {
        // Also requires that the user cannot go live, which comes from the switch config. A male
        // non-anchor with the open-room button enabled is therefore not a normal user.
        return role != Role.ANCHOR && !isAbilityLive() && gender == Gender.MALE;
    }

    public boolean isMale() {
        return gender == Gender.MALE;
    }

    public boolean isFemale() {
        return gender == Gender.FEMALE;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getNewVisitor() {
        return newVisitor;
    }

    public String getVisitor() {
        return visitor;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public VerificationEnum getvCate() {
        return vCate;
    }

    public void setvCate(VerificationEnum vCate) {
        this.vCate = vCate;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMomentSlogan() {
        return momentSlogan;
    }

    public void setMomentSlogan(String momentSlogan) {
        this.momentSlogan = momentSlogan;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public ArrayList<Integer> getTags() {
        return tags;
    }

    public void setTags(ArrayList<Integer> tags) {
        this.tags = tags;
    }

    public String getPartyVipEndDate() {
        return partyVipEndDate;
    }

    public boolean isSuperVip() {
        return superVip;
    }

    public void setSuperVip(boolean superVip) {
        this.superVip = superVip;
    }

    public String getSuperVipTitle() {
        return superVipTitle;
    }

    public String getSuperVipSubTitle() {
        return superVipSubTitle;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isNeedReg() {
        return needReg;
    }

    public void setNeedReg(boolean needReg) {
        this.needReg = needReg;
    }

    public WxUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(WxUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getVoicePrice() {
        return voicePrice;
    }

    public void setVoicePrice(int voicePrice) {
        this.voicePrice = voicePrice;
    }

    public int getMsgPrice() {
        return msgPrice;
    }

    public void setMsgPrice(int msgPrice) {
        this.msgPrice = msgPrice;
    }

    public int getTalentCoins() {
        return talentCoins;
    }

    public boolean isVoiceSwitch() {
        return voiceSwitch;
    }

    public void setVoiceSwitch(boolean voiceSwitch) {
        this.voiceSwitch = voiceSwitch;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public void setMomentCount(int momentCount) {
        this.momentCount = momentCount;
    }

    public boolean isNeedLocation() {
        return needLocation;
    }

    public boolean isEnableLbsIntercept() {
        return enableLbsIntercept;
    }

    public void setNeedLocation(boolean needLocation) {
        this.needLocation = needLocation;
    }

    public int getBurnDuration() {
        return burnDuration;
    }

    public void setBurnDuration(int burnDuration) {
        this.burnDuration = burnDuration;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public boolean isFemaleRegToApply() {
        return femaleRegToApply;
    }

    public void setFemaleRegToApply(boolean femaleRegToApply) {
        this.femaleRegToApply = femaleRegToApply;
    }

    public boolean isVideoSwitch() {
        return videoSwitch;
    }

    public void setVideoSwitch(boolean videoSwitch) {
        this.videoSwitch = videoSwitch;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public boolean isHideAllPrice() {
        return hideAllPrice;
    }

    public void setHideAllPrice(boolean hideAllPrice) {
        this.hideAllPrice = hideAllPrice;
    }

    public String getAnchorQQ() {
        return anchorQQ;
    }

    public void setAnchorQQ(String anchorQQ) {
        this.anchorQQ = anchorQQ;
    }

    public int getMakeCallLimit() {
        return makeCallLimit;
    }

    public void setMakeCallLimit(int makeCallLimit) {
        this.makeCallLimit = makeCallLimit;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public boolean isShowRoom() {
        return showRoom;
    }

    public void setShowRoom(boolean showRoom) {
        this.showRoom = showRoom;
    }

    public FaceVerifyResponse getFaceVerifyResponse() {
        return faceVerifyResponse;
    }

    public boolean isFaceVerify() {
        return faceVerify;
    }

    public void setFaceVerify(boolean faceVerify) {
        this.faceVerify = faceVerify;
    }

    public boolean isShowTaskCenter() {
        return showTaskCenter;
    }

    public boolean isShowWithdrawSetting() {
        return showWithdrawSetting;
    }

    public boolean isShowTalentIncomeSetting() {
        return showTalentIncomeSetting;
    }

    /**
     * Declared among the methods but works like the other fields; it is false until
     * setEnableTalentIncome is called.
     */
    private boolean enableTalentIncome;

    public boolean isEnableTalentIncome() {
        return enableTalentIncome;
    }

    public void setEnableTalentIncome(boolean enableTalentIncome) {
        this.enableTalentIncome = enableTalentIncome;
    }

    public MsgSwitchVO getMsgSwitchVO() {
        return msgSwitchVO;
    }

    public UserWalletDetail getWallet() {
        // The fallback is created anew on each call and is never stored, so changes made to it are
        // lost and two calls return different objects.
        return wallet == null ? new UserWalletDetail() : wallet;
    }

    /**
     * Same fallback as getWallet(). The ability checks above read the field directly rather than
     * this getter, so they return false when it is absent.
     */
    public UserAbility getAbility() {
        return ability == null ? new UserAbility() : ability;
    }

    public UserSelfSwitchConfig getSwitchConfig() {
        // A fresh default on every call when the field is null; isAbilityLive relies on this to
        // avoid a null check.
        return switchConfig == null ? new UserSelfSwitchConfig() : switchConfig;
    }

    public boolean isCompletedUserInfoTask() {
        return isCompletedUserInfoTask;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public boolean isJumpFaceVerify() {
        return jumpFaceVerify;
    }

    public long getStayHistoryMs() {
        return stayHistoryMs;
    }

    public long getStayHistoryDoActionDelayMs() {
        return stayHistoryDoActionDelayMs;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getProfession() {
        return profession;
    }

    public List<String> getGrTags() {
        return grTags;
    }

    public List<String> getXqTags() {
        return xqTags;
    }

    public String getRedPackage() {
        return redPackage;
    }

    public boolean isShowRedPackage() {
        return showRedPackage;
    }

    public WebSocketConfig getSocketConfig() {
        // Same per-call fallback as getWallet, so callers get a WebSocketConfig even when none was
        // filled.
        return socketConfig == null ?
                new WebSocketConfig() : socketConfig;
    }

    public CheckInModule getCheckInModule() {
        return checkInModule;
    }

    public boolean isRoomAdmin(){
        // Null-safe: a missing insignia means the user is not a room admin.
        return insignia != null && insignia.isRoomAdmin();
    }

    public boolean isCps() {
        // Raw flag; getSVipVersion uses it only after the showSVipVO check fails.
        return cps;
    }
}
