/*
 * Shows a single-choice dialog of the fragment's speed labels with the stored choice preselected.
 * Picking an entry is handled by VoiceSpeedChoiceListener and Cancel by VoiceSpeedCancelListener.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.app.AlertDialog;
import android.view.View;

class VoiceSpeedListener implements View.OnClickListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    VoiceSpeedListener(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getActivity());
        builder.setTitle("Set Voice Speed");
        // getVoiceSpeed() answers Normal while no speed is stored
        int selected = this.fragment.getVoiceSpeed();
        // The selected value is an index into arr_speed, the same index VoiceSpeedChoiceListener
        // saves, so stored values line up with the list's positions.
        builder.setSingleChoiceItems(this.fragment.arr_speed, selected, new VoiceSpeedChoiceListener(this));
        builder.setNegativeButton("Cancel", new VoiceSpeedCancelListener(this));
        builder.create().show();
    }

}
