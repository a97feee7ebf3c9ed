/*
 * Builds an IapReminderHelper from a context through its constructor reference.
 */
package de.cyreno.android.common.iap.ui.reminder

import android.content.Context

val IapReminderHelperFactory: (Context) -> IapReminderHelper = ::IapReminderHelper
