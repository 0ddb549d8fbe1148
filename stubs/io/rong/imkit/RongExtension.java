// Stand-in for RongCloud IMKit's input bar, written from the app's calls: a text box with a send
// toggle, a voice toggle that swaps in the hold-to-talk button (rc_audio_input_toggle), and a
// plugin area opened by rc_plugin_toggle. Views: R.layout.rc_ext_extension_bar.
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldatra.tmyl.R;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    private final EditText editText;
    private final View sendToggle;
    private final View audioInputToggle;
    private final LinearLayout pluginContainer;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private ConversationFragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private boolean pluginsPreloaded;

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.rc_ext_extension_bar, this);
        editText = findViewById(R.id.rc_edit_text);
        sendToggle = findViewById(R.id.rc_send_toggle);
        audioInputToggle = findViewById(R.id.rc_audio_input_toggle);
        pluginContainer = findViewById(R.id.rc_plugin_container);
        sendToggle.setOnClickListener(v -> {
            String text = editText.getText().toString();
            editText.setText("");
            if (fragment != null) {
                fragment.onSendToggleClick(v, text);
            }
        });
        findViewById(R.id.rc_voice_toggle).setOnClickListener(v -> {
            boolean voice = audioInputToggle.getVisibility() != VISIBLE;
            audioInputToggle.setVisibility(voice ? VISIBLE : GONE);
            editText.setVisibility(voice ? GONE : VISIBLE);
            sendToggle.setVisibility(voice ? GONE : VISIBLE);
        });
        audioInputToggle.setOnTouchListener((v, event) -> {
            if (fragment != null) {
                fragment.onVoiceInputToggleTouch(v, event);
            }
            return false;
        });
        findViewById(R.id.rc_plugin_toggle).setOnClickListener(v -> togglePluginBoard());
    }

    public void bindToConversation(ConversationFragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
    }

    public void addPlugin(IPluginModule plugin) {
        plugins.add(plugin);
        showPlugins();
    }

    /** The first opening lets the app's IExtensionProxy adjust the plugin list. */
    private void togglePluginBoard() {
        IExtensionProxy proxy = RongExtensionManager.getExtensionProxy();
        if (!pluginsPreloaded && proxy != null) {
            proxy.onPreLoadPlugins(conversationType, targetId, plugins);
            showPlugins();
        }
        pluginsPreloaded = true;
        pluginContainer.setVisibility(pluginContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    private void showPlugins() {
        pluginContainer.removeAllViews();
        for (int i = 0; i < plugins.size(); i++) {
            IPluginModule plugin = plugins.get(i);
            int index = i;
            // Each plugin appears only as its title text; IMKit's own plugin board also shows each
            // module's icon from obtainDrawable.
            TextView item = new TextView(getContext());
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            item.setPadding(pad, pad, pad, pad);
            item.setText(plugin.obtainTitle(getContext()));
            item.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            pluginContainer.addView(item);
        }
    }
}
