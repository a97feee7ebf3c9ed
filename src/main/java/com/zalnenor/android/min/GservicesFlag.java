/*
 * Reads named string values through a ContentResolver with a shared cache, and also acts as a
 * plain key/value pair. One constructor stores a serializable value and the other stores a zzgo
 * source and a name; getName and getValue cast the two fields back to String. lookup takes its
 * cache from the static zzfr.zzc and does every cache read and write while synchronized on it. The
 * single-name query runs outside the lock, and a version token taken before that query decides
 * whether its result may still be cached.
 */
package com.zalnenor.android.min;

import android.content.ContentResolver;

import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.internal.measurement.zzfu;
import com.google.android.gms.internal.measurement.zzfv;
import com.google.android.gms.internal.measurement.zzfx;
import com.google.android.gms.internal.measurement.zzga;
import com.google.android.gms.internal.measurement.zzgb;
import com.google.android.gms.internal.measurement.zzgo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public class GservicesFlag implements Cancelable {

    public final CharSequence key;
    /**
     * Holds either the serializable value or the zzgo source, depending on the constructor;
     * getValue casts it to String, while lookup casts it to zzgo.
     */
    public final Object provider;

    public GservicesFlag(CharSequence key1, Serializable provider1) {
        this.key = key1;
        this.provider = provider1;
    }

    public GservicesFlag(zzgo source, String name) {
        this.provider = source;
        this.key = name;
    }

    @Override
    public final String getName() {
         return (String) this.key;
    }

    @Override
    public final String getValue() {
        return (String) this.provider;
    }

    /**
     * Returns the value for key from the cache, from a prefix bulk load or from a single query, or
     * null when none is found or a query throws zzgb.
     */
    public final Object lookup() {
        zzgo source = (zzgo) this.provider;
        String name = (String) this.key;

        ContentResolver contentResolver = source.zzb.getContentResolver();
        zzfv delegate = (zzfv) zzfr.zzc;

        if (contentResolver == null) {
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }

        Object cacheVersion;
        String result;
        synchronized (delegate) {
            if (delegate.zzb == null) {
                // first access: create the cache and observe changes
                delegate.zza.set(false);
                delegate.zzb = new HashMap<>(16, 1.0F);
                delegate.zzg = new Object();
                contentResolver.registerContentObserver(zzfu.zza, true, new zzfx(delegate));
            } else if (delegate.zza.getAndSet(false)) {
                // values changed: reset the cache
                delegate.zzb.clear();
                delegate.zzc.clear();
                delegate.zzd.clear();
                delegate.zze.clear();
                delegate.zzf.clear();
                // A fresh token makes any query already running outside the lock skip its cache
                // write at the end.
                delegate.zzg = new Object();
                delegate.zzh = false;
            }

            cacheVersion = delegate.zzg;
            result = null;

            // A name cached with null counts as a hit, so a known-absent name returns null without
            // another query.
            if (delegate.zzb.containsKey(name)) {
                String cached = delegate.zzb.get(name);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }

            // Names under a prefix in zzi are answered only from the bulk load: once zzh is true,
            // a prefixed name absent from zzb returns null here without a single-name query.
            for (String prefix : delegate.zzi) {
                if (name.startsWith(prefix)) {
                    if (!delegate.zzh) {
                        // bulk load all values under the known prefixes
                        String[] prefixes = delegate.zzi;
                        try {
                            HashMap<String, String> map = zzga.zza(contentResolver, prefixes);
                            if (!map.isEmpty()) {
                                Set<String> keys = map.keySet();
                                // Removing through keySet edits the map itself, so names already
                                // held in zzc to zzf are not copied into zzb.
                                keys.removeAll(delegate.zzc.keySet());
                                keys.removeAll(delegate.zzd.keySet());
                                keys.removeAll(delegate.zze.keySet());
                                keys.removeAll(delegate.zzf.keySet());
                            }
                            if (!map.isEmpty()) {
                                if (delegate.zzb.isEmpty()) {
                                    delegate.zzb = map;
                                } else {
                                    delegate.zzb.putAll(map);
                                }
                            }
                            // Set only after a successful load; when zzgb is thrown it stays
                            // false, so the next prefixed lookup tries the bulk load again.
                            delegate.zzh = true;
                        } catch (zzgb e) {
                            // bulk load failed, fall through to the cache check
                        }
                        if (delegate.zzb.containsKey(name)) {
                            String cached = delegate.zzb.get(name);
                            if (cached != null) {
                                result = cached;
                            }
                            return result;
                        }
                    }
                    return result;
                }
            }
        }

        String value;
        try {
            // A zzgb failure here returns null and caches nothing.
            value = zzga.zza(contentResolver, name);
        } catch (zzgb e) {
            return result;
        }
        if (value != null && value.equals(null)) {
            value = null;
        }

        synchronized (delegate) {
            // only cache the value if the cache was not reset meanwhile
            if (cacheVersion == delegate.zzg) {
                // A null value is stored too, so later calls for this name return null from the
                // cache.
                delegate.zzb.put(name, value);
            }
            if (value != null) {
                result = value;
            }
        }
        return result;
    }
}
