/*
 * Exposes the activity's default ViewModel creation extras as a no-argument function, read fresh
 * from the activity on every call.
 */
package de.cyreno.android.common.soccer.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class SoccerGameDetailCreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
