/*
 * A preference whose dialog uses the password layout; everything else, including the default
 * dialogPreferenceStyle, comes from DialogPreference.
 */
package de.cyreno.android.common.user.ui.preferences

import android.content.Context
import android.util.AttributeSet

import androidx.preference.DialogPreference

import de.cyreno.liveevents.R

class PasswordPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.dialogPreferenceStyle, defStyleRes: Int = 0,
) : DialogPreference(context, attrs, defStyleAttr, defStyleRes) {
    override fun getDialogLayoutResource(): Int {
        return R.layout.preference_password
    }
}
