// Stand-in for RongCloud IMKit's message list view, written from the app's calls (with the app's
// addUserInfoView addition: a header row above the messages).
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class AutoRefreshListView extends ListView {
    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addUserInfoView(View view) {
        addHeaderView(view, null, false);
    }
}
