/*
 * Models one round of the beckoning game: its id, game step, matched pairs and unpaired solo
 * users. The list getters return an empty list instead of null. The guest-list methods build seat
 * layouts from the pairs and solos, padded with blank BkUser entries. getItemType maps the step
 * and the pair count to one of four view types for a multi-item list adapter. Parcel fields are
 * written and read in one fixed order.
 */
package com.meldatra.tmyl.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meldatra.tmyl.bean.emums.RoomGameStep;
import com.meldatra.tmyl.comm.AppSessionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeckoningWindow implements Parcelable, MultiItemEntity, Serializable {

    private String beckoningId;

    private RoomGameStep gameStep;

    private List<BeckoningMatchVO> matchList;

    private List<BkUser> soloList;

    public String getBeckoningId() {
        return beckoningId;
    }

    public RoomGameStep getGameStep() {
        return gameStep;
    }

    /**
     * When the field is null this returns a fresh empty list, so adding to it does not change the
     * window. Otherwise it returns the stored list itself.
     */
    public List<BeckoningMatchVO> getMatchList() {

        if (matchList == null){
            return new ArrayList<>();
        }

        return matchList;
    }

    public List<BkUser> getSoloList() {

        if (soloList == null){
            return new ArrayList<>();
        }

        return soloList;
    }

    /**
     * Returns the 1-based position of the first pair that contains the session user, or null if
     * there is none. For example, if the user is in the second pair the result is 2. hasUser() is
     * checked before ids are compared. Each pair must have a non-null user1 and user2, because
     * both are dereferenced.
     */
    public Integer getSelfMatchIndex(){

        String selfId = AppSessionManager.getInstance().getUser().getId();

        if (matchList != null){

            for (int i=0; i<matchList.size(); i++){
                BeckoningMatchVO vo = matchList.get(i);

                if ((vo.getUser1().hasUser() && TextUtils.equals(vo.getUser1().getUserId(), selfId))
                        || (vo.getUser2().hasUser() && TextUtils.equals(vo.getUser2().getUserId(), selfId))
                ){
                    return i + 1;
                }
            }
        }

        return null;

    }

    /*
    将所有嘉宾移到展览位
     */
    public List<BkUser> getGuestList1(){

        // Orders seats as each pair's two users, then the solos, then blanks up to six seats. For
        // example, two pairs and no solos give four users and two blanks. With more than six users
        // nothing is cut off, because the blank count is worked out once from usersCnt.
        List<BkUser> list = new ArrayList<>();

        for (BeckoningMatchVO vo: getMatchList()){
            list.add(vo.getUser1());
            list.add(vo.getUser2());
        }

        for (BkUser user: getSoloList()){
            list.add(user);
        }

        int usersCnt = list.size();

        for (int i=0; i< 6 - usersCnt; i++){
            list.add(new BkUser());
        }

        return list;
    }

    /**
     * Pair seats appear only when there are exactly two pairs, giving the order: first pair, two
     * middle seats, second pair. The middle seats hold the solos only when there are exactly two.
     * Otherwise they hold two blanks. With any other pair count, only the two middle seats are
     * returned.
     */
    public List<BkUser> getGuestList2(){

        List<BkUser> list = new ArrayList<>();

        // 目前先写死
        if (getMatchList().size() == 2){
            list.add(getMatchList().get(0).getUser1());
            list.add(getMatchList().get(0).getUser2());
        }

        // solo
        if (getSoloList().size() == 2){
            for (BkUser user: getSoloList()){
                list.add(user);
            }
        } else {
            list.add(new BkUser());
            list.add(new BkUser());
        }

        if (getMatchList().size() == 2){
            list.add(getMatchList().get(1).getUser1());
            list.add(getMatchList().get(1).getUser2());
        }

        return list;
    }

    public BeckoningWindow() {
    }

    /**
     * These are the view types returned by getItemType.
     */
    public static final int TYPE_0 = 0;

    public static final int TYPE_1 = 1;

    public static final int TYPE_2= 2;

    public static final int TYPE_3 = 3;

    /**
     * A null step gives TYPE_0, as do SELF_INTRO and CHOOSE_ADORE. For SHOW_ADORE and
     * ROMANTIC_TRAVEL, a pair count of 1 to 3 gives the matching type; for example,
     * ROMANTIC_TRAVEL with two pairs gives TYPE_2. Any other step, or a pair count of 0 or more
     * than 3, falls out of the switch and gives TYPE_0.
     */
    @Override
    public int getItemType() {

        if (gameStep == null){
            return TYPE_0;
        }

        switch (gameStep){

            case SELF_INTRO:
            case CHOOSE_ADORE:
                return TYPE_0;

            case SHOW_ADORE:
            case ROMANTIC_TRAVEL:

            switch (getMatchList().size()){

                case 1:
                    return TYPE_1;
                case 2:
                    return TYPE_2;
                case 3:
                    return TYPE_3;
            }
        }

        return TYPE_0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.beckoningId);
        // Writes -1 for a null step. Readers index RoomGameStep.values() by this number.
        dest.writeInt(this.gameStep == null ? -1 : this.gameStep.ordinal());
        dest.writeTypedList(this.matchList);
        dest.writeTypedList(this.soloList);
    }

    public void readFromParcel(Parcel source) {
        this.beckoningId = source.readString();
        int tmpGameStep = source.readInt();
        this.gameStep = tmpGameStep == -1 ? null : RoomGameStep.values()[tmpGameStep];
        this.matchList = source.createTypedArrayList(BeckoningMatchVO.CREATOR);
        this.soloList = source.createTypedArrayList(BkUser.CREATOR);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. readFromParcel repeats these
     * steps for an instance that already exists.
     */
    protected BeckoningWindow(Parcel in) {
        this.beckoningId = in.readString();
        int tmpGameStep = in.readInt();
        this.gameStep = tmpGameStep == -1 ? null : RoomGameStep.values()[tmpGameStep];
        this.matchList = in.createTypedArrayList(BeckoningMatchVO.CREATOR);
        this.soloList = in.createTypedArrayList(BkUser.CREATOR);
    }

    public static final Creator<BeckoningWindow> CREATOR = new Creator<BeckoningWindow>() {
        @Override
        public BeckoningWindow createFromParcel(Parcel source) {
            return new BeckoningWindow(source);
        }

        @Override
        public BeckoningWindow[] newArray(int size) {
            return new BeckoningWindow[size];
        }
    };
}
