// Stand-in for the FeedAd SDK (com.zalnenor.android.FeedAdConfig): keeps the user id and the second
// value the app passes; nothing is sent anywhere.
package com.zalnenor.android;

public final class FeedAdConfig {

    private final String userId;
    private final int value;

    /**
     * @param userId the app's user id (may be null)
     * @param value  the app's second setting (it passes 3); kept, not used by the stand-in
     */
    public FeedAdConfig(String userId, int value) {
        this.userId = userId;
        this.value = value;
    }

    public String getUserId() {
        return userId;
    }

    public int getValue() {
        return value;
    }
}
