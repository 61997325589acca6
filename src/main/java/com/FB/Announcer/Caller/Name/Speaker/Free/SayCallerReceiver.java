package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Announces the caller when the phone rings. The phone also sends the ringing broadcast without
 * the number; nothing is said for that one.
 */
class SayCallerReceiver extends BroadcastReceiver {
    final CallerNameTalker.PlaceholderFragment fragment;

    SayCallerReceiver(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE)) && number != null) {
            this.fragment.sayName(number);
        }
    }

}
