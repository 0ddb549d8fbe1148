// Stand-in for ConvenientBanner's CBViewHolderCreator: names the page layout and makes its Holder;
// written from the app's calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
