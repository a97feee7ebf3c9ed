/*
 * Abstract holder for a search results screen: an empty text, the results list and a progress bar,
 * plus an ObservableBoolean loading flag. One observable slot is reserved so that a subclass can
 * watch that flag.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ContentLoadingProgressBar progress;

  /**
   * Kept as an ObservableBoolean, so calling set on it can trigger a rebind without assigning the
   * field again.
   */
  public ObservableBoolean mLoading;

  public SearchResultsBinding(Object _bindingComponent, View _root,
      TextView empty, RecyclerView list, ContentLoadingProgressBar progress) {
    super(_bindingComponent, _root, 1);
    this.empty = empty;
    this.list = list;
    this.progress = progress;
  }
}
