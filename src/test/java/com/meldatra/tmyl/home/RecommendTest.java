/*
 * Checks the recommend tab end to end. Twelve added users fill a first page of ten; a pull-down
 * refresh reloads that page with a nickname changed on the server; a drag up loads the remaining
 * five; and a row click starts the person page. State passes through HomeTestBase's list and main
 * fields, so openRecommend must run before rows and row are used.
 */
package com.meldatra.tmyl.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.meldatra.tmyl.view10.activity.V10PersonHomeActivity;
import com.meldatra.tmyl.view10.fragment.V10RecommendFragment;

import org.junit.Test;

/** The recommend tab as MainActivity shows it. */
public class RecommendTest extends HomeTestBase {
    @Test
    public void listsRefreshesPagesAndOpensUser() {
        // With the twelve added users and the caller excluded, fifteen users remain: ten on the
        // first page and five on the next.
        addUsers(12);
        loginAs("100001");
        V10RecommendFragment page = openRecommend();
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.recommend_refresh);
        // first page: 10 of the 15 other users, the caller left out
        waitUntil(() -> rows() == 10);
        // the top strip (list header) holds the server's entries
        waitUntil(() -> ((RecyclerView) ((ViewGroup) row(-1)).getChildAt(0)).getAdapter().getItemCount() == 3);
        assertEquals("阿杰", ((TextView) row(0).findViewById(R.id.item_recommend_nickname)).getText().toString());

        // The rename happens only on the server, so seeing it on row 0 afterwards shows the pull
        // reloaded the list from the server.
        server.db().user("100002").addProperty("nickname", "阿杰2");
        // pulled down by touch, then dragged up: the list scrolls to its end and the next page loads
        drag(refresh, 600);
        waitTimed(() -> refresh.getState() == RefreshState.None);
        // The drag is repeated inside the wait because one drag may not reach the end of the list.
        waitTimed(() -> {
            drag(refresh, -600);
            return rows() == 15;
        });
        assertEquals("阿杰2", ((TextView) row(0).findViewById(R.id.item_recommend_nickname)).getText().toString());
        waitTimed(() -> refresh.getState() == RefreshState.None);
        // With all fifteen listed, the layout refuses to start another load-more.
        assertFalse(refresh.autoLoadMore());

        row(1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(V10PersonHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("100003", started.getStringExtra("uid"));
        // The position extra is the data position, the same one row(1) uses, not the adapter
        // position that counts the header.
        assertEquals(1, started.getIntExtra("position", -1));
    }
}
