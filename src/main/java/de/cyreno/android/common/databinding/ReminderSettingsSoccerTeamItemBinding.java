/*
 * Abstract holder for a soccer team reminder row: it exposes the remove button, image container,
 * subtitle and title views, plus the team that a subclass's setTeam stores and binds.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerTeam;

public abstract class ReminderSettingsSoccerTeamItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final FrameLayout image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public SoccerTeam mTeam;

  public ReminderSettingsSoccerTeamItemBinding(Object _bindingComponent, View _root,
      ImageButton btnRemove, FrameLayout image, TextView subtitle,
      TextView title) {
    // Zero observable slots are reserved, because a plain SoccerTeam is not watched for changes.
    super(_bindingComponent, _root, 0);
    this.btnRemove = btnRemove;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setTeam(SoccerTeam team);

  public SoccerTeam getTeam() {
    return mTeam;
  }
}
