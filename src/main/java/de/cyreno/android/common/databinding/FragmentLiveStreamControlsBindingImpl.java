/*
 * Concrete binding for the live stream controls layout. Each setter stores its variable, registers
 * LiveData values in observer slots 0 to 3, sets a dirty bit and requests a rebind; LiveData
 * changes come back through onFieldChange and set the same bits. executeBindings takes and clears
 * the bits under the lock, turns each visibility LiveData into VISIBLE or GONE and applies it to
 * the matching view. Click listeners are attached on a full invalidation and route by source id to
 * _internalCallbackOnClick, which runs whichever Runnable is stored at click time.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.liveevents.R;

public final class FragmentLiveStreamControlsBindingImpl extends FragmentLiveStreamControlsBinding implements de.cyreno.android.common.generated.callback.OnClickListener.Listener {

    // views for binding

    public long mDirtyFlags = -1L;

    /**
     * Audio track button: its visibility follows audioTrackVisible, and its clicks carry source id
     * 1.
     */
    @NonNull
    public final ImageButton mboundView2;
    /**
     * Subtitles button: its visibility follows subtitlesVisible, and its clicks carry source id 2.
     */
    @NonNull
    public final ImageButton mboundView3;
    /**
     * Streaming quality button: its visibility follows streamingQualityVisible, and its clicks
     * carry source id 3.
     */
    @NonNull
    public final ImageButton mboundView4;

    // listeners
    public final de.cyreno.android.common.generated.callback.OnClickListener mCallback30;
    /**
     * Carries source id 3 and is attached to mboundView4, so its clicks run the streaming quality
     * handler.
     */
    public final de.cyreno.android.common.generated.callback.OnClickListener mCallback32;
    /**
     * Carries source id 2 and is attached to mboundView3, so its clicks run the subtitles handler.
     */
    public final de.cyreno.android.common.generated.callback.OnClickListener mCallback31;

    public FragmentLiveStreamControlsBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // No id table is given; the five slots hold the root layout, the button container and the
        // three image buttons that the private constructor reads.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Maps the views only once and hands the result to the super constructor.
    private FragmentLiveStreamControlsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the button container, which goes to the base class; slots 2 to 4 are the image
        // buttons kept in this class.
        super(bindingComponent, root, (LinearLayout) bindings[1]);
        buttonContainer.setTag(null);
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (ImageButton) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ImageButton) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ImageButton) bindings[4];
        mboundView4.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up from the root view.
        root.setTag(R.id.dataBinding, this);

        // Each callback forwards clicks to this object with its own source id; mCallback30 has id
        // 1 and is attached to the audio track button.
        mCallback30 = new de.cyreno.android.common.generated.callback.OnClickListener(this, 1);
        mCallback32 = new de.cyreno.android.common.generated.callback.OnClickListener(this, 3);
        mCallback31 = new de.cyreno.android.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are 0x1 audio track, 0x2 subtitles, 0x4 streaming quality and 0x8 controls
            // visibility; 0x10, 0x20 and 0x40 for the subtitles, audio track and streaming quality
            // listeners; and 0x80 for a full invalidation. Assigning 0x80 replaces the initial -1.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as not set; values reach this binding only through the typed
        // setters.
        return false;
    }

    @Override
    public final void setOnSubtitlesClickListener(@Nullable Runnable onSubtitlesClickListener) {
        // Only the field changes; the button's callback reads this field at click time, so no view
        // update in executeBindings depends on bit 0x10.
        this.mOnSubtitlesClickListener = onSubtitlesClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final void setStreamingQualityVisible(@Nullable LiveData<Boolean> streamingQualityVisible) {
        // Registers the LiveData in slot 2 in place of any earlier one, so its value changes reach
        // onChangeStreamingQualityVisible. Data binding observes LiveData only while a lifecycle
        // owner is set on the binding.
        updateLiveDataRegistration(2, streamingQualityVisible);
        this.mStreamingQualityVisible = streamingQualityVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public final void setOnAudioTrackClickListener(@Nullable Runnable onAudioTrackClickListener) {
        this.mOnAudioTrackClickListener = onAudioTrackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void setSubtitlesVisible(@Nullable LiveData<Boolean> subtitlesVisible) {
        // Slot 1 ties subtitlesVisible to onChangeSubtitlesVisible and bit 0x2.
        updateLiveDataRegistration(1, subtitlesVisible);
        this.mSubtitlesVisible = subtitlesVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public final void setAudioTrackVisible(@Nullable LiveData<Boolean> audioTrackVisible) {
        // Slot 0 ties audioTrackVisible to onChangeAudioTrackVisible and bit 0x1.
        updateLiveDataRegistration(0, audioTrackVisible);
        this.mAudioTrackVisible = audioTrackVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setOnStreamingQualityClickListener(@Nullable Runnable onStreamingQualityClickListener) {
        this.mOnStreamingQualityClickListener = onStreamingQualityClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public final void setControlsVisible(@Nullable LiveData<Boolean> controlsVisible) {
        // Slot 3 ties controlsVisible to onChangeControlsVisible and bit 0x8, which drives the
        // button container's visibility.
        updateLiveDataRegistration(3, controlsVisible);
        this.mControlsVisible = controlsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case must match
        // its setter's slot number; an unknown slot requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAudioTrackVisible(fieldId);
            case 1:
                return onChangeSubtitlesVisible(fieldId);
            case 2:
                return onChangeStreamingQualityVisible(fieldId);
            case 3:
                return onChangeControlsVisible(fieldId);
        }
        return false;
    }

    private boolean onChangeAudioTrackVisible(int fieldId) {
        // fieldId 0 marks a change of the LiveData value. Only then is the bit set and true
        // returned, which tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitlesVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStreamingQualityVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeControlsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps any change that arrives during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works with one set of
        // LiveData objects even if a setter runs meanwhile.
        androidx.lifecycle.LiveData<java.lang.Boolean> audioTrackVisible = mAudioTrackVisible;
        androidx.lifecycle.LiveData<java.lang.Boolean> subtitlesVisible = mSubtitlesVisible;
        androidx.lifecycle.LiveData<java.lang.Boolean> streamingQualityVisible = mStreamingQualityVisible;
        androidx.lifecycle.LiveData<java.lang.Boolean> controlsVisible = mControlsVisible;
        boolean controlsVisibleBoolean = false;
        java.lang.Boolean controlsVisibleBoolean1 = null;
        int audioTrackVisibleViewVISIBLEViewGONE = 0;
        boolean subtitlesVisibleBoolean = false;
        java.lang.Boolean subtitlesVisibleBoolean1 = null;
        int subtitlesVisibleViewVISIBLEViewGONE = 0;
        boolean streamingQualityVisibleBoolean = false;
        java.lang.Boolean audioTrackVisibleBoolean1 = null;
        java.lang.Boolean streamingQualityVisibleBoolean1 = null;
        int streamingQualityVisibleViewVISIBLEViewGONE = 0;
        boolean audioTrackVisibleBoolean = false;
        int controlsVisibleBoolean1ViewVISIBLEViewGONE = 0;

        // 0xff covers every variable bit and the invalidation bit. A listener-only bit (0x10 to
        // 0x40) passes this test but matches none of the inner masks, so nothing is updated.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x81 means that the audio track LiveData changed or that everything was invalidated.
            if ((dirtyFlags & 0x81L) != 0) {

                    // A null LiveData leaves the Boolean null, and safeUnbox turns null into
                    // false, so the button becomes GONE.
                    if (audioTrackVisible != null) {
                        // read audioTrackVisible.getValue()
                        audioTrackVisibleBoolean1 = audioTrackVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioTrackVisible.getValue())
                    audioTrackVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(audioTrackVisibleBoolean1);
                // Records which side the ternary took, as 0x800 (visible) or 0x400 (gone), in the
                // local copy.
                if((dirtyFlags & 0x81L) != 0) {
                    if(audioTrackVisibleBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(audioTrackVisible.getValue()) ? View.VISIBLE : View.GONE
                    audioTrackVisibleViewVISIBLEViewGONE = audioTrackVisibleBoolean ? View.VISIBLE : View.GONE;
            }
            // Example: subtitlesVisible posts true and onFieldChange sets 0x2. Since 0x2 & 0x82 is
            // nonzero, the subtitles button becomes VISIBLE; since 0x2 fails the 0x81, 0x84 and
            // 0x88 tests, the other views are left untouched.
            if ((dirtyFlags & 0x82L) != 0) {

                    if (subtitlesVisible != null) {
                        // read subtitlesVisible.getValue()
                        subtitlesVisibleBoolean1 = subtitlesVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(subtitlesVisible.getValue())
                    subtitlesVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(subtitlesVisibleBoolean1);
                if((dirtyFlags & 0x82L) != 0) {
                    if(subtitlesVisibleBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(subtitlesVisible.getValue()) ? View.VISIBLE : View.GONE
                    subtitlesVisibleViewVISIBLEViewGONE = subtitlesVisibleBoolean ? View.VISIBLE : View.GONE;
            }
            // Same steps for the streaming quality button under mask 0x84, with outcome bits 0x200
            // and 0x100.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (streamingQualityVisible != null) {
                        // read streamingQualityVisible.getValue()
                        streamingQualityVisibleBoolean1 = streamingQualityVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(streamingQualityVisible.getValue())
                    streamingQualityVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(streamingQualityVisibleBoolean1);
                if((dirtyFlags & 0x84L) != 0) {
                    if(streamingQualityVisibleBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(streamingQualityVisible.getValue()) ? View.VISIBLE : View.GONE
                    streamingQualityVisibleViewVISIBLEViewGONE = streamingQualityVisibleBoolean ? View.VISIBLE : View.GONE;
            }
            // controlsVisible decides the button container's visibility under mask 0x88, with
            // outcome bits 0x8000 and 0x4000.
            if ((dirtyFlags & 0x88L) != 0) {

                    if (controlsVisible != null) {
                        // read controlsVisible.getValue()
                        controlsVisibleBoolean1 = controlsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(controlsVisible.getValue())
                    controlsVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(controlsVisibleBoolean1);
                if((dirtyFlags & 0x88L) != 0) {
                    if(controlsVisibleBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(controlsVisible.getValue()) ? View.VISIBLE : View.GONE
                    controlsVisibleBoolean1ViewVISIBLEViewGONE = controlsVisibleBoolean ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.buttonContainer.setVisibility(controlsVisibleBoolean1ViewVISIBLEViewGONE);
        }
        // Listeners are attached only when 0x80 is set, that is, on the first pass or after
        // invalidateAll. Replacing a Runnable later needs no reattachment, because the callbacks
        // read the field at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView2.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView2.setVisibility(audioTrackVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView3.setVisibility(subtitlesVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView4.setVisibility(streamingQualityVisibleViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onSubtitlesClickListener
        java.lang.Runnable onSubtitlesClickListener = mOnSubtitlesClickListener;
        // onSubtitlesClickListener != null
        boolean onSubtitlesClickListenerJavaLangObjectNull = false;
        // onAudioTrackClickListener != null
        boolean onAudioTrackClickListenerJavaLangObjectNull = false;
        // onStreamingQualityClickListener
        java.lang.Runnable onStreamingQualityClickListener = mOnStreamingQualityClickListener;
        // onStreamingQualityClickListener != null
        boolean onStreamingQualityClickListenerJavaLangObjectNull = false;
        // onAudioTrackClickListener
        java.lang.Runnable onAudioTrackClickListener = mOnAudioTrackClickListener;

        // Source ids 1, 2 and 3 come from mCallback30, mCallback31 and mCallback32 on the audio
        // track, subtitles and streaming quality buttons. The Runnable is read when the click
        // happens, so the latest setter value runs; a null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // onAudioTrackClickListener != null
                onAudioTrackClickListenerJavaLangObjectNull = (onAudioTrackClickListener) != (null);
                if (onAudioTrackClickListenerJavaLangObjectNull) {
                    onAudioTrackClickListener.run();
                }
                break;
            }
            case 3: {
                // onStreamingQualityClickListener != null
                onStreamingQualityClickListenerJavaLangObjectNull = (onStreamingQualityClickListener) != (null);
                if (onStreamingQualityClickListenerJavaLangObjectNull) {
                    onStreamingQualityClickListener.run();
                }
                break;
            }
            case 2: {
                // onSubtitlesClickListener != null
                onSubtitlesClickListenerJavaLangObjectNull = (onSubtitlesClickListener) != (null);
                if (onSubtitlesClickListenerJavaLangObjectNull) {
                    onSubtitlesClickListener.run();
                }
                break;
            }
        }
    }
}
