/*
 * Serves both as a Predicate chosen by the constructor's int and as a callback for binding a
 * preference's edit text. Predicate case 0 keeps non-null broadcasts, case 1 keeps cast tracks of
 * text type, and any other value keeps purchasable plans. The edit-text callback ignores the int
 * and hands the field to DebugPreferencesFragment.
 */
package de.cyreno.android.common.epg.data;

import android.widget.EditText;

import androidx.preference.EditTextPreference;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.common.helper.debug_override.DebugPreferencesFragment;
import de.tv.android.cast.CastTrack;

import java8.util.Objects;
import java8.util.function.Predicate;

public final /* synthetic */ class BroadcastsLoader$$ExternalSyntheticLambda5 implements Predicate, EditTextPreference.OnBindEditTextListener {
    public final /* synthetic */ int switching_field;

    public /* synthetic */ BroadcastsLoader$$ExternalSyntheticLambda5(int i) {
        this.switching_field = i;
    }

    public final void onBindEditText(EditText editText) {
        // Runs the same way whatever switching_field holds.
        DebugPreferencesFragment.$r8$lambda$Vx0o6W3TgqpQPATw6mGT1DqhUTs(editText);
    }

    @Override // java8.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.switching_field) {
            case 0:
                return Objects.nonNull((Broadcast) obj);
            case 1:
                CastTrack castTrack = (CastTrack) obj;
                // Calling equals on the constant means a null track type gives false instead of
                // throwing.
                return CastTrack.Type.TEXT.equals(castTrack.getType());
            default:
                return ((IapPlan) obj).isPurchasable();
        }
    }
}
