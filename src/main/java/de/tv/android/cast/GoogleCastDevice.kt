/*
 * Adapts a Google Cast device to CastDevice by exposing its friendly name.
 */
package de.tv.android.cast

class GoogleCastDevice(castDevice: com.google.android.gms.cast.CastDevice) : CastDevice {
    override val name: String = castDevice.friendlyName
}
