package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.content.DialogInterface;

class CallerNameTalker$PlaceholderFragment$9$2 implements DialogInterface.OnClickListener {
    final CallerNameTalker$PlaceholderFragment$9 outer;

    CallerNameTalker$PlaceholderFragment$9$2(CallerNameTalker$PlaceholderFragment$9 listener) {
        this.outer = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel only closes the list; a tapped speed has already been saved and applied.
        dialog.dismiss();
    }

}
