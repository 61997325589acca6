/*
 * Speaks a sample announcement: the before-message, a fixed sample name, then the after-message.
 * This lets the user hear the current messages and rate. QUEUE_ADD plays it after any speech
 * already queued.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.speech.tts.TextToSpeech;
import android.view.View;

class TestVoiceListener implements View.OnClickListener {
    final CallerNameTalker.PlaceholderFragment fragment;

    TestVoiceListener(CallerNameTalker.PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.tts.speak(this.fragment.getBeforeMessage() + " Alex Morgan " + this.fragment.getAfterMessage(), TextToSpeech.QUEUE_ADD, null);
    }

}
