// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast[-framework]):
// media options; no media notification is shown here.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    private CastMediaOptions() {
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * This is ignored here, whereas the real builder uses these options for the media
         * notification.
         */
        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions();
        }
    }
}
