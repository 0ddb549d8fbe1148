package com.meldatra.tmyl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.comm.lib.bus.RxBus;
import com.comm.lib.bus.RxBusHelper;
import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.google.gson.Gson;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.BaseResponse;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.view.activity.PlainPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.POST;

public class CoreTest extends AppTest {
    interface UserInfoApi {
        @POST("user/info")
        Observable<BaseResponse<UserInfoBean>> userInfo();
    }

    private final List<Object> results = new ArrayList<>();

    private void fetchUserInfo() {
        ApiClient.create(UserInfoApi.class).userInfo().compose(RxHelper.handle()).subscribe(new ApiObserver<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean user) {
                results.add(user);
            }

            @Override
            public void onFailure(ApiException e) {
                results.add(e);
            }
        });
    }

    @Test
    public void sessionTokenReachesServer() {
        loginAs("100002");
        assertTrue(AppSessionManager.getInstance().isLoggedIn());
        fetchUserInfo();
        waitUntil(() -> !results.isEmpty());
        assertEquals("阿杰", ((UserInfoBean) results.get(0)).getNickname());
    }

    @Test
    public void withoutSessionServerSays401() {
        fetchUserInfo();
        waitUntil(() -> !results.isEmpty());
        assertEquals(401, ((ApiException) results.get(0)).getCode());
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() {
        loginAs("100001");
        PlainPageActivity page = Robolectric.buildActivity(PlainPageActivity.class).setup().get();
        AppSessionManager.getInstance().logout(page);
        assertFalse(AppSessionManager.getInstance().isLoggedIn());
        Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals("V10LoginActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void busDeliversToOwnerUntilUnsubscribed() {
        Object owner = new Object();
        RxBusHelper.subscribe(owner, String.class, results::add);
        RxBus.post("one");
        waitUntil(() -> results.size() == 1);
        RxBusHelper.unsubscribe(owner);
        RxBus.post("two");
        waitUntil(() -> true);
        assertEquals(1, results.size());
    }

    @Test
    public void plainPageShowsTitleAndExtras() {
        Intent intent = new Intent().putExtra("title", "Help").putExtra("url", "http://x/y");
        PlainPageActivity page = Robolectric.buildActivity(PlainPageActivity.class, intent).setup().get();
        ArrayList<android.view.View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, "url: http://x/y", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals("Help", page.getTitle().toString());
        assertEquals(1, found.size());
    }

    @Test
    public void baseRequestReadsDevice() {
        String json = new Gson().toJson(new BaseRequest());
        assertTrue(json, json.contains("\"platform\":\"ANDROID\""));
        assertTrue(json, json.contains("installId"));
    }
}
