/*
 * Orders assets by pixel area, largest first, by negating the ascending comparison; for example
 * 1920x1080 sorts before 1280x720.
 */
package com.zalnenor.android.min;

import java.util.Comparator;

public final /* synthetic */ class MediaFilePicker$$ExternalSyntheticLambda7 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        AdAsset adAsset = (AdAsset) obj;
        AdAsset adAsset2 = (AdAsset) obj2;
        return Integer.valueOf(adAsset.getWidth() * adAsset.getHeight()).compareTo(Integer.valueOf(adAsset2.getWidth() * adAsset2.getHeight())) * -1;
    }
}
