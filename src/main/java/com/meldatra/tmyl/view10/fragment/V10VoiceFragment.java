/*
 * Swaps the voice list screen's layout and its item layout while keeping the inherited
 * VoiceFragment behavior.
 */
package com.meldatra.tmyl.view10.fragment;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.adapter.VoiceAdapter;
import com.meldatra.tmyl.view.fragment.user.VoiceFragment;
import com.meldatra.tmyl.view10.adapter.V10VoiceAdapter;

public class V10VoiceFragment extends VoiceFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_voice_v10;
    }

    @Override
    protected VoiceAdapter createAdapter() {
        // The adapter gets its row layout id at construction.
        return  new V10VoiceAdapter(R.layout.item_voice_v10);
    }
}
