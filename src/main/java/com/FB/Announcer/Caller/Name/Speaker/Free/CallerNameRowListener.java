/*
 * Lets a tap on the caller-name row flip the detection switch. Any checked-change listener on the
 * switch runs as if the switch itself were tapped.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.view.View;

class CallerNameRowListener implements View.OnClickListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    CallerNameRowListener(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean isOn = !this.fragment.btnDetectOnOff.isChecked();
        this.fragment.btnDetectOnOff.setChecked(isOn);
    }

}
