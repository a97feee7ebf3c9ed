/*
 * Declares the agreement dialog binding. It exposes the list and holds three bound values: a
 * continue click listener, a LiveData<Boolean> for whether continue is enabled, and a title
 * string. Only the LiveData is observed; the listener and the title take effect when their setters
 * are called. The static inflate creates the binding from the dialog layout.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.liveevents.R;

public abstract class AgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public View.OnClickListener mOnContinueClicked;

  public LiveData<Boolean> mContinueEnabled;

  public String mTitle;

  /**
   * The one observed slot is used by the continue-enabled LiveData.
   */
  public AgreementDialogBinding(Object _bindingComponent, View _root, RecyclerView list) {
    // one observed local field: the continue button state
    super(_bindingComponent, _root, 1);
    this.list = list;
  }

  public abstract void setOnContinueClicked(View.OnClickListener onContinueClicked);

  public abstract void setContinueEnabled(LiveData<Boolean> continueEnabled);

  public abstract void setTitle(String title);

    /**
     * Inflates the dialog layout without a binding component and returns its binding.
     */
    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.agreement_dialog, root, attachToRoot, null);
    }

    public View.OnClickListener getOnContinueClicked() {
        return mOnContinueClicked;
    }

    public LiveData<Boolean> getContinueEnabled() {
        return mContinueEnabled;
    }

    public String getTitle() {
        return mTitle;
    }
}
