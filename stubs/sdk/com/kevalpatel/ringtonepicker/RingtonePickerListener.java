// Stand-in for RingtonePicker (com.kevalpatel.ringtonepicker.RingtonePickerListener): called with the
// chosen tone's URI and display name, in the order the app's lambda takes them (uri, name).
package com.kevalpatel.ringtonepicker;

import android.net.Uri;

public interface RingtonePickerListener {
    void OnRingtoneSelected(Uri ringtoneUri, String ringtoneName);
}
