package com.zalnenor.android.min;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.Profile;

/**
 * {@link DelegatingAdInfo} which tries to provide the Facebook user id as 'userId'.
 *
 */
public final class FacebookUserIdProvider extends DelegatingAdInfo {

    /**
     * @param delegate for all other values
     */
    public FacebookUserIdProvider(@NonNull ConfigLoader delegate) {
        super(delegate);
    }

    @Override
    @Nullable
    public final String getUserId() {
        // return Facebook user id if available
        try {
            // Any failure, including no current profile or the Facebook SDK being absent at
            // runtime, is caught, so the method then returns null.
            final Profile fbuser = Profile.getCurrentProfile();
            return fbuser.getId();
        } catch (Throwable e) {
            // ignored
        }

        return null;
    }

}
