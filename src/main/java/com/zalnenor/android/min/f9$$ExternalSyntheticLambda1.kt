/*
 * A c7 consumer whose action depends on $r8$classId. With id 0 it passes the value, cast to c9, to
 * f9.a, and f9 installs this as its h9's b. With any other id it stores the value as the SDK
 * version on a Sessions$CreateNativeSessionRequest builder.
 */
package com.zalnenor.android.min

import com.zalnenor.proto.`Sessions$CreateNativeSessionRequest`
import com.google.protobuf.GeneratedMessageLite

class `f9$$ExternalSyntheticLambda1`<T>(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?
) : c7<T> {

    override fun accept(o: T) {
        val i = `$r8$classId`
        val o1 = `f$0`
        when (i) {
            0 -> {
                (o1 as f9).a(o as c9)
                return
            }
            else -> {
                val builder: GeneratedMessageLite.Builder<*, *> = o1 as `Sessions$CreateNativeSessionRequest`.b
                val sdkVersion = o as String
                // copyOnWrite has to come before the setter so that the builder changes its own
                // copy of the message and not an instance that is already shared.
                builder.copyOnWrite()
                (builder.instance as `Sessions$CreateNativeSessionRequest`).setSdkVersion(sdkVersion)
                return
            }
        }
    }
}
