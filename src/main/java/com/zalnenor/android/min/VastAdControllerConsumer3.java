/*
 * Callback that stops its argument, treating it as a Player for id 0 and as an AdControllerBase
 * for any other id.
 */
package com.zalnenor.android.min;

public final class VastAdControllerConsumer3 implements Callback {
    public final int classId;

    public VastAdControllerConsumer3(int i) {
        this.classId = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                ((Player) obj).stop();
                return;
            default:
                ((AdControllerBase) obj).stop();
                return;
        }
    }
}
