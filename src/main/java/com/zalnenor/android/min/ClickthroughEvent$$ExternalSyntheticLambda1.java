/*
 * One ValueMapper whose behaviour is picked by the $r8$classId given to the constructor: id 0
 * returns a TrackingUrl's URL string, and any other id wraps an InstallNativeEvent.InstallKind in
 * a new InstallNativeEvent.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.core.ServiceRegistry;

public final /* synthetic */ class ClickthroughEvent$$ExternalSyntheticLambda1
        implements ValueMapper {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ClickthroughEvent$$ExternalSyntheticLambda1(int n) {
        this.$r8$classId = n;
    }

    @Override
    public final Object apply(Object object) {
        // Case 0 is empty and leaves the switch to reach the URL return below; every other id
        // returns from the default block with the registry's current install source.
        switch (this.$r8$classId) {
            default: {
                InstallNativeEvent.InstallKind installKind = (InstallNativeEvent.InstallKind) object;
                // The install source is read from the registry at the moment of mapping, not when
                // this mapper is built.
                return new InstallNativeEvent(installKind, ServiceRegistry.getInstance().installSource.get());
            }
            case 0: 
        }
        return ((TrackingUrl) object).getUrl();
    }
}
