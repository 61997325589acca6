/*
 * Cancel handler for the after-message dialog: it closes the dialog without saving, so the
 * fragment's stored text and its msgAfter field stay as they were.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.app.Dialog;
import android.view.View;

class AfterMessageCancelListener implements View.OnClickListener {
    final AfterMessageListener outer;
    private final Dialog dialog;

    AfterMessageCancelListener(AfterMessageListener listener, Dialog dialog) {
        this.outer = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

}
