package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Shows the about dialog and wires its feedback text to the email intent.
 */
class AboutListener implements View.OnClickListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    AboutListener(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(this.fragment.getActivity());
        // Window.FEATURE_NO_TITLE
        dialog.getWindow().requestFeature(1);
        LayoutInflater inflater = this.fragment.getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_about_app, null);
        TextView txtFeedBack = (TextView) view.findViewById(R.id.txtFeedback);
        txtFeedBack.setOnClickListener(new FeedbackListener(this));
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width and fits
        // its content in height.
        params.width = -1;
        params.height = -2;
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }

}
