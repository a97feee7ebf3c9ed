/*
 * Returns the activity's default view model creation extras each time it is invoked, read at call
 * time.
 */
package de.cyreno.android.common.soccer.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
