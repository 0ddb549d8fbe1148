/*
 * Draws six digit boxes in a row and lays a full-size EditText over them, with transparent text
 * and no cursor. Taps and typing go to the EditText, while the boxes display its contents. After
 * every edit, a TextWatcher copies each character into its box and notifies the listener. Callers
 * read the code with getEditContent, reset it with clearContent, and open or close the keyboard
 * with showSoftInput and hideSoftInput.
 */
package com.meldatra.tmyl.view.widget.others;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.lib.util.DensityUtils;
import com.meldatra.tmyl.R;

/** Code input: one digit per box, typed into a transparent EditText laid over the boxes. */
public class VerifyCodeView extends FrameLayout {
    /**
     * The number of boxes and the maximum input length; both the length filter and the completion
     * check use it.
     */
    private static final int COUNT = 6;

    /**
     * Both callbacks come from afterTextChanged: onInputChanged on every edit, then
     * onInputComplete as well when the text has six characters.
     */
    public interface InputCompleteListener {
        void onInputComplete();

        void onInputChanged();
    }

    private final EditText editText;
    private final TextView[] boxes = new TextView[COUNT];
    /**
     * Optional; with no listener set, edits still update the boxes.
     */
    private InputCompleteListener listener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        int margin = DensityUtils.dp2px(context, 4);
        for (int i = 0; i < COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.BLACK);
            box.setBackgroundResource(R.drawable.bg_login_code_box);
            // A width of 0 with weight 1 splits the row evenly among the six boxes, and each box
            // is 48dp tall.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, DensityUtils.dp2px(context, 48), 1f);
            lp.setMargins(margin, 0, margin, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        // The row is added before the EditText, so the EditText is drawn on top and receives the
        // touches.
        addView(row);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at six characters, including pasted text.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        // Transparent text and a null background leave only the boxes visible.
        editText.setTextColor(Color.TRANSPARENT);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Boxes past the text's length are cleared: the text "42" fills boxes 0 and 1 and
                // blanks the other four.
                for (int i = 0; i < COUNT; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (listener != null) {
                    listener.onInputChanged();
                    // Fires each time the text reaches six characters, so clearing and retyping a
                    // code fires it again.
                    if (s.length() == COUNT) {
                        listener.onInputComplete();
                    }
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void clearContent() {
        // Setting empty text triggers the watcher, which blanks every box and calls
        // onInputChanged.
        editText.setText("");
    }

    public void showSoftInput() {
        // Focus comes first so the keyboard opens for this field.
        editText.requestFocus();
        imm().showSoftInput(editText, 0);
    }

    public void hideSoftInput() {
        imm().hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private InputMethodManager imm() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
