package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.app.Dialog;
import android.view.View;

class CallerNameTalker$PlaceholderFragment$7$2 implements View.OnClickListener {
    final CallerNameTalker$PlaceholderFragment$7 outer;
    private final Dialog dialog;

    CallerNameTalker$PlaceholderFragment$7$2(CallerNameTalker$PlaceholderFragment$7 listener, Dialog dialog) {
        this.outer = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancel only closes the dialog. Neither the stored preference nor msgAfter changes.
        this.dialog.dismiss();
    }

}
