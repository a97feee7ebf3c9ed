/*
 * Holds a CyrenoApi client as its only state and declares no methods.
 */
package de.tv.android.data.broadcasts

import de.cyreno.android.kapi.CyrenoApi

class ApiBroadcastDataSource(
        private val api: CyrenoApi
)
