/*
 * Cancel handler for the before-message dialog: it closes the dialog without saving, so the stored
 * text and msgBefore stay unchanged.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.app.Dialog;
import android.view.View;

class BeforeMessageCancelListener implements View.OnClickListener {
    final BeforeMessageListener outer;
    private final Dialog dialog;

    BeforeMessageCancelListener(BeforeMessageListener listener, Dialog dialog) {
        this.outer = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

}
