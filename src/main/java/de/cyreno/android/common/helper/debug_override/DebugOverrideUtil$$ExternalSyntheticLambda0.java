/*
 * Implements a one-argument Kotlin function whose behavior depends on the id given at
 * construction. Id 0 builds a DebugOverrideUtil from a Context, and any other id reports whether a
 * Set holds elements.
 */
package de.cyreno.android.common.helper.debug_override;

import android.content.Context;

import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvControlsFragment;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class DebugOverrideUtil$$ExternalSyntheticLambda0 implements Function1 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ DebugOverrideUtil$$ExternalSyntheticLambda0(int classId) {
        this.$r8$classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Context context = (Context) obj;
                return new DebugOverrideUtil(context);
            default:
                Set set = (Set) obj;
                // Null and empty sets both give false, while a set with one element gives true.
                return Boolean.valueOf(set != null && !set.isEmpty());
        }
    }
}
