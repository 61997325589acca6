/*
 * Lets a tap on the read-SMS row flip its switch. Any checked-change listener attached to that
 * switch then runs as well.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.view.View;

class ReadSmsRowListener implements View.OnClickListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    ReadSmsRowListener(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean isOn = !this.fragment.btnSMSContOnOff.isChecked();
        this.fragment.btnSMSContOnOff.setChecked(isOn);
    }

}
