/*
 * Ok handler for the after-message dialog. It persists the typed text under the key "AfterMessage"
 * and copies it into msgAfter so the fragment uses it at once. Then it closes the dialog.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class AfterMessageOkListener implements View.OnClickListener {
    final AfterMessageListener outer;
    private final EditText editMessage;
    private final Dialog dialog;

    AfterMessageOkListener(AfterMessageListener listener, EditText editMessage, Dialog dialog) {
        this.outer = listener;
        this.editMessage = editMessage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.outer.fragment.saveString("AfterMessage", editMessage.getText().toString());
        this.outer.fragment.msgAfter = editMessage.getText().toString();
        this.dialog.dismiss();
    }

}
