/*
 * Wraps the rain_custom_anchor_media_view layout, exposing a LinearLayoutCompat, two plain Views
 * and a ViewPager2 inside a ConstraintLayout root. Callers either inflate through one of the two
 * inflate methods or pass an existing root to bind. Both paths end in the same id lookups, so a
 * binding object exists only when all four children are present.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.kama.chat.R;

public final class RainCustomAnchorMediaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ViewPager2 vpVideo;

  private RainCustomAnchorMediaViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat llProgress, @NonNull View viewLeft, @NonNull View viewRight, @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainCustomAnchorMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainCustomAnchorMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_custom_anchor_media_view, parent, false);
    // When attachToParent is true the root is appended as the parent's last child, which requires
    // parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainCustomAnchorMediaViewBinding bind(@NonNull View rootView) {
    int id;
    // Each child is searched for below rootView with ViewBindings.findChildViewById; a null result
    // breaks out of the labeled block with id set to the id that failed, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.ll_progress;
      LinearLayoutCompat llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }
      // Reached only when all four lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new RainCustomAnchorMediaViewBinding((ConstraintLayout) rootView, llProgress, viewLeft, viewRight, vpVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
