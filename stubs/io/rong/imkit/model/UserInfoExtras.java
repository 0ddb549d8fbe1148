// Stand-in for the app's addition to RongCloud IMKit, written from the app's calls: the extra part
// of a chat partner's UserInfo, as JSON.
package io.rong.imkit.model;

import com.google.gson.Gson;

public class UserInfoExtras {
    private String intimacy;
    private boolean isIntimacy;

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public void setIsIntimacy(boolean isIntimacy) {
        this.isIntimacy = isIntimacy;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
