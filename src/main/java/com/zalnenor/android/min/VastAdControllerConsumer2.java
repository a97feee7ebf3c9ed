/*
 * Callback that pauses the given Player for id 0 and ignores its argument for any other id.
 */
package com.zalnenor.android.min;

public final class VastAdControllerConsumer2 implements Callback {
    public final int classId;

    public VastAdControllerConsumer2(int i) {
        this.classId = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                ((Player) obj).pause();
                return;
            default:
                // nothing to do for tracking urls
                return;
        }
    }
}
