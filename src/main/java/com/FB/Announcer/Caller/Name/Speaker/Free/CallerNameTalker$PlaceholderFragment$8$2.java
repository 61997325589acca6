package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.app.Dialog;
import android.view.View;

class CallerNameTalker$PlaceholderFragment$8$2 implements View.OnClickListener {
    final CallerNameTalker$PlaceholderFragment$8 outer;
    private final Dialog dialog;

    CallerNameTalker$PlaceholderFragment$8$2(CallerNameTalker$PlaceholderFragment$8 listener, Dialog dialog) {
        this.outer = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancel only closes the dialog. Neither msgBefore nor the stored value changes.
        this.dialog.dismiss();
    }

}
