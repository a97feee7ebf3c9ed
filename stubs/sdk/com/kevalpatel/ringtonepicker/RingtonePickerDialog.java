// Stand-in for RingtonePicker (com.kevalpatel.ringtonepicker.RingtonePickerDialog): show() lists the
// default tone and RingtoneManager's tones of the added types in a single-choice AlertDialog
// (optionally playing each one as it is picked); the submit button calls the listener.
package com.kevalpatel.ringtonepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RingtonePickerDialog {

    private RingtonePickerDialog() {}

    public static final class Builder {
        private final Context context;
        private final FragmentManager fragmentManager;
        private final List<Integer> ringtoneTypes = new ArrayList<>();
        private String title;
        private String submitButton = "OK";
        private String cancelButton;
        private boolean playSample;
        private String currentRingtoneUri;
        private RingtonePickerListener listener;
        private Ringtone playing;

        public Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubmitButton(String submitButton) {
            this.submitButton = submitButton;
            return this;
        }

        public Builder setCancelButton(String cancelButton) {
            this.cancelButton = cancelButton;
            return this;
        }

        public Builder setPlaySampleWhileSelection(boolean playSample) {
            this.playSample = playSample;
            return this;
        }

        /** One of RingtoneManager.TYPE_RINGTONE, TYPE_NOTIFICATION, TYPE_ALARM. */
        public Builder addRingtoneType(int ringtoneType) {
            if (!ringtoneTypes.contains(ringtoneType)) {
                ringtoneTypes.add(ringtoneType);
            }
            return this;
        }

        public Builder setCurrentRingtoneUri(String currentRingtoneUri) {
            this.currentRingtoneUri = currentRingtoneUri;
            return this;
        }

        public Builder setListener(RingtonePickerListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Shows a plain AlertDialog and never uses the FragmentManager; the library shows a
         * DialogFragment through it, which is restored after a configuration change.
         */
        public void show() {
            final Map<Uri, String> tones = listTones();
            final List<Uri> uris = new ArrayList<>(tones.keySet());
            final String[] names = tones.values().toArray(new String[0]);
            final int[] checked = {-1};
            for (int i = 0; i < uris.size(); i++) {
                if (uris.get(i).toString().equals(currentRingtoneUri)) {
                    checked[0] = i;
                }
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setSingleChoiceItems(names, checked[0], (d, which) -> {
                        checked[0] = which;
                        if (playSample) {
                            play(uris.get(which));
                        }
                    })
                    .setPositiveButton(submitButton, (d, which) -> {
                        stopSample();
                        if (listener != null && checked[0] >= 0) {
                            listener.OnRingtoneSelected(uris.get(checked[0]), names[checked[0]]);
                        }
                    })
                    .setOnDismissListener(d -> stopSample());
            if (cancelButton != null) {
                dialog.setNegativeButton(cancelButton, (d, which) -> stopSample());
            }
            dialog.show();
        }

        private Map<Uri, String> listTones() {
            Map<Uri, String> tones = new LinkedHashMap<>();
            for (int type : ringtoneTypes) {
                Uri defaultUri = RingtoneManager.getDefaultUri(type);
                if (defaultUri != null) {
                    tones.put(defaultUri, "Default");
                }
                try {
                    RingtoneManager manager = new RingtoneManager(context);
                    manager.setType(type);
                    Cursor cursor = manager.getCursor();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                tones.put(manager.getRingtoneUri(cursor.getPosition()),
                                        cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                } catch (RuntimeException e) {
                    Log.w("RingtonePickerDialog", "ringtones of type " + type + " not listed: " + e);
                }
            }
            return tones;
        }

        private void play(Uri uri) {
            stopSample();
            try {
                playing = RingtoneManager.getRingtone(context, uri);
                if (playing != null) {
                    playing.play();
                }
            } catch (RuntimeException e) {
                playing = null;
            }
        }

        private void stopSample() {
            if (playing != null) {
                try {
                    playing.stop();
                } catch (RuntimeException ignored) {
                }
                playing = null;
            }
        }
    }
}
