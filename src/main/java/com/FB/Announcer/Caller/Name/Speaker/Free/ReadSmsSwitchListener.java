/*
 * Reacts to the read-SMS switch changing state. It shows the fragment's ON or OFF text in the
 * status label and persists the new boolean under "read_sms_status".
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.widget.CompoundButton;

class ReadSmsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    ReadSmsSwitchListener(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.readSMSStatus.setText("SMS read is " + (isChecked ? CallerNameTalker.PlaceholderFragment.ON : CallerNameTalker.PlaceholderFragment.OFF));
        this.fragment.saveStatus("read_sms_status", isChecked);
    }

}
