/*
 * Holds a user's badge data as one Serializable value: user and host levels, noble rank, VIP
 * flags, guard and lover names, role flags, and three strings for URLs and a mount name. Its field
 * types line up with the arguments of TagViewModel's factories. Most fields have getters only, and
 * only vip, guardName and manager can be changed through setters.
 */
package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.bean.emums.HostLevel;
import com.meldatra.tmyl.bean.emums.LoversLevel;
import com.meldatra.tmyl.bean.emums.NobleTypeEnum;
import com.meldatra.tmyl.comm.helper.GsonHelper;

import java.io.Serializable;

public class UserInsignia implements Serializable {
    /**
     * Boxed, so both levels may be null; unboxing them to int without a check throws
     * NullPointerException.
     */
    private Integer userLevel;
    private Integer wgLevel;
    private HostLevel hostLevel;
    private NobleTypeEnum noble;
    private boolean vip;
    private boolean superVip;
    private String guardName;
    private boolean rookie;
    private boolean manager;
    private boolean roomAdmin;
    private LoversLevel loverType;
    private String loverName;

    private String txkUrl;
    private String ltkUrl;
    private String mountName;

    public Integer getUserLevel() {
        return userLevel;
    }

    public Integer getWgLevel() {
        return wgLevel;
    }

    public HostLevel getHostLevel() {
        return hostLevel;
    }

    public NobleTypeEnum getNoble() {
        return noble;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isSuperVip() {
        return superVip;
    }

    public String getGuardName() {
        return guardName;
    }

    public boolean isRookie() {
        return rookie;
    }

    public LoversLevel getLoverType() {
        return loverType;
    }

    public String getLoverName() {
        return loverName;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setGuardName(String guardName) {
        this.guardName = guardName;
    }

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public boolean isRoomAdmin() {
        return roomAdmin;
    }

    public String getTxkUrl() {
        return txkUrl;
    }

    public String getLtkUrl() {
        return ltkUrl;
    }

    public String getMountName() {
        return mountName;
    }

    @Override
    public String toString() {
        // Renders the fields as JSON through the shared Gson instance.
        return GsonHelper.getInstance().getGson().toJson(this);
    }
}
