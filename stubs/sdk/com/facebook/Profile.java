// Stand-in for the Facebook SDK's Profile (com.facebook.android:facebook-core): no one is signed
// in to Facebook here, so there is never a current profile.
package com.facebook;

import androidx.annotation.Nullable;

public final class Profile {
    private final String id;

    private Profile(String id) {
        this.id = id;
    }

    @Nullable
    public static Profile getCurrentProfile() {
        return null;
    }

    public String getId() {
        return id;
    }
}
