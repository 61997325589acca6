/*
 * Runs the settings screen under Robolectric and checks it end to end. Each test seeds preferences
 * and one contact, starts the activity through start(), drives it with clicks and broadcasts, and
 * asserts on labels, stored preferences, dialogs and the text the speech engine was asked to say.
 * click and send idle the main looper afterwards, so posted work and broadcast delivery finish
 * before the assertions run. spoken() and speechRate() read from the fragment's TextToSpeech
 * instance.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import contacts.ContactsStandIn;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallerNameTalkerTest {
    // From +15551234567, text "hi".
    private static final String SMS_PDU = "00040B915155214365F700005221112143650002E834";
    private CallerNameTalker activity;
    private CallerNameTalker.PlaceholderFragment fragment;

    @Before
    public void storeTextsAndContact() {
        // commit writes synchronously, so the texts are stored before any test starts the
        // activity. That is why every announcement below reads "Call from ... now".
        prefs().edit().putString("Before Message", "Call from").putString("AfterMessage", "now").commit();
        ContentValues contact = new ContentValues();
        contact.put(PhoneLookup.NUMBER, "+15551234567");
        contact.put(PhoneLookup.DISPLAY_NAME, "Jane Doe");
        // Registers a contacts provider under the contacts authority with one known number, which
        // the PhoneLookup query in sayName resolves to Jane Doe.
        Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY)
                .insert(PhoneLookup.CONTENT_FILTER_URI, contact);
    }

    @Test
    public void startRestoresStoredSettings() {
        // All three switches are stored as on, with speed 0, before start, so onCreateView must
        // restore them.
        prefs().edit().putBoolean("caller_name_status", true).putBoolean("sms_name_status", true)
                .putBoolean("read_sms_status", true).putInt("voice_speed", 0).commit();
        start();
        assertTrue(((Switch) activity.findViewById(R.id.btnDetectOnOff)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.btnSmsOnOff)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.btnSMSContOnOff)).isChecked());
        assertEquals("SMS read is ON", text(R.id.txtReadSmsStatus));
        assertTrue(activity.findViewById(R.id.layReadSmsStatus).isEnabled());
        // Only the sender switch's listener registers the SMS receiver, so finding it shows that
        // the restore fired that listener.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("android.provider.Telephony.SMS_RECEIVED")));
        // Speed 0 maps to 0.5, which the engine parameters hold as 50.
        assertEquals(50, speechRate());
        click(R.id.btnBeforeMessage);
        // The prefill comes from msgBefore, which was loaded from preferences at creation.
        assertEquals("Call from", prefilled());
    }

    @Test
    public void callerNameIsAnnouncedWhileOn() {
        start();
        // Clicking the row rather than the switch checks that the row listener flips the switch
        // and that the change listener then runs.
        click(R.id.layCallerNameStatus);
        assertEquals("Caller name is ON", text(R.id.txtCallerNameStatus));
        assertTrue(prefs().getBoolean("caller_name_status", false));
        send(ringing("+15551234567"));
        assertEquals(Arrays.asList("Call from Jane Doe now"), spoken());
    }

    @Test
    public void unknownCallerIsNumberAndNothingIsSaidWithoutNumberOrWhenOff() {
        start();
        click(R.id.layCallerNameStatus);
        send(ringing("5550000"));
        // A ringing broadcast with no number must say nothing.
        send(ringing(null));
        // Switching off unregisters the receiver, so the next ring is never delivered. Only the
        // unknown number was spoken, as itself.
        click(R.id.layCallerNameStatus);
        assertEquals("Caller name is OFF", text(R.id.txtCallerNameStatus));
        send(ringing("+15551234567"));
        assertEquals(Arrays.asList("Call from 5550000 now"), spoken());
    }

    @Test
    public void smsSenderIsAnnouncedWhileOnAndTextFollowsWhileReadIsOn() {
        start();
        click(R.id.laySenderNameStatus);
        assertEquals("SMS sender name is ON", text(R.id.txtSenderNameStatus));
        assertTrue(prefs().getBoolean("sms_name_status", false));
        assertTrue(activity.findViewById(R.id.layReadSmsStatus).isEnabled());
        // Reading is still off here, so only the sender is announced.
        send(sms());
        click(R.id.layReadSmsStatus);
        assertEquals("SMS read is ON", text(R.id.txtReadSmsStatus));
        // Now the sender and then the message body are both queued.
        send(sms());
        click(R.id.laySenderNameStatus);
        // With the sender switch off, this message is not announced at all.
        send(sms());
        assertEquals(Arrays.asList("Call from Jane Doe now", "Call from Jane Doe now", "hi"), spoken());
    }

    @Test
    public void textBeforeAndAfterTheName() {
        start();
        editMessage(R.id.btnBeforeMessage, "Before Message");
        editMessage(R.id.btnAfterMessage, "AfterMessage");
    }

    /**
     * Checks both dialogs the same way. OK stores the text and prefills the next opening. Cancel
     * after typing keeps the stored text and the prefill.
     */
    private void editMessage(int button, String key) {
        click(button);
        enter("Hello").findViewById(R.id.btnOk).performClick();
        assertEquals("Hello", prefs().getString(key, null));
        click(button);
        assertEquals("Hello", prefilled());
        enter("Other").findViewById(R.id.btnCancel).performClick();
        assertEquals("Hello", prefs().getString(key, null));
        click(button);
        assertEquals("Hello", prefilled());
    }

    @Test
    public void voiceSpeedIsStoredAppliedAndPreselected() {
        start();
        // Caller name is turned on first so that the speed choice's off-and-on toggle runs. A
        // single announcement afterwards shows the receiver is registered exactly once.
        click(R.id.layCallerNameStatus);
        click(R.id.btnVoiceSpeed);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No speed is stored yet, so Normal at index 2 is preselected.
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(0);
        assertEquals(0, prefs().getInt("voice_speed", -1));
        assertEquals(50, speechRate());
        assertEquals("Voice speed set to : Very Slow", ShadowToast.getTextOfLatestToast());
        click(R.id.btnVoiceSpeed);
        assertEquals(0, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
        send(ringing("+15551234567"));
        assertEquals(Arrays.asList("Call from Jane Doe now"), spoken());
    }

    @Test
    public void testVoiceSpeaksSampleName() {
        start();
        click(R.id.btnTestVoice);
        // The sample name sits between the seeded before and after texts.
        assertEquals(Arrays.asList("Call from Alex Morgan now"), spoken());
    }

    @Test
    public void aboutFeedbackStartsEmail() {
        start();
        click(R.id.btnAbout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txtFeedback).performClick();
        // Robolectric records the started intent instead of launching it, so only its extras are
        // checked.
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals("Talk Caller Name Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    private void start() {
        activity = Robolectric.buildActivity(CallerNameTalker.class).setup().get();
        fragment = (CallerNameTalker.PlaceholderFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("CallerNameTalker", 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String prefilled() {
        return ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage)).getText().toString();
    }

    /**
     * Types into the latest dialog without confirming, so the caller then chooses OK or Cancel.
     */
    private Dialog enter(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtMessage)).setText(message);
        return dialog;
    }

    private void send(Intent intent) {
        activity.sendBroadcast(intent);
        shadowOf(getMainLooper()).idle();
    }

    private List<String> spoken() {
        return shadowOf(fragment.tts).getSpokenTextList();
    }

    private int speechRate() {
        // Reads the rate that the engine keeps in its private parameter bundle. A rate of 0.5
        // appears here as 50.
        return ((Bundle) ReflectionHelpers.getField(fragment.tts, "mParams")).getInt("rate");
    }

    private static Intent ringing(String number) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
    }

    private static Intent sms() {
        // Parses the hex string two characters per byte.
        byte[] pdu = new byte[SMS_PDU.length() / 2];
        for (int i = 0; i < pdu.length; i++) {
            pdu[i] = (byte) Integer.parseInt(SMS_PDU.substring(2 * i, 2 * i + 2), 16);
        }
        // Wraps the bytes as a single 3gpp PDU, in the extras that getMessagesFromIntent reads.
        return new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp");
    }
}
