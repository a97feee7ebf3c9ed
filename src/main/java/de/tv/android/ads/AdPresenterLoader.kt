/*
 * Contract for loading a presenter for an ad tag, returning null when nothing could be loaded.
 */
package de.tv.android.ads

import de.cyreno.android.api.models.AdTag

interface AdPresenterLoader<Presenter> {
    suspend fun load(tag: AdTag): Presenter?
}
