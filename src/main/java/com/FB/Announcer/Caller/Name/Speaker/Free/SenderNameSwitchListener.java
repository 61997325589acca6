/*
 * Reacts to the sender-name switch. It updates the status label and saves the state under
 * "sms_name_status", then registers the fragment's SMS receiver with its filter when on and
 * unregisters it when off.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.widget.CompoundButton;

class SenderNameSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    SenderNameSwitchListener(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.senderNameStatus.setText("SMS sender name is " + (isChecked ? CallerNameTalker.PlaceholderFragment.ON : CallerNameTalker.PlaceholderFragment.OFF));
        this.fragment.saveStatus("sms_name_status", isChecked);
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so these calls must stay paired with actual on and off transitions.
        if (isChecked) {
            this.fragment.getActivity().registerReceiver(this.fragment.saySmsReceiver, this.fragment.smsIntentFilter);
        } else {
            this.fragment.getActivity().unregisterReceiver(this.fragment.saySmsReceiver);
        }
    }

}
