/*
 * Binds the rain_custom_match_avatar_view layout, exposing the ShapeableImageView sivAvatar inside
 * a ConstraintLayout root. Both inflate overloads route through bind, so inflating and binding an
 * existing view share one lookup and one failure path.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.kama.chat.R;

public final class RainCustomMatchAvatarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView sivAvatar;

  private RainCustomMatchAvatarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView sivAvatar) {
    this.rootView = rootView;
    this.sivAvatar = sivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainCustomMatchAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainCustomMatchAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given. The parent only
    // supplies layout params, and attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.rain_custom_match_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainCustomMatchAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If siv_avatar is not among rootView's descendants, the lookup yields null and the block is
      // left before any object is built.
      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }
      return new RainCustomMatchAvatarViewBinding((ConstraintLayout) rootView, sivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
