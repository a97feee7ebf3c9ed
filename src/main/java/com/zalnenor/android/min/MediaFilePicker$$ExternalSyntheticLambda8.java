/*
 * Orders assets ascending by the Integer the captured mapper returns for each; the mapper must
 * return a non-null Integer for every asset or the cast or compareTo fails.
 */
package com.zalnenor.android.min;

import java.util.Comparator;

public final /* synthetic */ class MediaFilePicker$$ExternalSyntheticLambda8 implements Comparator {
    public final /* synthetic */ ValueMapper f$0;

    public /* synthetic */ MediaFilePicker$$ExternalSyntheticLambda8(ValueMapper valueMapper) {
        this.f$0 = valueMapper;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        AdAsset adAsset = (AdAsset) obj;
        AdAsset adAsset2 = (AdAsset) obj2;
        Mapper mapper = this.f$0;
        return ((Integer) mapper.apply(adAsset)).compareTo((Integer) mapper.apply(adAsset2));
    }
}
