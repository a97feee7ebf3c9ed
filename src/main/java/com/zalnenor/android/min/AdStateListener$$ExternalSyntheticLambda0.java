/*
 * Carries a placement id and an error; when it is handed a listener, it reports that error to the
 * listener through onError with both values.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.FeedAdListener;

public final class AdStateListener$$ExternalSyntheticLambda0 implements Callback2 {
    public final String f$0;
    public final FeedAdError f$1;

    public AdStateListener$$ExternalSyntheticLambda0(String s, FeedAdError e) {
        this.f$0 = s;
        this.f$1 = e;
    }

    @Override
    public final void accept(Object obj) {
        ((FeedAdListener) obj).onError(f$0, f$1);
    }
}
