/*
 * Hosts the app's one settings screen and the state shared behind it. The activity adds
 * PlaceholderFragment once. The fragment's onCreateView builds the speech engine, loads the stored
 * texts and switch states, and attaches the screen's switch and click listeners, each of which
 * keeps a reference back to the fragment. Those listeners and the two receivers read and write the
 * fragment's fields and go through its preference helpers, which all use one private preferences
 * file. sayName is the common path from a ringing call or an incoming SMS to speech.
 */
package com.FB.Announcer.Caller.Name.Speaker.Free;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.Telephony;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

/**
 * The launcher activity: shows the settings screen held by PlaceholderFragment.
 */
public class CallerNameTalker extends Activity {
    static final int WHITE_THEME = 1;
    // No theme picker exists, so the default (dark) theme stays selected.
    static int SELECTED_THEME = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the fragment manager restores the existing fragment, so adding one only
        // on a first start avoids a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new PlaceholderFragment()).commit();
        }
    }

    public static class PlaceholderFragment extends Fragment {
        static final String ON = "ON";
        static final String OFF = "OFF";
        static final float RATE_VERY_SLOW = 0.5f;
        static final float RATE_SLOW = 0.75f;
        static final float RATE_NORMAL = 1.0f;
        static final float RATE_FAST = 1.5f;
        // Index 2, Normal, is the speed used while none is stored.
        final String[] arr_speed = {"Very Slow", "Slow", "Normal", "Fast"};
        TextToSpeech tts;
        Switch btnDetectOnOff;
        Switch btnSmsOnOff;
        Switch btnSMSContOnOff;
        TextView callerNameStatus;
        TextView senderNameStatus;
        TextView readSMSStatus;
        View layReadSmsStatus;
        String msgBefore;
        String msgAfter;
        /**
         * Kept as fields so that the exact instance passed to registerReceiver is the one later
         * passed to unregisterReceiver.
         */
        final BroadcastReceiver saySmsReceiver = new SaySmsReceiver(this);
        final IntentFilter smsIntentFilter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        final BroadcastReceiver sayCallerReceiver = new SayCallerReceiver(this);
        final IntentFilter callIntentFilter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_caller_name_talker, container, false);
            // Built with no init listener, so nothing here waits for the engine to be ready.
            tts = new TextToSpeech(getActivity(), null);
            // The stored index picks the rate. With voice_speed 0 the rate is 0.5, and with
            // nothing stored the default 2 gives 1.0. Stored values must stay within 0 to 3 for
            // this lookup.
            tts.setSpeechRate(new float[]{RATE_VERY_SLOW, RATE_SLOW, RATE_NORMAL, RATE_FAST}[getVoiceSpeed()]);
            // Cached only to prefill the edit dialogs. sayName rereads preferences every time.
            msgBefore = getBeforeMessage();
            msgAfter = getAfterMessage();
            callerNameStatus = rootView.findViewById(R.id.txtCallerNameStatus);
            senderNameStatus = rootView.findViewById(R.id.txtSenderNameStatus);
            readSMSStatus = rootView.findViewById(R.id.txtReadSmsStatus);
            layReadSmsStatus = rootView.findViewById(R.id.layReadSmsStatus);
            btnDetectOnOff = rootView.findViewById(R.id.btnDetectOnOff);
            btnSmsOnOff = rootView.findViewById(R.id.btnSmsOnOff);
            btnSMSContOnOff = rootView.findViewById(R.id.btnSMSContOnOff);
            // Listeners first, so that a stored "on" registers its receiver as a tap does.
            btnDetectOnOff.setOnCheckedChangeListener(new CallerNameSwitchListener(this));
            btnSmsOnOff.setOnCheckedChangeListener(new SenderNameSwitchListener(this));
            btnSMSContOnOff.setOnCheckedChangeListener(new ReadSmsSwitchListener(this));
            // The listeners are already attached, so a stored true fires one and registers its
            // receiver. A stored false leaves the switch unchanged, so no listener runs and
            // nothing is unregistered.
            btnDetectOnOff.setChecked(getStatus("caller_name_status"));
            btnSmsOnOff.setChecked(getStatus("sms_name_status"));
            btnSMSContOnOff.setChecked(getStatus("read_sms_status"));
            // The read-SMS row starts enabled only when SMS sender announcing is on.
            layReadSmsStatus.setEnabled(btnSmsOnOff.isChecked());
            rootView.findViewById(R.id.layCallerNameStatus).setOnClickListener(new CallerNameRowListener(this));
            rootView.findViewById(R.id.laySenderNameStatus).setOnClickListener(new SenderNameRowListener(this));
            layReadSmsStatus.setOnClickListener(new ReadSmsRowListener(this));
            rootView.findViewById(R.id.btnAfterMessage).setOnClickListener(new AfterMessageListener(this));
            rootView.findViewById(R.id.btnBeforeMessage).setOnClickListener(new BeforeMessageListener(this));
            rootView.findViewById(R.id.btnVoiceSpeed).setOnClickListener(new VoiceSpeedListener(this));
            rootView.findViewById(R.id.btnAbout).setOnClickListener(new AboutListener(this));
            rootView.findViewById(R.id.btnTestVoice).setOnClickListener(new TestVoiceListener(this));
            return rootView;
        }

        /** Speaks the contact's name for this number, or the number when no contact has it. */
        void sayName(String number) {
            // The raw number is kept when the lookup gives no cursor or no rows.
            String name = number;
            // The number is encoded as one path segment, so characters such as a leading + survive
            // in the lookup URI.
            Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{PhoneLookup.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
                cursor.close();
            }
            // Both texts are read from preferences at speak time and joined with single spaces.
            // For example, "Call from", "Jane Doe" and "now" become "Call from Jane Doe now".
            // QUEUE_ADD places the text behind any speech already in progress.
            tts.speak(getBeforeMessage() + " " + name + " " + getAfterMessage(), TextToSpeech.QUEUE_ADD, null);
        }

        SharedPreferences preferences() {
            return getActivity().getSharedPreferences("CallerNameTalker", Context.MODE_PRIVATE);
        }

        /**
         * apply updates the in-memory preferences at once and writes them to disk in the
         * background.
         */
        void saveStatus(String key, boolean value) {
            preferences().edit().putBoolean(key, value).apply();
        }

        void saveString(String key, String value) {
            preferences().edit().putString(key, value).apply();
        }

        void saveInt(String key, int value) {
            preferences().edit().putInt(key, value).apply();
        }

        boolean getStatus(String key) {
            return preferences().getBoolean(key, false);
        }

        int getVoiceSpeed() {
            return preferences().getInt("voice_speed", 2);
        }

        /**
         * Saving must use the same key, spelled with a space. A missing text reads as an empty
         * string.
         */
        String getBeforeMessage() {
            return preferences().getString("Before Message", "");
        }

        String getAfterMessage() {
            return preferences().getString("AfterMessage", "");
        }
    }
}
