/*
 * Exercises the moments tab of MainActivity against the local test server. One test follows the
 * list through the first page, load-more, an empty later page, a like counted once per user, a
 * refresh, and a tap on an author's avatar. The other checks that a user who must share location
 * sees only the denied view until the permission is granted. momentPage finds the tab's fragment
 * among the main container's children, and praise posts a like over HTTP with a chosen token, so
 * the app's view can be compared with the server's count.
 */
package com.meldatra.tmyl.livemoment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.bus.RxBus;
import com.google.gson.JsonParser;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.MomentHomeResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.rxbus.MomentFilterEvent;
import com.meldatra.tmyl.view10.activity.V10PersonHomeActivity;
import com.meldatra.tmyl.view10.fragment.V10MomentFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** The moments tab as MainActivity shows it, against the stand-in server. */
public class MomentTabTest extends LiveMomentTestBase {

    @Test
    public void listLoadMoreLikeAndUserPage() throws Exception {
        UserInfoBean user = loginAs("100002");
        openTab(R.id.main_tab_moment);
        View page = momentPage().getView();
        RecyclerView list = page.findViewById(R.id.rcv_data);
        // The adapter may not be attached yet, hence the null check before counting the ten
        // first-page rows.
        waitTimed(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MomentBean, ?> moments = (BaseQuickAdapter<MomentBean, ?>) list.getAdapter();
        assertEquals("m1", moments.getItem(0).getId());

        SmartRefreshLayout refresh = page.findViewById(R.id.refresh_data);
        // pulled down by touch, then dragged up: the list scrolls to its end and the next page loads
        drag(refresh, 600);
        waitTimed(() -> refresh.getState() == RefreshState.None);
        // The drag up is repeated until the second page brings the data to 12 moments.
        waitTimed(() -> {
            drag(refresh, -600);
            return moments.getData().size() == 12;
        });
        assertEquals("m11", moments.getItem(11).getId());
        // a later page that comes back with no list leaves the rows as they are
        momentPage().onMomentsLoaded(new MomentHomeResponse(), false);
        assertEquals(12, moments.getData().size());

        // Row 0 is moment m1, whose like count starts at 0.
        TextView like = row(list, 0).findViewById(R.id.btn_praise);
        assertEquals("0", like.getText().toString());
        like.performClick();
        waitTimed(() -> "1".equals(like.getText().toString()));
        // The server's stored count for m1 follows the click in the app.
        assertEquals(1, server.db().table("moments").get("m1").get("praiseCnt").getAsInt());
        // the server counts a like once per user
        assertEquals(1, praise(user.getToken()));
        // A token issued for user 100003 is a second liker, so the count becomes 2.
        assertEquals(2, praise(server.db().issueToken("100003")));
        // The layout must be idle first, so that the pull below starts a new refresh.
        waitTimed(() -> refresh.getState() == RefreshState.None);
        drag(refresh, 600);
        // The refresh replaces the 12 rows with the first 10 again, and m1 now carries the count
        // of 2 set by the direct calls.
        waitTimed(() -> moments.getData().size() == 10 && moments.getItem(0).getPraiseCnt() == 2);
        // hasPraise is true for the logged-in user because that user's own like was counted.
        assertTrue(moments.getItem(0).isHasPraise());

        row(list, 0).findViewById(R.id.iv_user_head).performClick();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(V10PersonHomeActivity.class.getName(), home.getComponent().getClassName());
        // The author of m1 is user 100001, so the avatar tap passes that uid.
        assertEquals("100001", home.getStringExtra("uid"));
    }

    /** A like of m1 sent straight to the server; returns the count it answers. */
    private int praise(String token) throws Exception {
        // Goes straight to the server's port on localhost, outside the app, so the number returned
        // is the server's own count.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/moment/praise?momentId=m1").openConnection();
        http.setRequestMethod("POST");
        // The token header decides which user the like is counted for.
        http.setRequestProperty("token", token);
        try (Reader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            // The reply is JSON, and the count sits at data.praiseCnt.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get("praiseCnt").getAsInt();
        }
    }

    @Test
    public void userWhoMustGiveLocationSeesDeniedViewFirst() {
        // The flag is set before login so that the session the app loads includes it.
        server.db().user("100002").addProperty("needLocation", true);
        loginAs("100002");
        openTab(R.id.main_tab_moment);
        V10MomentFragment fragment = momentPage();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Feeds a denial directly into the fragment's permission callback instead of going through
        // a system prompt.
        fragment.onRequestPermissionsResult(11, location, new int[]{PackageManager.PERMISSION_DENIED});
        View denied = fragment.getView().findViewById(R.id.moment_locationdenied);
        assertEquals(View.VISIBLE, denied.getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.refresh_data).getVisibility());
        // No adapter means nothing was loaded behind the gate.
        assertNull(((RecyclerView) fragment.getView().findViewById(R.id.rcv_data)).getAdapter());
        // a filter change behind the gate loads nothing
        RxBus.post(new MomentFilterEvent());
        // Runs 200 ms of posted work, so a load set off by the filter event would have had time to
        // show.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, denied.getVisibility());

        // The grant comes first, so the retry from the denied view finds the permission held; the
        // first ten moments then load and the denied view hides.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        denied.performClick();
        RecyclerView list = fragment.getView().findViewById(R.id.rcv_data);
        waitTimed(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, denied.getVisibility());
    }

    /**
     * Throwing AssertionError instead of returning null makes a missing tab fail the test at the
     * lookup.
     */
    private V10MomentFragment momentPage() {
        Fragment mainFragment = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        for (Fragment f : mainFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof V10MomentFragment) {
                return (V10MomentFragment) f;
            }
        }
        throw new AssertionError("no moments page");
    }
}
