/*
 * Cancel button of the voice speed list: it closes the dialog, leaving the stored speed index and
 * the speech rate unchanged.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.content.DialogInterface;

class VoiceSpeedCancelListener implements DialogInterface.OnClickListener {
    final VoiceSpeedListener outer;

    VoiceSpeedCancelListener(VoiceSpeedListener listener) {
        this.outer = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
