package androidx.paging

import android.location.Location
import com.zalnenor.android.min.d4
import com.zalnenor.android.min.r4
import com.zalnenor.android.min.s4
import com.google.android.gms.internal.ads.zzfbx
import com.google.android.gms.internal.ads.zzfxs
import com.google.android.gms.internal.ads.zzfxu
import com.google.android.gms.internal.ads.zzfyp
import com.google.android.gms.internal.measurement.zzaf
import com.google.android.gms.internal.measurement.zzai
import com.google.android.gms.internal.measurement.zzaj
import com.google.android.gms.internal.measurement.zzal
import com.google.android.gms.internal.measurement.zzaq
import com.google.android.gms.internal.measurement.zzar
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzns
import com.google.android.gms.internal.measurement.zznv
import com.google.android.gms.measurement.internal.zzbg
import com.google.android.gms.measurement.internal.zzfe
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.Executor
import java.util.logging.Level

class LoggerKt : d4, zzfe {

    // Default device values; the ones that must be supplied throw instead of falling back.
    override fun A(): String? {
        // Required values throw rather than return a placeholder, so a provider that forgets to
        // override one fails loudly on first use.
        throw RuntimeException("getPackageName() must not use default fallback")
    }

    /**
     * Optional values return null, false, zero or an "unknown" enum, which callers must accept as
     * absent.
     */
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

    override fun g(): r4 {
        return r4.DeviceFormatUnknown
    }

    /**
     * An all-zero UUID, giving a fixed 36-character string rather than a random one.
     */
    override fun h(): String? {
        return UUID(0L, 0L).toString()
    }

    override fun i(): Int {
        return 0
    }

    override fun j(): String? {
        return null
    }

    override fun k(): String? {
        // The only non-null string default; every other optional string here is null.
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

    override fun s(): s4 {
        return s4.DeviceOrientationUnknown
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

    /**
     * The list read from zzbg.zzcy is never used; the result comes only from the zzns supplier.
     */
    override fun zza_2(): Any? {
        val zzcy: List<*> = zzbg.zzcy
        return (zzns.zza.get() as zznv).zzg()
    }

    companion object {
        @JvmField
        var LOGGER: Logger? = null

        @JvmField
        val zza = zzfbx()

        @JvmField
        val zza_2 = LoggerKt()

        /**
         * Substitutes each "%s" in str with the next argument, in order; no other format
         * specifiers are recognised.
         */
        @JvmStatic
        fun lenientFormat(str: String, vararg objArr: Any?): String {
            // The arguments are replaced by their string forms in place.
            @Suppress("UNCHECKED_CAST")
            val args = objArr as Array<Any?>
            for (i in args.indices) {
                val obj = args[i]
                // Null arguments become the four-character text "null" instead of throwing.
                args[i] = if (obj == null) {
                    "null"
                } else {
                    // A throwing toString() must not abort the message, so the failure is logged
                    // and replaced by a "<Class@hash threw ExceptionClass>" marker.
                    try {
                        obj.toString()
                    } catch (e: Exception) {
                        val name = obj.javaClass.name
                        val hexString = Integer.toHexString(System.identityHashCode(obj))
                        java.util.logging.Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + name + "@" + hexString, e)
                        val name2 = e.javaClass.name
                        val sb = StringBuilder("<")
                        sb.append(name + "@" + hexString + " threw ")
                        sb.append(name2)
                        sb.append(">")
                        sb.toString()
                    }
                }
            }
            // Sizes the builder for about 16 characters per argument to limit regrowth.
            val sb = StringBuilder(str.length + args.size * 16)
            var i2 = 0
            var i3 = 0
            while (i2 < args.size) {
                val index = str.indexOf("%s", i3)
                // Fewer placeholders than arguments ends the substitution early; leftover
                // arguments are handled below.
                if (index == -1) {
                    break
                }
                sb.append(str, i3, index)
                sb.append(args[i2])
                // Skips the two characters of "%s" so the next search starts after it.
                i3 = index + 2
                i2++
            }
            // Copies the text after the last used placeholder; surplus "%s" stay literal when
            // arguments run out.
            sb.append(str, i3, str.length)
            // Unused arguments are appended in brackets, e.g. ("a %s", 1, 2) gives "a 1 [2]".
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

        /**
         * Calls function on each present index with (element, index, array) and collects results
         * into a new array at the same indices.
         */
        @JvmStatic
        fun zza(array: zzaf, scope: zzh, function: zzar, breakOn: Boolean?, keepOnly: Boolean?): zzaf {
            val filtered = zzaf()
            val iterator: Iterator<Int> = array.zzg()
            while (iterator.hasNext()) {
                val intValue = iterator.next()
                // Indices without an element are skipped and left absent in the result.
                if (array.zzc(intValue)) {
                    val result = function.zza(scope, Arrays.asList<zzaq>(array.zza(intValue), zzai(intValue.toDouble()), array))
                    // A result whose zzd() equals breakOn stops the walk and returns what was
                    // collected so far; a null breakOn never matches.
                    if (result.zzd().equals(breakOn)) {
                        return filtered
                    }
                    // A null keepOnly keeps every result; otherwise only results whose zzd()
                    // equals it.
                    if (keepOnly == null || result.zzd().equals(keepOnly)) {
                        filtered.zzb(intValue, result)
                    }
                }
            }
            return filtered
        }

        @JvmStatic
        fun zzc(executor: Executor, future: zzfxu): Executor {
            // The zzfxs instance is returned as is; any other executor is wrapped together with
            // the future.
            return if (executor === zzfxs.INSTANCE) executor else zzfyp(executor, future)
        }

        @JvmStatic
        fun zza(array: zzaf, scope: zzh, args: ArrayList<zzaq>, leftToRight: Boolean): zzaq? {
            // Requires at least one and at most two arguments: the callback and an optional
            // initial value.
            zzg.zzb("reduce", 1, args)
            zzg.zzc("reduce", 2, args)
            val callback = scope.zza(args[0])
            if (callback !is zzal) {
                throw IllegalArgumentException("Callback should be a method")
            }
            var accumulator: zzaq?
            if (args.size == 2) {
                accumulator = scope.zza(args[1])
                // An initial value that evaluates to zzaj is rejected.
                if (accumulator is zzaj) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else {
                // With no initial value an empty array has nothing to seed from, so it fails
                // instead of returning null.
                if (array.zzb() == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }
                accumulator = null
            }
            val method = callback as zzal
            val size = array.zzb()
            // Walks forwards or backwards through the array depending on leftToRight.
            var i = if (leftToRight) 0 else size - 1
            val end = if (leftToRight) size - 1 else 0
            val step = if (leftToRight) 1 else -1
            // Without an initial value the first element at the start end seeds the accumulator
            // and is not passed to the callback.
            if (accumulator == null) {
                accumulator = array.zza(i)
                i += step
            }
            // Holds while i has not passed end in the walking direction; e.g. size 3 backwards
            // visits 2, 1, 0.
            while ((end - i) * step >= 0) {
                // Absent indices are skipped and leave the accumulator unchanged.
                if (array.zzc(i)) {
                    accumulator = method.zza(scope, Arrays.asList<zzaq?>(accumulator, array.zza(i), zzai(i.toDouble()), array))
                    // A callback returning zzaj aborts the whole reduction.
                    if (accumulator is zzaj) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                i += step
            }
            return accumulator
        }
    }
}
