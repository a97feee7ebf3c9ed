/*
 * Declares the competition header binding. The gameday button layout is supplied by the subclass
 * from its mapped views, and the subclass also implements the setters for the gameday text and the
 * competition.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetition;

public abstract class SoccerCompetitionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGameday;
  public String mGameday;
  public SoccerCompetition mCompetition;

  /**
   * Tracks zero observable fields; btnGameday is fixed for the binding's lifetime.
   */
  public SoccerCompetitionHeaderBinding(Object _bindingComponent, View _root, LinearLayout btnGameday) {
    super(_bindingComponent, _root, 0);
    this.btnGameday = btnGameday;
  }

  public abstract void setGameday(String Gameday);

  public abstract void setCompetition(SoccerCompetition Competition);

  public String getGameday() {
    return mGameday;
  }

  public SoccerCompetition getCompetition() {
    return mCompetition;
  }
}
