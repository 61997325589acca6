/*
 * Lets a tap on the sender-name row flip its switch.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.view.View;

class SenderNameRowListener implements View.OnClickListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    SenderNameRowListener(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean isOn = !this.fragment.btnSmsOnOff.isChecked();
        this.fragment.btnSmsOnOff.setChecked(isOn);
        // Only row taps enable or disable the read-SMS row; a change made on the switch directly
        // does not reach this line.
        this.fragment.layReadSmsStatus.setEnabled(isOn);
    }

}
