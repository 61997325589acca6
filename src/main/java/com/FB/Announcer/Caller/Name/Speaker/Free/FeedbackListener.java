package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a prefilled feedback email when the about dialog's feedback text is tapped.
 */
class FeedbackListener implements View.OnClickListener {
    final AboutListener outer;

    FeedbackListener(AboutListener listener) {
        this.outer = listener;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent("android.intent.action.VIEW");
        sendIntent.setType("plain/text");
        sendIntent.setData(Uri.parse("feedback@mail.example"));
        // The explicit class name sends the intent straight to Gmail's composer, so no app chooser
        // appears.
        sendIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
        sendIntent.putExtra("android.intent.extra.SUBJECT", "Talk Caller Name Feedback");
        sendIntent.putExtra("android.intent.extra.TEXT", "");
        this.outer.fragment.startActivity(sendIntent);
    }

}
