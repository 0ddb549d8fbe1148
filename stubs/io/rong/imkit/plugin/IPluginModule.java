// Stand-in for RongCloud IMKit, written from the app's calls: an entry of the input bar's plugin
// area.
package io.rong.imkit.plugin;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginModule {
    String obtainTitle(Context context);

    void onClick(Fragment fragment, RongExtension extension, int index);
}
