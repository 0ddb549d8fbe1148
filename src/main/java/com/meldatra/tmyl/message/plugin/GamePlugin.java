/*
 * Base for chat-extension plugins keyed by a GameType. The game's description is both the plugin's
 * title and the web page's title, and a tap opens the game's URL through HybridRouter.openWebPage.
 * Subclasses only pass their GameType to the constructor.
 */
package com.meldatra.tmyl.message.plugin;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.meldatra.tmyl.bean.emums.GameType;
import com.meldatra.tmyl.hybrid.HybridRouter;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/** A chat plugin-area entry that opens an activity's (game's) web page. */
public abstract class GamePlugin implements IPluginModule {
    private final GameType gameType;

    protected GamePlugin(GameType gameType) {
        this.gameType = gameType;
    }

    @Override
    public String obtainTitle(Context context) {
        return gameType.getDesc();
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension, int index) {
        // requireContext throws if the fragment is not attached; the game URL may be relative,
        // because openWebPage prefixes the base URL.
        HybridRouter.openWebPage(fragment.requireContext(), gameType.getDesc(), gameType.getUrl(), true, false);
    }
}
