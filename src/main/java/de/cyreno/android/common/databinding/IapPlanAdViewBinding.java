/*
 * Declares the views of a plan advertisement: the choose button, the channel icon list and the
 * title, all fixed at construction, with no binding variables declared.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.epg.ui.views.ChannelIconList;

public abstract class IapPlanAdViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnChoose;
    @NonNull
    public final ChannelIconList channelsView;
    @NonNull
    public final TextView title;

    public IapPlanAdViewBinding(Object _bindingComponent, View _root, TextView btnChoose, ChannelIconList channelsView, TextView title) {
        super(_bindingComponent, _root, 0);
        this.btnChoose = btnChoose;
        this.channelsView = channelsView;
        this.title = title;
    }
}
