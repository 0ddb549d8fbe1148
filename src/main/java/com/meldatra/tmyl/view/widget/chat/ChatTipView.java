/*
 * Builds a horizontal bar in code: a weighted text view that fills the width and a close mark at
 * the end. showTip stores the message, writes its text and makes the bar visible. After that, a
 * tap on the bar opens the stored tip's URL, while the close mark only hides the bar.
 */
package com.meldatra.tmyl.view.widget.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.lib.util.DensityUtils;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.comm.DbManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.content.ChatBottomTipMessage;

/**
 * The tip bar at the top of a chat: the tip's title and text, a close button, and the tip's page
 * (if any) on a tap. Hidden until a tip is shown; each shown tip is counted for the session user.
 */
public class ChatTipView extends LinearLayout {
    private final TextView textView;
    /**
     * Null until showTip runs. The click handler reads it when the tap happens, so it always uses
     * the latest tip.
     */
    private ChatBottomTipMessage tip;

    public ChatTipView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFFFF4E0);
        int pad = DensityUtils.dp2px(context, 8);
        setPadding(pad, pad, pad, pad);
        textView = new TextView(context);
        textView.setTextColor(0xFF8A5A00);
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(pad, 0, 0, 0);
        // Hides the bar without clearing tip, so only a later showTip call brings the bar back.
        close.setOnClickListener(v -> setVisibility(GONE));
        addView(close);
        // A tip without a URL, or no tip at all, makes taps on the bar do nothing.
        setOnClickListener(v -> {
            if (tip != null && !TextUtils.isEmpty(tip.getUrl())) {
                HybridRouter.openWebPage(getContext(), tip.getTitle(), tip.getUrl(), true, false);
            }
        });
        setVisibility(GONE);
    }

    public void showTip(ChatBottomTipMessage tip) {
        this.tip = tip;
        // Without a title only the content shows. Otherwise the title and content are joined by
        // two spaces, so "Hi" and "text" give "Hi  text".
        textView.setText(TextUtils.isEmpty(tip.getTitle()) ? tip.getContent() : tip.getTitle() + "  " + tip.getContent());
        setVisibility(VISIBLE);
        // Counted only while a user is logged in, and every showTip call makes one addTip call,
        // even for a tip that is already showing.
        if (AppSessionManager.getInstance().getUserInfo() != null) {
            DbManager.getInstance().getTipDao().addTip(AppSessionManager.getInstance().getUserInfo().getId());
        }
    }
}
