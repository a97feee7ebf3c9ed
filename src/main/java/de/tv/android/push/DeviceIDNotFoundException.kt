package de.tv.android.push

/**
 * Thrown while no push device id is stored, i.e. before the device was registered with the API.
 */
class DeviceIDNotFoundException : Exception("no push device id stored")
