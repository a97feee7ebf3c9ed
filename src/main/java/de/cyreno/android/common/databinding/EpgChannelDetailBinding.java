/*
 * Abstract base for the channel detail screen binding. It holds six views supplied by the subclass
 * and the EPG time variable. The subclass implements setEpgTime to store the time and schedule a
 * rebind. getEpgTime returns whatever was last stored, which is null until the first call. The
 * base constructor is given zero observed fields, so no nested observable objects are tracked.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.cyreno.android.common.epg.ui.views.EpgTimePickerView;
import de.cyreno.android.common.ui.data.LoadingUI;

import org.joda.time.DateTime;

public abstract class EpgChannelDetailBinding extends ViewDataBinding {

    public org.joda.time.DateTime mEpgTime;


    @NonNull
    public final androidx.core.widget.NestedScrollView bottomSheet;
    @NonNull
    public final android.view.View contentScrim;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final de.cyreno.android.common.ui.data.LoadingUI loadingUi;
    @NonNull
    public final de.cyreno.android.common.epg.ui.views.EpgTimePickerView timePickerView;


    public EpgChannelDetailBinding(Object _bindingComponent, View _root, NestedScrollView bottomSheet, View contentScrim, FloatingActionButton fab, RecyclerView list, LoadingUI loadingUi, EpgTimePickerView timePickerView) {
        super(_bindingComponent, _root, 0);
        this.bottomSheet = bottomSheet;
        this.contentScrim = contentScrim;
        this.fab = fab;
        this.list = list;
        this.loadingUi = loadingUi;
        this.timePickerView = timePickerView;
    }

    /**
     * Implementations must store the value in mEpgTime so that getEpgTime reflects it.
     */
    public abstract void setEpgTime(DateTime EpgTime);

    public org.joda.time.DateTime getEpgTime() {
        return mEpgTime;
    }
}
