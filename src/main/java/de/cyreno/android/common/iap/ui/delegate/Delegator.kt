/*
 * Gives delegates access to the activity they act on.
 */
package de.cyreno.android.common.iap.ui.delegate

import androidx.appcompat.app.AppCompatActivity

interface Delegator {

    val activity: AppCompatActivity
}
