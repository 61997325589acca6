/*
 * Runs whenever the caller-name switch changes, whether from a tap, a row click or the restore in
 * onCreateView. It rewrites the status label, stores the state under caller_name_status, and
 * registers the fragment's phone-state receiver while on or unregisters it when off.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.widget.CompoundButton;

/**
 * Toggles caller-name announcing by updating the label, persisting the state, and registering or
 * unregistering the phone-state receiver.
 */
class CallerNameSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    CallerNameSwitchListener(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.callerNameStatus.setText("Caller name is " + (isChecked ? CallerNameTalker.PlaceholderFragment.ON : CallerNameTalker.PlaceholderFragment.OFF));
        this.fragment.saveStatus("caller_name_status", isChecked);
        // Both branches use the fragment's single receiver field, so each unregister undoes the
        // matching register.
        if (isChecked) {
            this.fragment.getActivity().registerReceiver(this.fragment.sayCallerReceiver, this.fragment.callIntentFilter);
        } else {
            this.fragment.getActivity().unregisterReceiver(this.fragment.sayCallerReceiver);
        }
    }

}
