/*
 * Declares the binding for a screen made of one CompetitionSelectionView, with a single bound map
 * from each SoccerCompetition to a Boolean that a subclass pushes into the view.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.soccer.competitions.CompetitionSelectionView;

import java.util.Map;

public abstract class ActivitySoccerCompetitionSelectionViewBinding extends ViewDataBinding {
  @NonNull
  public final CompetitionSelectionView selectionView;

  public Map<SoccerCompetition, Boolean> mCompetitions;

  public ActivitySoccerCompetitionSelectionViewBinding(Object _bindingComponent, View _root,
      CompetitionSelectionView selectionView) {
    // Zero observed fields: the map is a plain value, so changes inside it never trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.selectionView = selectionView;
  }

  public abstract void setCompetitions(Map<SoccerCompetition, Boolean> competitions);

  public Map<SoccerCompetition, Boolean> getCompetitions() {
    return mCompetitions;
  }
}
