/*
 * Binds the rain_custom_video_thumb_view layout, giving typed access to an ImageView, a
 * ShapeableImageView and an SVGAImageView under a ConstraintLayout root. Whether the root comes
 * from inflate or is handed in directly, it passes through bind. bind requires all three children
 * and throws on the first one it cannot find.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.kama.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class RainCustomVideoThumbViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ShapeableImageView ivRound;

  @NonNull
  public final SVGAImageView ivSvga;

  private RainCustomVideoThumbViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNormal, @NonNull ShapeableImageView ivRound, @NonNull SVGAImageView ivSvga) {
    this.rootView = rootView;
    this.ivNormal = ivNormal;
    this.ivRound = ivRound;
    this.ivSvga = ivSvga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainCustomVideoThumbViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainCustomVideoThumbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_custom_video_thumb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainCustomVideoThumbViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks go iv_normal, iv_round, iv_svga. id is reassigned before each check so the failure
      // branch can report the right one.
      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_round;
      ShapeableImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      // The lookup result is assigned straight to SVGAImageView, so a view of another class with
      // this id fails with ClassCastException rather than returning null.
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }
      return new RainCustomVideoThumbViewBinding((ConstraintLayout) rootView, ivNormal, ivRound, ivSvga);
    }
    // The message is the fixed prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
