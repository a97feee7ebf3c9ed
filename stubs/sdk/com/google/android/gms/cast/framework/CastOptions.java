// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast[-framework]):
// the options the app's OptionsProvider builds; only the receiver application id is used here.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

public class CastOptions {
    final String receiverApplicationId;

    private CastOptions(String receiverApplicationId) {
        this.receiverApplicationId = receiverApplicationId;
    }

    public static final class Builder {
        private String receiverApplicationId = "";

        public Builder() {
        }

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }

        /**
         * These setters ignore their argument, whereas the real builder stores it in the built
         * options.
         */
        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            return this;
        }

        public Builder setLaunchOptions(LaunchOptions launchOptions) {
            return this;
        }

        public Builder setResumeSavedSession(boolean resumeSavedSession) {
            return this;
        }

        public Builder setEnableReconnectionService(boolean enableReconnectionService) {
            return this;
        }

        public CastOptions build() {
            return new CastOptions(receiverApplicationId);
        }
    }
}
