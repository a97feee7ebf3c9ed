/*
 * A c7 consumer whose action depends on $r8$classId. With id 0 it queues an error string for f9's
 * g listener through the f9's g0. With id 1 it stores the value as the SIM IMEI on a
 * Sessions$CreateNativeSessionRequest builder. With any other id it passes an r8 to na.a.
 */
package com.zalnenor.android.min

import com.zalnenor.proto.`Sessions$CreateNativeSessionRequest`
import com.google.protobuf.GeneratedMessageLite

class `f9$$ExternalSyntheticLambda4`<T>(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?
) : c7<T> {

    override fun accept(o: T) {
        val i = `$r8$classId`
        val o1 = `f$0`
        when (i) {
            0 -> {
                val player = o1 as f9
                val error = o as String?
                val dispatch = `f9$$ExternalSyntheticLambda5`(0, player, error)
                // The error is not reported here. Lambda5 with id 0 builds the e9 and calls g once
                // g0 runs it.
                player.o.a(dispatch)
                return
            }
            1 -> {
                val builder: GeneratedMessageLite.Builder<*, *> = o1 as `Sessions$CreateNativeSessionRequest`.b
                val imei = o as String
                builder.copyOnWrite()
                (builder.instance as `Sessions$CreateNativeSessionRequest`).setSimImei(imei)
                return
            }
            else -> {
                (o1 as na).a(o as r8)
                return
            }
        }
    }
}
