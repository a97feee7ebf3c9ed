/*
 * f9 implements g2 on top of a j9 bridge, an h9 event sink, and an o6 helper n. Commands go to the
 * bridge as the strings "pause", "start" and "setVolume". Each state from the bridge passes
 * through a, which updates p and notifies listeners on change, routing the asset and error
 * notifications through the g0 in o. Until a state with c >= 0 arrives, q stays true, so position
 * and duration come from n and pause and start also act on n. After that, position and duration
 * come from the latest state p.
 */
package com.zalnenor.android.min

import android.content.Context
import android.text.TextUtils

class f9(
    context: Context,
    eventSink: h9,
    commandBridge: j9,
    source: b9,
    progressFrequency: Int,
    sessionIdSupplier: f7<String>,
    bundleId: String?,
    initialErrorListener: c7<Exception>?,
    initialAssetListener: c7<Boolean>?,
    initialClickHandler: Runnable?,
    finalCallback: Runnable,
    audioController: ya,
    mutedListener: c7<Boolean>,
    logListener: `g9$$ExternalSyntheticLambda3`<String>,
    initialState: c9
) : g2 {
    @JvmField
    var q = true
    @JvmField
    val a_3: Context = context
    @JvmField
    val b: h9 = eventSink
    @JvmField
    val c: j9 = commandBridge
    @JvmField
    val d: b9 = source
    @JvmField
    val e: f7<String> = sessionIdSupplier
    @JvmField
    val f: String? = bundleId
    @JvmField
    val g: c7<Exception>? = initialErrorListener
    @JvmField
    val h: c7<Boolean>? = initialAssetListener
    @JvmField
    val i: Runnable? = initialClickHandler
    @JvmField
    val j: p3 = p3(finalCallback)
    @JvmField
    val k: ya = audioController
    @JvmField
    val l: c7<Boolean> = mutedListener
    @JvmField
    val m: c7<String> = logListener
    @JvmField
    var p: c9? = initialState
    /**
     * n gets the source duration truncated to Int, the progress frequency, and the Lambda0
     * runnable, which sends FALSE to h while q is still true.
     */
    @JvmField
    val n: o6 = o6(source.c.getDuration().toInt(), progressFrequency, `f9$$ExternalSyntheticLambda0`(0, this), null)
    @JvmField
    val o: g0 = g0()

    /**
     * The init block has to stay after the n and o initializers, because a(initialState) uses both
     * and Kotlin runs initializers in textual order.
     */
    init {
        b.d = g
        // The three sink callbacks are g for errors, Lambda1 (which feeds each new c9 back into
        // a), and Lambda2 (which handles d9 events).
        b.b = `f9$$ExternalSyntheticLambda1`(0, this)
        b.c = `f9$$ExternalSyntheticLambda2`(0, this)
        a(initialState)
    }

    // Applies a state reported by the bridge and notifies the listeners of changes.
    fun a(state: c9) {
        val oldState = this.p
        this.p = state
        // A state with c >= 0 switches this f9 away from n for good and calls n.c() once.
        if (state.c >= 0) {
            q = false
            n.c()
        }
        if (state.d) {
            j.run()
        }
        val assetListener = `f9$$ExternalSyntheticLambda3`<Any?>(0, this)
        val progress = state.b
        val complete = state.e
        // Example: c = 30 and b = 30 counts as finished. c = 0 never counts through progress, so
        // it needs e to be true.
        val finished = (state.c > 0 && progress >= state.c) || complete
        val error = state.g
        // A finished state triggers exactly one of the asset or error notifications, and
        // TextUtils.isEmpty treats a null g as empty. Nothing prevents a repeat, so every finished
        // state that arrives notifies again.
        if (finished && TextUtils.isEmpty(error)) {
            assetListener.accept(state.f)
        }
        val errorListener = `f9$$ExternalSyntheticLambda4`<Any?>(0, this)
        if (finished && !TextUtils.isEmpty(error)) {
            errorListener.accept(error)
        }
        val volume = state.i
        // The first state, or any change in i, updates k: i > 0 maps to AUDIBLE and 0 or below
        // maps to MUTED.
        if (oldState == null || oldState.i != volume) {
            k.a(if (volume > 0) ya.a.AUDIBLE else ya.a.MUTED)
        }
        val paused = state.h
        if (oldState == null || oldState.h != paused) {
            // l receives the opposite of h, and only when h changes or on the first state.
            l.accept(!paused)
        }
    }

    override fun b() {
        val os = arrayOfNulls<Any>(0)
        // Both pause methods send the same bridge command. They differ only in how they act on n
        // while q is true.
        c.a("pause", 1, *os)
        if (q) {
            n.c()
        }
    }

    override fun c() {
        c.a("pause", 1)
        if (q) {
            n.g = true
        }
    }

    /**
     * This falls back to n whenever q is true, and also when q is false but no state has been
     * stored.
     */
    override fun d(): Int {
        if (!q) {
            val state = this.p
            if (state != null) {
                return state.b
            }
        }
        return n.a().a
    }

    override fun getDuration(): Int {
        if (!q) {
            val state = this.p
            if (state != null) {
                return state.c
            }
        }
        return n.a().b
    }

    override fun start() {
        c.a("start", 1)
        if (q) {
            n.g = false
        }
    }

    /**
     * Clearing the sink's callbacks stops later bridge events from reaching this f9 or its
     * listeners.
     */
    override fun a() {
        val eventSink = this.b
        eventSink.d = null
        eventSink.c = null
        eventSink.b = null
        n.c()
    }

    override fun a(audioState: ya.a) {
        // When audioState.a() is true the volume is 1, otherwise 0. The bridge call is skipped
        // only when p already holds exactly that i.
        val desiredIntVolume = if (audioState.a()) 1 else 0
        val state = this.p
        if (state != null && state.i == desiredIntVolume) {
            // The volume is already in the desired state, no need to invoke the bridge.
            return
        }
        val commandBridge = this.c
        commandBridge.a("setVolume", 1, desiredIntVolume)
    }
}
