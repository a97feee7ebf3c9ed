/*
 * A c7 consumer with four cases chosen by $r8$classId. Case 0 wraps a Boolean for f9's h listener
 * in a runnable and hands it to the f9's g0. Case 1 passes a g8 to t1.b. Case 2 stores the SIM
 * carrier name on a Sessions$CreateNativeSessionRequest builder. Every other id handles an oa
 * verification result for a w6.
 */
package com.zalnenor.android.min

import com.zalnenor.proto.`Sessions$CreateNativeSessionRequest`
import com.google.protobuf.GeneratedMessageLite
import java.util.concurrent.atomic.AtomicBoolean

class `f9$$ExternalSyntheticLambda3`<T>(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?
) : c7<T> {

    override fun accept(o: T) {
        val i1 = `$r8$classId`
        val o1 = `f$0`
        when (i1) {
            0 -> {
                val player = o1 as f9
                val value = o as Boolean?
                val dispatch = `f9$$ExternalSyntheticLambda6`(0, player, value)
                // h is not called directly here. The value reaches it only when g0 runs the queued
                // Lambda6 with id 0.
                player.o.a(dispatch)
                return
            }
            1 -> {
                (o1 as t1).b(o as g8)
                return
            }
            2 -> {
                val builder: GeneratedMessageLite.Builder<*, *> = o1 as `Sessions$CreateNativeSessionRequest`.b
                val carrierName = o as String
                builder.copyOnWrite()
                (builder.instance as `Sessions$CreateNativeSessionRequest`).setSimCarrierName(carrierName)
                return
            }
            else -> {
                val requestDelegate = o1 as w6
                val verification = o as oa
                val verifier = requestDelegate.l
                // Nothing is sent unless verifier.b() returns true and q is non-null. The null
                // check also protects the later q.a() calls.
                if (verifier.b() && requestDelegate.q != null) {
                    val idReference = requestDelegate.b_3
                    val id = idReference.get()
                    val tagName = requestDelegate.n
                    val response = requestDelegate.q.a()
                    val verificationData = verification.a
                    val verificationCode = verification.b
                    // The event is built from the current id in b_3, the tag name n, the response
                    // from q, and both fields of the verification, and it goes to h with a null
                    // second argument.
                    val adEvent = ma(id, tagName, response, verificationData, verificationCode)
                    requestDelegate.h.accept(adEvent, null)
                    // The second event is sent only when the response's tag requires verification
                    // and the b field of the verification is not 1. For example, b = 1 sends only
                    // the first event.
                    if (requestDelegate.q.a().getTag().getVerificationRequired() && verification.b != 1) {
                        val id1 = idReference.get()
                        val response1 = requestDelegate.q.a()
                        val tagName1 = requestDelegate.n
                        val verificationEvent = i(verification, id1, tagName1, response1)
                        requestDelegate.e_2.accept(verificationEvent)
                        (verifier.b as AtomicBoolean).set(false)
                    }
                }
                return
            }
        }
    }
}
