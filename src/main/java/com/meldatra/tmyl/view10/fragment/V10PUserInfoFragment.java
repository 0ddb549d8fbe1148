/*
 * Restyles the inherited user-info fragment by overriding only its layout, voice-intro drawables
 * and theme color. All behavior comes from the parent fragment.
 */
package com.meldatra.tmyl.view10.fragment;

import android.graphics.Color;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view8.fragment.V8PUserInfoFragment;

public class V10PUserInfoFragment extends V8PUserInfoFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_puserinfov10;
    }

    @Override
    protected int getVoiceIntroBackground() {
        return R.drawable.ic_bg_the_voice_introducedv10;
    }

    @Override
    protected int getVoiceIntroEndBackground() {
        return R.drawable.ic_bg_the_voice_introduced_endv10;
    }
    @Override
    protected int getVoiceIntroShape() {
        return R.drawable.shape_bg_1a2a98ff_14r;
    }

    @Override
    protected int getThemeColor() {
        // Parsed from the hex string on every call rather than cached.
        return Color.parseColor("#2A98FF");
    }
}
