package de.cyreno.android.common.epg.ui.activities

import de.cyreno.android.common.ads.mobile.native_ads.NativeAdRenderer

/**
 * Renderer handed to the native ads of a channel's broadcast list, like the renderers of the
 * other EPG lists.
 */
class NativeBroadcastAdRenderer : NativeAdRenderer
