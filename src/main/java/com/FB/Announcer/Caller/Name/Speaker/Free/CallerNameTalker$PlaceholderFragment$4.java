package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.view.View;

class CallerNameTalker$PlaceholderFragment$4 implements View.OnClickListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    CallerNameTalker$PlaceholderFragment$4(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Tapping the row flips the switch; setChecked fires any change listener attached to it.
        boolean isOn = !this.fragment.btnDetectOnOff.isChecked();
        this.fragment.btnDetectOnOff.setChecked(isOn);
    }

}
