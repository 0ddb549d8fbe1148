/*
 * A BaseRequest that also carries the current user id, a fixed list of four permissions and a list
 * of granted permissions.
 */
package com.meldatra.tmyl.bean.request;

import android.Manifest;

import com.meldatra.tmyl.comm.AppSessionManager;

import java.util.ArrayList;
import java.util.List;

public class ActiveRequest extends BaseRequest {

    private String uid;
    private String[] requestPermission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.RECORD_AUDIO};
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    private List<String> grantedPermission = new ArrayList<>();

    public ActiveRequest() {
        // BaseRequest's field initialisers have already run before this body; when no session is
        // logged in, uid stays null.
        if (AppSessionManager.getInstance().isLoggedIn()) {
            uid = AppSessionManager.getInstance().getUserInfo().getId();
        }
    }
}
