/*
 * Runnable that dispatches on $r8$classId. Id 0 runs the held Paginate's checkItemPositions, which
 * may start loads at either end of the list, and any other id dismisses the held
 * StreamSettingsSelectionDialog.
 */
package de.cyreno.android.common.ui.pagination;

import de.cyreno.android.common.livetv.ui.dialogs.StreamSettingsSelectionDialog;

public final /* synthetic */ class Paginate$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ Paginate$$ExternalSyntheticLambda0(int classId, Object captured) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            case 0:
                ((Paginate) captured).checkItemPositions();
                return;
            // Every id except 0 reaches this dialog case.
            default:
                ((StreamSettingsSelectionDialog) captured).dismiss();
                return;
        }
    }
}
