// Stand-in for Material Dialogs 0.9.x MaterialDialog.Builder, on android.app.AlertDialog; written
// from the app's calls (items list with callback; title, content, positive/negative buttons).
// Why a stand-in: the served core 0.9.6.0 is built on the old support library
// (android.support.v7.widget.RecyclerView, appcompat-v7 27), which no reachable registry serves
// and which this androidx build does not have, so its dialogs cannot run here.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class MaterialDialog {
    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final AlertDialog dialog;

    private MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence[] items;
        private ListCallback itemsCallback;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(int contentRes) {
            content = context.getText(contentRes);
            return this;
        }

        public Builder items(int itemsRes) {
            items = context.getResources().getTextArray(itemsRes);
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            itemsCallback = callback;
            return this;
        }

        public Builder positiveText(int textRes) {
            positiveText = context.getText(textRes);
            return this;
        }

        public Builder negativeText(int textRes) {
            negativeText = context.getText(textRes);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public MaterialDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
            MaterialDialog[] holder = new MaterialDialog[1];
            // When items are set, the content text is never shown; Material Dialogs can show
            // content above its list.
            if (items != null) {
                builder.setItems(items, (d, which) -> {
                    if (itemsCallback != null) {
                        AlertDialog alert = (AlertDialog) d;
                        View itemView = alert.getListView().getChildAt(which - alert.getListView().getFirstVisiblePosition());
                        itemsCallback.onSelection(holder[0], itemView, which, items[which]);
                    }
                });
            } else {
                builder.setMessage(content);
            }
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, (d, which) -> {
                    if (onPositive != null) {
                        onPositive.onClick(holder[0], DialogAction.POSITIVE);
                    }
                });
            }
            if (negativeText != null) {
                // The negative button here only closes the dialog and takes no callback, while the
                // library's Builder offers onNegative.
                builder.setNegativeButton(negativeText, null);
            }
            holder[0] = new MaterialDialog(builder.show());
            return holder[0];
        }
    }
}
