/*
 * Builds a view intent aimed explicitly at a mail app's compose activity, named by package and
 * class. It fills in the feedback address, a fixed subject and an empty body.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FeedbackListener implements View.OnClickListener {
    final AboutListener outer;

    FeedbackListener(AboutListener listener) {
        this.outer = listener;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setType("plain/text");
        sendIntent.setData(Uri.parse("feedback@mail.example"));
        sendIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Talk Caller Name Feedback");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "");
        // Started through the fragment held by the AboutListener that created this handler.
        this.outer.fragment.startActivity(sendIntent);
    }

}
