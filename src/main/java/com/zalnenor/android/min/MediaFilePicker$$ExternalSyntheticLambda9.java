/*
 * Orders assets by bitrate, highest first, by negating the ascending comparison, so 3000 precedes
 * 1500.
 */
package com.zalnenor.android.min;

import java.util.Comparator;

public final /* synthetic */ class MediaFilePicker$$ExternalSyntheticLambda9 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Integer.valueOf(((AdAsset) obj).getBitrate()).compareTo(Integer.valueOf(((AdAsset) obj2).getBitrate())) * -1;
    }
}
