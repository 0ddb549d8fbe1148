package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.view.fragment.message.MessageFragment;
import com.meldatra.tmyl.view10.fragment.V10LiveFragment;
import com.meldatra.tmyl.view10.fragment.V10MessageFragment;
import com.meldatra.tmyl.view10.fragment.V10MineFragment;
import com.meldatra.tmyl.view10.fragment.V10MomentFragment;
import com.meldatra.tmyl.view10.fragment.V10RecommendFragment;

/**
 * Maps each main tab to its fragment class and a numeric id. Each constant keeps the id it always
 * had (15 and 44 to 48; the ids of the older versions' tabs, dropped here, stay unused), and no two
 * share one. A new constant should take 49.
 */
public enum MainTabFragment {
    MESSAGE(MessageFragment.class, 15),
    V10_RECOMMEND(V10RecommendFragment.class, 44),
    V10_LIVE(V10LiveFragment.class, 45),
    V10_MOMENT(V10MomentFragment.class, 46),
    V10_MESSAGE(V10MessageFragment.class, 47),
    V10_MINE(V10MineFragment.class, 48),
    ;


    private Class cls;
    private long id;

    /**
     * The constructor does not check that cls is a fragment or that id is unique. Keeping both
     * correct is up to whoever adds a constant.
     */
    MainTabFragment(Class cls, long id) {
        this.cls = cls;
        this.id = id;
    }

    public Class getCls() {
        return cls;
    }

    /**
     * id stays the same when constants are reordered, unlike ordinal(). Anything that stores or
     * compares tabs should use id. Never renumber an existing constant.
     */
    public long getId() {
        return id;
    }
}
