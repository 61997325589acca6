package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.view.View;

class CallerNameTalker$PlaceholderFragment$6 implements View.OnClickListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    CallerNameTalker$PlaceholderFragment$6(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Tapping the row flips the switch; setChecked notifies any change listener attached to
        // it.
        boolean isOn = !this.fragment.btnSMSContOnOff.isChecked();
        this.fragment.btnSMSContOnOff.setChecked(isOn);
    }

}
