/*
 * Implements the d4 overrides with fixed values: most return null, zero, false or an Unknown enum
 * constant, and k returns "en". A, b, e, p, r, u, w and x throw RuntimeException, so any caller
 * that reaches one of them fails instead of getting a value. The companion's lenientFormat is
 * independent of these getters: it fills "%s" placeholders with its arguments and tolerates null
 * arguments and arguments whose toString throws.
 */
package com.zalnenor.android.min

import android.location.Location
import java.util.UUID
import java.util.logging.Level

class LoggerKt : d4 {

    // Default device values; the ones that must be supplied throw instead of falling back.
    override fun A(): String? {
        // A has no fallback value, so any call that reaches it stops with an exception.
        throw RuntimeException("getPackageName() must not use default fallback")
    }

    override fun B(): String? {
        return null
    }

    override fun C(): Boolean {
        return false
    }

    override fun a(): Int {
        return 0
    }

    override fun b(): String? {
        throw RuntimeException("getAppName() must not use default fallback")
    }

    override fun c(): Int {
        return 0
    }

    override fun d(): String? {
        return null
    }

    override fun e(): String? {
        throw RuntimeException("getUserAgent() must not use default fallback")
    }

    override fun f(): String? {
        return null
    }

    override fun g(): DeviceFormat {
        return DeviceFormat.DeviceFormatUnknown
    }

    override fun h(): String? {
        // h builds a new UUID from two zero halves on each call, so it returns the same string
        // every time rather than a random one.
        return UUID(0L, 0L).toString()
    }

    override fun i(): Int {
        return 0
    }

    override fun j(): String? {
        return null
    }

    override fun k(): String? {
        // k and h are the only String getters here that give a non-null value.
        return "en"
    }

    override fun l(): String? {
        return null
    }

    override fun m(): String? {
        return null
    }

    override fun n(): String? {
        return null
    }

    override fun o(): String? {
        return null
    }

    override fun p(): String? {
        throw RuntimeException("getAppVersionName() must not use default fallback")
    }

    override fun q(): Int {
        return 0
    }

    override fun r(): String? {
        throw RuntimeException("getInstallUUID() must not use default fallback")
    }

    override fun s(): DeviceOrientation {
        return DeviceOrientation.DeviceOrientationUnknown
    }

    override fun t(): String? {
        return null
    }

    override fun u(): String? {
        throw RuntimeException("getSdkVersion() must not use default fallback")
    }

    override fun v(): String? {
        return null
    }

    override fun w(): String? {
        throw RuntimeException("getOSVersion() must not use default fallback")
    }

    override fun x(): String? {
        throw RuntimeException("getUserAgent() must not use default fallback")
    }

    override fun y(): String? {
        return null
    }

    override fun z(): Location? {
        return null
    }

    companion object {
        /**
         * lenientFormat works in two passes. It first turns every argument into a String, then
         * copies str while substituting those strings for "%s" in order.
         */
        @JvmStatic
        fun lenientFormat(str: String, vararg objArr: Any?): String {
            // The arguments are replaced by their string forms in place.
            @Suppress("UNCHECKED_CAST")
            val args = objArr as Array<Any?>
            for (i in args.indices) {
                val obj = args[i]
                // A null argument becomes the literal text "null" instead of failing.
                args[i] = if (obj == null) {
                    "null"
                } else {
                    try {
                        obj.toString()
                    } catch (e: Exception) {
                        // The identity hash is used so that the object's own hashCode, which might
                        // also throw, is never called.
                        val name = obj.javaClass.name
                        val hexString = Integer.toHexString(System.identityHashCode(obj))
                        // The failure is logged at WARNING with the exception attached, and
                        // formatting continues.
                        java.util.logging.Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + name + "@" + hexString, e)
                        val name2 = e.javaClass.name
                        val sb = StringBuilder("<")
                        sb.append(name + "@" + hexString + " threw ")
                        sb.append(name2)
                        sb.append(">")
                        // The placeholder text then reads "<ClassName@hex threw ExceptionName>".
                        sb.toString()
                    }
                }
            }
            // The extra 16 characters per argument only size the buffer up front; longer values
            // still fit because StringBuilder grows.
            val sb = StringBuilder(str.length + args.size * 16)
            var i2 = 0
            var i3 = 0
            // The loop stops when either the arguments or the placeholders run out. For example,
            // ("a %s b %s", 1) gives "a 1 b %s", so a placeholder left without an argument stays
            // literal.
            while (i2 < args.size) {
                val index = str.indexOf("%s", i3)
                if (index == -1) {
                    break
                }
                // This copies the text between the end of the last placeholder and the current
                // one.
                sb.append(str, i3, index)
                sb.append(args[i2])
                // Skipping 2 characters moves the search position past the "%s" just consumed.
                i3 = index + 2
                i2++
            }
            // The rest of str after the last consumed placeholder is copied unchanged.
            sb.append(str, i3, str.length)
            // Arguments left without a placeholder are appended in brackets. For example, ("x=%s",
            // 1, 2) gives "x=1" followed by " [2]", which is "x=1 [2]".
            if (i2 < args.size) {
                sb.append(" [")
                sb.append(args[i2])
                for (i4 in i2 + 1 until args.size) {
                    sb.append(", ")
                    sb.append(args[i4])
                }
                sb.append(']')
            }
            return sb.toString()
        }
    }
}
