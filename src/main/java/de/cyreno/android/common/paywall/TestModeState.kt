/*
 * Holds a test mode lifecycle state and its expiry timestamp, compared by value. Two instances are
 * equal exactly when both fields match, and hashCode combines the same two fields.
 */
package de.cyreno.android.common.paywall

class TestModeState(
        val lifecycleState: TestModeLifecycleState,
        val expiry: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestModeState) return false

        if (lifecycleState != other.lifecycleState) return false
        if (expiry != other.expiry) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lifecycleState.hashCode()
        result = 31 * result + expiry.hashCode()
        return result
    }

    override fun toString(): String {
        return "TestModeState(lifecycleState=$lifecycleState, expiry=$expiry)"
    }
}
