/*
 * Fills the user home page's info tab from a UserDetailResponse passed in the arguments, and plays
 * that user's voice intro on tap. onViewCreated sets the text lines and the voice row. playVoice
 * and releasePlayer share the single MediaPlayer field, and onDestroyView releases it. Subclasses
 * supply the layout drawables and the theme colour.
 */
package com.meldatra.tmyl.view8.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.comm.lib.view.base.BaseMvpFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.UserDetailResponse;

/**
 * The user home page's info tab (arguments "data": UserDetailResponse, "position"): profile lines
 * and the voice intro. Subclasses give the layout, the voice-intro drawables and the theme colour.
 */
public abstract class V8PUserInfoFragment extends BaseMvpFragment {
    /**
     * At most one player exists: each new playback and onDestroyView release the previous one.
     */
    private MediaPlayer player;

    protected abstract int getVoiceIntroBackground();

    /**
     * Its drawable is shown once playback ends or fails to start.
     */
    protected abstract int getVoiceIntroEndBackground();

    protected abstract int getVoiceIntroShape();

    protected abstract int getThemeColor();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must carry a UserDetailResponse under "data", or the lines below fail on
        // null.
        UserDetailResponse data = (UserDetailResponse) getArguments().getSerializable("data");
        ((TextView) view.findViewById(R.id.puserinfo_title)).setTextColor(getThemeColor());
        ((TextView) view.findViewById(R.id.puserinfo_base)).setText(getString(R.string.puserinfo_base,
                data.getShortId(), data.getAge(), TextUtils.isEmpty(data.getCity()) ? "-" : data.getCity(),
                TextUtils.isEmpty(data.getHeight()) ? "-" : data.getHeight()));
        ((TextView) view.findViewById(R.id.puserinfo_sign)).setText(data.getMomentSlogan());
        ((TextView) view.findViewById(R.id.puserinfo_counts)).setText(getString(R.string.puserinfo_counts,
                data.getFansCount(), data.getFollowCount()));
        View voice = view.findViewById(R.id.puserinfo_voice);
        ImageView voiceIcon = view.findViewById(R.id.puserinfo_voice_icon);
        voice.setBackgroundResource(getVoiceIntroShape());
        voiceIcon.setImageResource(getVoiceIntroBackground());
        // The voice row is shown only when the user has a voice signature, so the click below only
        // fires with a non-empty URL.
        voice.setVisibility(TextUtils.isEmpty(data.getVoiceSignature()) ? View.GONE : View.VISIBLE);
        voice.setOnClickListener(v -> playVoice(data.getVoiceSignature(), voiceIcon));
    }

    private void playVoice(String url, ImageView icon) {
        // Tapping again stops the current playback and starts over from the beginning.
        releasePlayer();
        icon.setImageResource(getVoiceIntroBackground());
        try {
            player = new MediaPlayer();
            player.setDataSource(url);
            // prepareAsync keeps loading off the main thread, and playback starts only once the
            // player reports it is prepared.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> icon.setImageResource(getVoiceIntroEndBackground()));
            player.prepareAsync();
        } catch (Exception e) {
            icon.setImageResource(getVoiceIntroEndBackground());
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Releasing here stops the sound and frees the player before the views it updates are
        // gone.
        releasePlayer();
        super.onDestroyView();
    }
}
