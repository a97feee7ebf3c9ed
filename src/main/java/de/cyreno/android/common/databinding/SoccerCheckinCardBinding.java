/*
 * Abstract binding for a soccer check-in card. It exposes the share button and nine stored inputs:
 * the game, both teams, a title, the selected team id, visibility flags for the results and share
 * parts, and two listeners. Each input is stored by an abstract setter and read back through a
 * getter that returns the stored field.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;

public abstract class SoccerCheckinCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton shareButton;

  public ObservableBoolean mResultsVisible;

  public SoccerGame mGame;

  /**
   * Kept as an ObservableInt so that a change of the selected team can trigger a rebind without
   * calling the setter again.
   */
  public ObservableInt mSelectedTeamId;

  public RadioGroup.OnCheckedChangeListener mOnCheckinListener;

  public SoccerCompetitionTeam mTeamA;

  public SoccerCompetitionTeam mTeamB;

  public ObservableField<String> mTitle;

  public ObservableBoolean mShareVisible;

  public View.OnClickListener mOnShareClickListener;

  public SoccerCheckinCardBinding(Object _bindingComponent, View _root,
      ImageButton shareButton) {
    // Four observable slots are reserved, one for each observable input: resultsVisible,
    // selectedTeamId, title and shareVisible.
    super(_bindingComponent, _root, 4);
    this.shareButton = shareButton;
  }

  public abstract void setResultsVisible(ObservableBoolean resultsVisible);

  public abstract void setGame(SoccerGame game);

  public abstract void setSelectedTeamId(ObservableInt selectedTeamId);

  public abstract void setOnCheckinListener(RadioGroup.OnCheckedChangeListener onCheckinListener);

  public abstract void setTeamA(SoccerCompetitionTeam teamA);

  public abstract void setTeamB(SoccerCompetitionTeam teamB);

  public abstract void setTitle(ObservableField<String> title);

  public abstract void setShareVisible(ObservableBoolean shareVisible);

  public abstract void setOnShareClickListener(View.OnClickListener onShareClickListener);

  public ObservableBoolean getResultsVisible() {
    return mResultsVisible;
  }

  public SoccerGame getGame() {
    return mGame;
  }

  public ObservableInt getSelectedTeamId() {
    return mSelectedTeamId;
  }

  public RadioGroup.OnCheckedChangeListener getOnCheckinListener() {
    return mOnCheckinListener;
  }

  public SoccerCompetitionTeam getTeamA() {
    return mTeamA;
  }

  public SoccerCompetitionTeam getTeamB() {
    return mTeamB;
  }

  public ObservableField<String> getTitle() {
    return mTitle;
  }

  public ObservableBoolean getShareVisible() {
    return mShareVisible;
  }

  public View.OnClickListener getOnShareClickListener() {
    return mOnShareClickListener;
  }
}
