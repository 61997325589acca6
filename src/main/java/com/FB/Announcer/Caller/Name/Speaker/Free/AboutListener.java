/*
 * Builds and shows the about dialog on click. It inflates the about layout, gives its feedback
 * text a FeedbackListener, then widens the dialog window to the screen width before showing it.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
        // Window features must be requested before content is set, so the title bar is removed
        // before setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = this.fragment.getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_about_app, null);
        TextView txtFeedBack = view.findViewById(R.id.txtFeedback);
        txtFeedBack.setOnClickListener(new FeedbackListener(this));
        dialog.setContentView(view);
        // The size is set after setContentView. The dialog spans the full width, and its height
        // follows the content.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }

}
