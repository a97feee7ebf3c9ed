package de.cyreno.android.common.helper

class VersionCheck {
    var version: Int = 0

    /**
     * The callback runs only when the given version equals the current one, so a work started for
     * an older version does not run it.
     */
    fun check(version: Int, callback: () -> Unit) {
        if (version == this.version)
            callback.invoke()
    }
}
