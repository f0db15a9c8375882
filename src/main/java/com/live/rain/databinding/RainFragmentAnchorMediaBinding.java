/*
 * Binds the rain_fragment_anchor_media layout: a ConstraintLayout holding the iv_photo ImageView,
 * a Rain_VideoThumbView and the video_parent FrameLayout. inflate creates the tree, and bind
 * gathers the three children into an instance whose fields stay fixed after construction.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.rain_video.Rain_VideoThumbView;

public final class RainFragmentAnchorMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull public final ImageView ivPhoto;
  @NonNull public final Rain_VideoThumbView thumbView;
  /**
   * videoParent is a FrameLayout container, so views added to it at run time are not fields here
   * and are reached through videoParent itself.
   */
  @NonNull public final FrameLayout videoParent;

  private RainFragmentAnchorMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull Rain_VideoThumbView thumbView, @NonNull FrameLayout videoParent) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.thumbView = thumbView;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainFragmentAnchorMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainFragmentAnchorMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rain_fragment_anchor_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainFragmentAnchorMediaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the three lookups one exit: a null thumb_view, for example, leaves
    // id at R.id.thumb_view, skips video_parent and reaches the throw.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) break missingId;
      id = R.id.thumb_view;
      Rain_VideoThumbView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) break missingId;
      id = R.id.video_parent;
      FrameLayout videoParent = ViewBindings.findChildViewById(rootView, id);
      if (videoParent == null) break missingId;
      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RainFragmentAnchorMediaBinding((ConstraintLayout) rootView,
          ivPhoto, thumbView, videoParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
