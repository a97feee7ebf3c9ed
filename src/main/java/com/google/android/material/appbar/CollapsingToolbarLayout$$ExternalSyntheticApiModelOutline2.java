package com.google.android.material.appbar;

import android.app.job.JobInfo;
import android.net.Uri;

public final class CollapsingToolbarLayout$$ExternalSyntheticApiModelOutline2 {
    /**
     * Wraps the TriggerContentUri constructor so the API-24 type is reached only through this
     * method.
     */
    public static /* synthetic */ JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }
}
