/*
 * Base type for the news detail header binding, which holds one header image value and can inflate
 * its own layout; the concrete binding supplies setHeaderImage.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

import java.io.Serializable;

public abstract class ActivityNewsDetailHeaderBinding extends ViewDataBinding {
  /**
   * Stored as Object although the setter takes a Serializable; getHeaderImage and the binding pass
   * both read it from here.
   */
  public Object mHeaderImage;

  public ActivityNewsDetailHeaderBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
  public abstract void setHeaderImage(Serializable headerImage);

    @NonNull
    public static ActivityNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding created for the header layout, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_detail_header, root, attachToRoot, null);
    }

    public Object getHeaderImage() {
        return mHeaderImage;
    }
}
