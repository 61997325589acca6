package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.app.AlertDialog;
import android.view.View;

/**
 * Shows a single-choice list of speeds, where a tap applies immediately.
 */
class CallerNameTalker$PlaceholderFragment$9 implements View.OnClickListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    CallerNameTalker$PlaceholderFragment$9(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getActivity());
        builder.setTitle("Set Voice Speed");
        // An unset speed (0) preselects the third entry
        int selected = 2;
        // A stored index of 0 can't be told apart from unset, so after the first speed is chosen,
        // the list reopens with the third preselected.
        if (this.fragment.getVoiceSpeed() != 0) {
            selected = this.fragment.getVoiceSpeed();
        }
        builder.setSingleChoiceItems(this.fragment.arr_speed, selected, new CallerNameTalker$PlaceholderFragment$9$1(this));
        builder.setNegativeButton("Cancel", new CallerNameTalker$PlaceholderFragment$9$2(this));
        builder.create().show();
    }

}
