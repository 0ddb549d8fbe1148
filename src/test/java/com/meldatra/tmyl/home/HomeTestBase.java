/*
 * Test base for the home screens. openRecommend builds MainActivity, finds the recommend fragment
 * among the main container's child fragments, and keeps the activity and the fragment's recycler
 * list in fields that rows and row then read, so it must run before either of them. addUsers only
 * writes to the server's user table, so it can run before the page opens and the list then loads
 * the added users.
 */
package com.meldatra.tmyl.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldatra.tmyl.AppTest;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view10.fragment.V10RecommendFragment;

import org.robolectric.Robolectric;

/** Opens the main page on the recommend tab; helpers for its list. */
abstract class HomeTestBase extends AppTest {
    /**
     * Set by openRecommend; tests use it to read the activities the list starts.
     */
    MainActivity main;
    RecyclerView list;

    /** Adds n users so the list has more than one page. */
    void addUsers(int n) {
        // Ids count up from 900010: for i = 0 the id is "9000" + 10 = "900010", and for i = 2 it
        // is "900012". Gender alternates starting with FEMALE, and age is 20 + i.
        for (int i = 0; i < n; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("id", "9000" + (10 + i));
            user.addProperty("shortId", "9000" + (10 + i));
            user.addProperty("nickname", "用户" + i);
            user.addProperty("gender", i % 2 == 0 ? "FEMALE" : "MALE");
            user.addProperty("age", 20 + i);
            server.db().users().put(user.get("id").getAsString(), user);
        }
    }

    V10RecommendFragment openRecommend() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment mainFragment = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        V10RecommendFragment page = null;
        // The loop keeps the last matching child; if no child matches, page stays null.
        for (Fragment f : mainFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof V10RecommendFragment) {
                page = (V10RecommendFragment) f;
            }
        }
        list = page.getView().findViewById(R.id.recommend_recyclerview);
        return page;
    }

    /** Rows shown, without the top strip header. */
    int rows() {
        // Minus one for the header at adapter position 0, so an adapter holding only the header
        // gives 0.
        return list.getAdapter().getItemCount() - 1;
    }

    /** The row's view at the given data position (laid out). */
    View row(int position) {
        // Shifts past the header, so row(0) is adapter position 1 and row(-1) reaches the header
        // itself.
        return row(list, position + 1);
    }
}
