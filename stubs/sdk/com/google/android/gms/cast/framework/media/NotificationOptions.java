// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast[-framework]):
// notification options; no media notification is shown here.
package com.google.android.gms.cast.framework.media;

import java.util.List;

public class NotificationOptions {
    private NotificationOptions() {
    }

    public static final class Builder {
        public Builder() {
        }

        public Builder setActions(List<String> actions, int[] compatActionIndices) {
            if (compatActionIndices.length > actions.size()) {
                throw new IllegalArgumentException("Invalid number of compat actions");
            }
            for (int index : compatActionIndices) {
                if (index < 0 || index >= actions.size()) {
                    throw new IllegalArgumentException("Index " + index + " in compatActionIndices out of range");
                }
            }
            // The actions are checked but not kept, unlike the real builder.
            return this;
        }

        public Builder setTargetActivityClassName(String className) {
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions();
        }
    }
}
