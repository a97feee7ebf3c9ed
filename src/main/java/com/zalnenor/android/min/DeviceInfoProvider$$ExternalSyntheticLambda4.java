/*
 * Holds two unrelated suppliers, and $r8$classId picks between them. Id 0 finds a recent
 * last-known location for DeviceInfoProvider; any other id lazily creates a FeedAdService's
 * default AdRequestOptions. For id 0 the candidate providers pass through successive filters: the
 * permission must be granted, the provider enabled, and the last fix non-null and at most five
 * minutes old. The first survivor, in gps-then-network order, wins. DeviceInfoProvider wraps this
 * supplier in a ValueHolder, which reruns it only after its 5000 ms age has passed.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.zalnenor.android.AdRequestOptions;
import com.zalnenor.android.core.FeedAdService;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final /* synthetic */ class DeviceInfoProvider$$ExternalSyntheticLambda4 implements Supplier2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DeviceInfoProvider$$ExternalSyntheticLambda4(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // com.zalnenor.android.min.Supplier2
    public final Object get() {
        switch (this.$r8$classId) {
            case 0:
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) this.f$0;
                deviceInfoProvider.getClass();
                // Each pair is a provider name followed by the permission it needs; the array
                // order gives gps priority over network when both yield a usable fix.
                String[][] strArr = {new String[]{"gps", "android.permission.ACCESS_FINE_LOCATION"}, new String[]{"network", "android.permission.ACCESS_COARSE_LOCATION"}};
                Context context = deviceInfoProvider.context;
                LocationManager locationManager = (LocationManager) context.getSystemService("location");
                Stream2 providers = Stream2.of(Arrays.asList(strArr));
                ArrayList arrayList = new ArrayList();
                for (Object item : providers.items) {
                    String[] strArr2 = (String[]) item;
                    // A result of 0 is PackageManager.PERMISSION_GRANTED, so providers without a
                    // granted permission are dropped before any location call is made on them.
                    if (ContextCompat.checkSelfPermission(context, strArr2[1]) == 0) {
                        arrayList.add(strArr2);
                    }
                }
                ArrayList arrayList2 = new ArrayList(arrayList.size());
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((String[]) it.next())[0]);
                }
                // Throws NullPointerException when getSystemService returned null, even if no
                // provider passed the permission filter.
                Objects.requireNonNull(locationManager);
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    if (locationManager.isProviderEnabled(str)) {
                        arrayList3.add(str);
                    }
                }
                ArrayList arrayList4 = new ArrayList(arrayList3.size());
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    arrayList4.add(locationManager.getLastKnownLocation((String) it3.next()));
                }
                ArrayList arrayList5 = new ArrayList();
                Iterator it4 = arrayList4.iterator();
                while (it4.hasNext()) {
                    Location location = (Location) it4.next();
                    // Keeps fixes at most 300000 ms (five minutes) behind the wall clock. For
                    // example, a gps fix six minutes old is dropped, while a network fix one
                    // minute old is kept and returned.
                    if (location != null && System.currentTimeMillis() - location.getTime() <= 300000) {
                        arrayList5.add(location);
                    }
                }
                Location location2 = null;
                Iterator it5 = arrayList5.iterator();
                // Takes the first remaining fix, which is the gps one whenever it survived; the
                // result is null when nothing survived.
                while (it5.hasNext()) {
                    Location location3 = (Location) it5.next();
                    if (location2 == null) {
                        location2 = location3;
                    }
                }
                return location2;
            default:
                FeedAdService feedAdService = (FeedAdService) this.f$0;
                // Creates the options once and stores them on the service, so later calls return
                // that same instance.
                if (feedAdService.adRequestOptions == null) {
                    feedAdService.adRequestOptions = new AdRequestOptions(4, null, null);
                }
                return feedAdService.adRequestOptions;
        }
    }
}
