/*
 * Handles the SMS-received broadcast while the sender switch keeps it registered, speaking each
 * message's sender through sayName.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.speech.tts.TextToSpeech;
import android.telephony.SmsMessage;

/**
 * Announces the sender of each received SMS and, while "SMS read" is on, reads its text after.
 */
class SaySmsReceiver extends BroadcastReceiver {
    final CallerNameTalker.PlaceholderFragment fragment;

    SaySmsReceiver(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // One broadcast can carry several messages, and each gets its own announcement.
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            this.fragment.sayName(message.getOriginatingAddress());
            // The read setting is checked for each message, so the SMS-read switch takes effect
            // without re-registering the receiver.
            if (this.fragment.getStatus("read_sms_status")) {
                this.fragment.tts.speak(message.getMessageBody(), TextToSpeech.QUEUE_ADD, null);
            }
        }
    }

}
