// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.RequestParam): a request parameter with
// a fixed name and value.
package com.zalnenor.android.min;

public class RequestParam implements Cancelable {
    private final String name;
    private final String value;

    public RequestParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
