package de.cyreno.android.common.helper

class VersionCheck {
    var version: Int = 0
        private set

    /**
     * The callback runs only when the given version equals the current one; since version has a
     * private setter and starts at 0, only 0 matches here.
     */
    fun check(version: Int, callback: () -> Unit) {
        if (version == this.version)
            callback.invoke()
    }
}
