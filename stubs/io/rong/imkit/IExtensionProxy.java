// Stand-in for RongCloud IMKit, written from the app's calls: lets the app adjust an input bar's
// modules before they are shown.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionProxy {
    IExtensionModule onPreLoadEmoticons(Conversation.ConversationType type, String targetId, IExtensionModule module);

    void onPreLoadPlugins(Conversation.ConversationType type, String targetId, List<IPluginModule> plugins);
}
