/*
 * Supplies a constant chosen by $r8$classId: null for id 0, and the long -1 boxed as a Long for
 * any other id.
 */
package com.zalnenor.android.min;

public final /* synthetic */ class PlayerController$$ExternalSyntheticLambda5 implements ValueSupplier {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ PlayerController$$ExternalSyntheticLambda5(int classId) {
        this.$r8$classId = classId;
    }

    @Override // com.zalnenor.android.min.ValueSupplier
    public final Object get() {
        switch (this.$r8$classId) {
            case 0:
                return null;
            default:
                return -1L;
        }
    }
}
