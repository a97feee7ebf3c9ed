package de.cyreno.android.common.paywall

/**
 * AVAILABLE: never started; ACTIVE: started and not yet expired; EXPIRED: started and run out;
 * UNAVAILABLE: switched off by the config or not needed because of an ad-free plan.
 */
enum class TestModeLifecycleState {
    /**
     * Only AVAILABLE lets the test mode be started. Every other state blocks a new start.
     */
    AVAILABLE,
    ACTIVE,
    EXPIRED,
    UNAVAILABLE,
}
