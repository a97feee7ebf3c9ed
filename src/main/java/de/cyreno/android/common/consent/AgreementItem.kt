/*
 * Holds one agreement row's text and a LiveData check state, which starts checked when no checkbox
 * is shown.
 */
package de.cyreno.android.common.consent

import android.widget.CompoundButton

import androidx.lifecycle.MutableLiveData

class AgreementItem(val text: CharSequence, val hasCheckbox: Boolean) {

    val isChecked = MutableLiveData<Boolean>(!hasCheckbox)
    val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        this.isChecked.value = isChecked
    }
}
