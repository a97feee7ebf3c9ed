/*
 * A c7 consumer whose action depends on $r8$classId. With id 0 it handles the d9 events that f9
 * installs as its h9's c. With any other id it stores the value as the SIM carrier HNI on a
 * Sessions$CreateNativeSessionRequest builder.
 */
package com.zalnenor.android.min

import android.content.Intent
import android.net.Uri
import com.zalnenor.proto.`Sessions$CreateNativeSessionRequest`
import com.google.protobuf.GeneratedMessageLite

class `f9$$ExternalSyntheticLambda2`<T>(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?
) : c7<T> {

    override fun accept(o: T) {
        val i = `$r8$classId`
        val o1 = `f$0`
        when (i) {
            0 -> {
                val player = o1 as f9
                val playerEvent = o as d9
                val eventType = playerEvent.a
                // The string in field a picks the handling. "AdLog" is only logged, "AdClickThru"
                // triggers a click-out, and any other value is passed to f9's m listener.
                val isAdLog = eventType.equals("AdLog")
                val payload = playerEvent.c
                if (!isAdLog) {
                    if (!eventType.equals("AdClickThru")) {
                        player.m.accept(playerEvent.a)
                    } else {
                        // The click handler i runs first and only when it is set. It does not stop
                        // the URL in c from being opened.
                        val clickHandler = player.i
                        if (clickHandler != null) {
                            clickHandler.run()
                        }
                        // When field b is true, the f9 opens nothing itself and leaves the
                        // click-out to the handler.
                        if (!playerEvent.b) {
                            try {
                                // The string in c is parsed as a URI and opened with a VIEW intent
                                // from the f9's context.
                                player.a_3.startActivity(
                                    Intent("android.intent.action.VIEW", Uri.parse(payload)).setFlags(268435456)
                                )
                            } catch (e: Throwable) {
                                // Any Throwable from parsing or starting the activity is caught
                                // here and logged with the URL, so a bad link does not reach the
                                // caller.
                                t3.c("VPAID", q1.a("error opening click out ").append(payload).toString())
                            }
                        }
                    }
                } else {
                    t3.c("VPAID", q1.a("ad log: ").append(payload).toString())
                }
                return
            }
            else -> {
                val builder: GeneratedMessageLite.Builder<*, *> = o1 as `Sessions$CreateNativeSessionRequest`.b
                val carrierHni = o as String
                builder.copyOnWrite()
                (builder.instance as `Sessions$CreateNativeSessionRequest`).setSimCarrierHni(carrierHni)
                return
            }
        }
    }
}
