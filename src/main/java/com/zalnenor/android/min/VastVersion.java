/*
 * Orders version numbers held as int components, comparing them piece by piece.
 */
package com.zalnenor.android.min;

import java.util.Arrays;

public final class VastVersion implements Comparable<VastVersion> {
    public final int[] components;

    public VastVersion(int... iArr) {
        // The varargs array is copied, so later changes by the caller do not affect this version.
        this.components = Arrays.copyOf(iArr, iArr.length);
    }

    @Override
    public final int compareTo(VastVersion vastVersion) {
        VastVersion vastVersion2 = vastVersion;
        int[] iArr2 = this.components;
        int[] iArr3 = vastVersion2.components;
        // The shorter array is padded with zeros, so [3] and [3, 0] compare equal and [4, 1] is
        // greater than [4].
        if (iArr2.length != iArr3.length) {
            if (iArr2.length > iArr3.length) {
                iArr3 = Arrays.copyOf(iArr3, iArr2.length);
            } else {
                iArr2 = Arrays.copyOf(iArr2, iArr3.length);
            }
        }
        for (int i = 0; i < iArr2.length; i++) {
            int i2 = iArr2[i] - iArr3[i];
            if (i2 != 0) {
                // The raw difference is returned, so [2, 7] against [2, 4] gives 3, not 1.
                return i2;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && VastVersion.class == obj.getClass() && compareTo((VastVersion) obj) == 0;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.components);
    }

    @Override
    public final String toString() {
        // Yields, for example, "Version{version=[4, 1]}".
        StringBuilder m = MessageBuilder.create("Version{version=");
        m.append(Arrays.toString(this.components));
        m.append('}');
        return m.toString();
    }
}
