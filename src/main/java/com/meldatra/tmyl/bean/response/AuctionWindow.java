/*
 * Models one auction round in a room: its id, game step, content, effective time, gift, the guest
 * being auctioned and the bidders. Its helper methods compare that data with the session user from
 * AppSessionManager and pad the bidders to three slots. As a Parcelable it writes its fields in a
 * fixed order, and the Parcel constructor and readFromParcel read them back in that same order. It
 * is also Serializable.
 */
package com.meldatra.tmyl.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.meldatra.tmyl.bean.emums.RoomGameStep;
import com.meldatra.tmyl.bean.other.AcUser;
import com.meldatra.tmyl.bean.vo.AuctionContentVO;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.comm.AppSessionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuctionWindow implements Parcelable, Serializable {

    private String auctionId;

    private RoomGameStep gameStep;

    private AuctionContentVO content;

    private String effectiveTime;

    private GiftVO gift;

    private AcUser guest;

    private List<AcUser> bidUsers;

    public String getAuctionId() {
        return auctionId;
    }

    public RoomGameStep getGameStep() {
        return gameStep;
    }

    public AuctionContentVO getContent() {
        return content;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public GiftVO getGift() {
        return gift;
    }

    public AcUser getGuest() {
        return guest;
    }

    public List<AcUser> getBidUsers() {
        return bidUsers;
    }

    /**
     * Returns false when there is no guest. Otherwise it compares the guest's id with the session
     * user's id using TextUtils.equals, which counts two nulls as equal. This expects a logged-in
     * session user, because getUser() is dereferenced.
     */
    public boolean isSelfAuctionGuest(){

        if (guest == null){
            return false;
        }
        return TextUtils.equals(guest.getId(), AppSessionManager.getInstance().getUser().getId());
    }

    /**
     * Copies the bidders into a new list, so the stored list is never changed, then adds blank
     * AcUser entries until the list holds three. For example, one bidder gives [bidder, blank,
     * blank]. With four bidders spaces is -1, the loop does not run, and all four are returned.
     */
    public List<AcUser> getThreeBidUsers(){

        List<AcUser> list = new ArrayList<>();

        if (bidUsers != null){
            list.addAll(bidUsers);
        }

        int spaces = 3 - list.size();

        for (int i=0; i<spaces; i++){
            list.add(new AcUser());
        }

        return list;

    }

    /**
     * True only when the first bidder exists, is non-null and has the session user's id. The list
     * is taken in the order it was received, without sorting.
     */
    public boolean isSelfBidUserFirst(){

        if (bidUsers != null && !bidUsers.isEmpty() && bidUsers.get(0) != null){
            return TextUtils.equals(bidUsers.get(0).getId(), AppSessionManager.getInstance().getUser().getId());
        }

        return false;
    }

    public AuctionWindow() {
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.auctionId);
        // The step is stored by its ordinal, with -1 for null. The writer and the reader must
        // share the same RoomGameStep constant order.
        dest.writeInt(this.gameStep == null ? -1 : this.gameStep.ordinal());
        dest.writeParcelable(this.content, flags);
        dest.writeString(this.effectiveTime);
        dest.writeParcelable(this.gift, flags);
        dest.writeParcelable(this.guest, flags);
        dest.writeTypedList(this.bidUsers);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field read out of order
     * would shift every value after it. This method repeats the Parcel constructor's steps so that
     * an existing instance can be refilled.
     */
    public void readFromParcel(Parcel source) {
        this.auctionId = source.readString();
        int tmpGameStep = source.readInt();
        this.gameStep = tmpGameStep == -1 ? null : RoomGameStep.values()[tmpGameStep];
        this.content = source.readParcelable(AuctionContentVO.class.getClassLoader());
        this.effectiveTime = source.readString();
        this.gift = source.readParcelable(GiftVO.class.getClassLoader());
        this.guest = source.readParcelable(AcUser.class.getClassLoader());
        this.bidUsers = source.createTypedArrayList(AcUser.CREATOR);
    }

    protected AuctionWindow(Parcel in) {
        this.auctionId = in.readString();
        int tmpGameStep = in.readInt();
        this.gameStep = tmpGameStep == -1 ? null : RoomGameStep.values()[tmpGameStep];
        this.content = in.readParcelable(AuctionContentVO.class.getClassLoader());
        this.effectiveTime = in.readString();
        this.gift = in.readParcelable(GiftVO.class.getClassLoader());
        this.guest = in.readParcelable(AcUser.class.getClassLoader());
        this.bidUsers = in.createTypedArrayList(AcUser.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuctionWindow> CREATOR = new Creator<AuctionWindow>() {
        @Override
        public AuctionWindow createFromParcel(Parcel source) {
            return new AuctionWindow(source);
        }

        @Override
        public AuctionWindow[] newArray(int size) {
            return new AuctionWindow[size];
        }
    };

}
