/*
 * Applies a choice from the voice speed list. It saves the chosen index, maps the chosen label to
 * a speech rate, restarts detection if it is on, then closes the list.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.content.DialogInterface;
import android.widget.Toast;

class VoiceSpeedChoiceListener implements DialogInterface.OnClickListener {
    final VoiceSpeedListener outer;

    VoiceSpeedChoiceListener(VoiceSpeedListener listener) {
        this.outer = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index into arr_speed, and the index, not the label, is what gets saved.
        Toast.makeText(this.outer.fragment.getActivity(), "Voice speed set to : " + this.outer.fragment.arr_speed[which], Toast.LENGTH_SHORT).show();
        this.outer.fragment.saveInt("voice_speed", which);
        String speed = this.outer.fragment.arr_speed[which];
        // A label matching none of these four still has its index saved, but the rate stays as
        // before; for example, a fifth array entry would be stored but never applied.
        if (speed.equals("Very Slow")) {
            this.outer.fragment.tts.setSpeechRate(CallerNameTalker.PlaceholderFragment.RATE_VERY_SLOW);
        } else if (speed.equals("Slow")) {
            this.outer.fragment.tts.setSpeechRate(CallerNameTalker.PlaceholderFragment.RATE_SLOW);
        } else if (speed.equals("Normal")) {
            this.outer.fragment.tts.setSpeechRate(CallerNameTalker.PlaceholderFragment.RATE_NORMAL);
        } else if (speed.equals("Fast")) {
            this.outer.fragment.tts.setSpeechRate(CallerNameTalker.PlaceholderFragment.RATE_FAST);
        }
        // Toggle detection off and on again while it is active
        if (this.outer.fragment.btnDetectOnOff.isChecked()) {
            // Both calls change the state, so any checked-change listener runs twice; calling
            // setChecked(true) alone would change nothing, because the switch is already checked.
            this.outer.fragment.btnDetectOnOff.setChecked(false);
            this.outer.fragment.btnDetectOnOff.setChecked(true);
        }
        // A single-choice list does not close itself on selection, so the dialog is dismissed
        // here.
        dialog.dismiss();
    }

}
