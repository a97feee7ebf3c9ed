/*
 * Pairs a target activity class with the intent that launches it.
 */
package de.cyreno.android.common.ui.activities

import android.app.Activity
import android.content.Intent

data class Redirect(val activityClass: Class<out Activity>, val intent: Intent)
