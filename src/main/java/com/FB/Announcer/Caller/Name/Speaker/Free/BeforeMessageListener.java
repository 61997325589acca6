/*
 * Opens a dialog for editing the message spoken before the caller's name. It uses the same themed
 * layouts and view ids as the after-message dialog but is prefilled from msgBefore. The Ok and
 * Cancel handlers receive this listener, the text field and the dialog. This lets Ok reach the
 * fragment to save the text, and lets both buttons close the dialog.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

class BeforeMessageListener implements View.OnClickListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    BeforeMessageListener(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(this.fragment.getActivity(), android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = this.fragment.getActivity().getLayoutInflater();
        View view = null;
        // The layout is chosen by the app-wide SELECTED_THEME at click time; any value other than
        // WHITE_THEME gets the default layout.
        if (CallerNameTalker.SELECTED_THEME == CallerNameTalker.WHITE_THEME) {
            view = inflater.inflate(R.layout.dialog_enter_message_white, null);
        } else {
            view = inflater.inflate(R.layout.dialog_enter_message, null);
        }
        dialog.setContentView(view);
        Button btnOk = view.findViewById(R.id.btnOk);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        final EditText editMessage = view.findViewById(R.id.txtMessage);
        editMessage.setText(fragment.msgBefore);
        btnOk.setOnClickListener(new BeforeMessageOkListener(this, editMessage, dialog));
        btnCancel.setOnClickListener(new BeforeMessageCancelListener(this, dialog));
        dialog.show();
    }

}
