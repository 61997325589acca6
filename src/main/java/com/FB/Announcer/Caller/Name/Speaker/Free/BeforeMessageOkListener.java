/*
 * Ok handler for the before-message dialog. It saves the text under the key "Before Message" and
 * updates msgBefore, so the next announcement uses it. Then it closes the dialog.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class BeforeMessageOkListener implements View.OnClickListener {
    final BeforeMessageListener outer;
    private final EditText editMessage;
    private final Dialog dialog;

    BeforeMessageOkListener(BeforeMessageListener listener, EditText editMessage, Dialog dialog) {
        this.outer = listener;
        this.editMessage = editMessage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This key contains a space, unlike "AfterMessage", and must be read back with the exact
        // same spelling.
        this.outer.fragment.saveString("Before Message", editMessage.getText().toString());
        this.outer.fragment.msgBefore = editMessage.getText().toString();
        this.dialog.dismiss();
    }

}
