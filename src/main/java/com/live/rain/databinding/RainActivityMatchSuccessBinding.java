/*
 * Binds the rain_activity_match_success layout, which has five required views under a
 * ConstraintLayout root: one SVGAImageView, two ShapeableImageViews and two ImageViews. The
 * inflate overloads feed the layout root to bind. bind resolves all five ids or throws, naming the
 * first one that is missing.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;

public final class RainActivityMatchSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull public final ImageView iv;
  @NonNull public final SVGAImageView ivAnswerCalling;
  @NonNull public final ImageView ivRefuseCalling;
  @NonNull public final ShapeableImageView sivAvatarSelf;
  @NonNull public final ShapeableImageView sivAvatarTarget;

  private RainActivityMatchSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull SVGAImageView ivAnswerCalling, @NonNull ImageView ivRefuseCalling,
      @NonNull ShapeableImageView sivAvatarSelf, @NonNull ShapeableImageView sivAvatarTarget) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAnswerCalling = ivAnswerCalling;
    this.ivRefuseCalling = ivRefuseCalling;
    this.sivAvatarSelf = sivAvatarSelf;
    this.sivAvatarTarget = sivAvatarTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that bind receives the layout root, not the parent.
    // Attaching, if requested, happens right after and requires parent to be non-null.
    View root = inflater.inflate(R.layout.rain_activity_match_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityMatchSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order iv, iv_answer_calling, iv_refuse_calling, siv_avatar_self,
    // siv_avatar_target; when more than one is absent, only the earliest is reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) break missingId;
      id = R.id.iv_answer_calling;
      // An SVGAImageView is required here; another view class with this id throws
      // ClassCastException before the null check.
      SVGAImageView ivAnswerCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCalling == null) break missingId;
      id = R.id.iv_refuse_calling;
      ImageView ivRefuseCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuseCalling == null) break missingId;
      id = R.id.siv_avatar_self;
      ShapeableImageView sivAvatarSelf = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatarSelf == null) break missingId;
      id = R.id.siv_avatar_target;
      ShapeableImageView sivAvatarTarget = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatarTarget == null) break missingId;
      return new RainActivityMatchSuccessBinding((ConstraintLayout) rootView,
          iv, ivAnswerCalling, ivRefuseCalling, sivAvatarSelf, sivAvatarTarget);
    }
    // The message is built from id as it was at the break, for example
    // package:id/siv_avatar_target if only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
