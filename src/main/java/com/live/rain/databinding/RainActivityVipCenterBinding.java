/*
 * Binds the rain_activity_vip_center layout, a ConstraintLayout root with seven required views: an
 * ImageView, a ShapeableImageView and five Rain_FontTextViews. bind is the one place that resolves
 * them, and both inflate overloads end there. It returns a complete instance or throws for the
 * first missing id.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull public final ImageView ivBack;
  @NonNull public final ShapeableImageView sivAvatar;
  @NonNull public final Rain_FontTextView tvRenew;
  @NonNull public final Rain_FontTextView tvSubscribe;
  @NonNull public final Rain_FontTextView tvTime;
  @NonNull public final Rain_FontTextView tvTitleCenter;
  @NonNull public final Rain_FontTextView tvUsername;

  /**
   * The five Rain_FontTextView parameters share a type, so their order must match the call in bind
   * or views land in the wrong fields.
   */
  private RainActivityVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView sivAvatar, @NonNull Rain_FontTextView tvRenew,
      @NonNull Rain_FontTextView tvSubscribe, @NonNull Rain_FontTextView tvTime,
      @NonNull Rain_FontTextView tvTitleCenter, @NonNull Rain_FontTextView tvUsername) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.sivAvatar = sivAvatar;
    this.tvRenew = tvRenew;
    this.tvSubscribe = tvSubscribe;
    this.tvTime = tvTime;
    this.tvTitleCenter = tvTitleCenter;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the layout root for bind. With
    // attachToParent true, the addView below needs a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rain_activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityVipCenterBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, leaving the block early keeps the id of the
    // missing view for the message below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) break missingId;
      id = R.id.tv_renew;
      Rain_FontTextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) break missingId;
      id = R.id.tv_subscribe;
      Rain_FontTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) break missingId;
      id = R.id.tv_time;
      Rain_FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) break missingId;
      id = R.id.tv_title_center;
      Rain_FontTextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) break missingId;
      id = R.id.tv_username;
      Rain_FontTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) break missingId;
      // Reached only when all seven lookups succeeded; rootView must itself be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new RainActivityVipCenterBinding((ConstraintLayout) rootView,
          ivBack, sivAvatar, tvRenew, tvSubscribe, tvTime, tvTitleCenter, tvUsername);
    }
    // Example: a layout lacking both tv_time and tv_username reports only tv_time, the fifth
    // lookup, as package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
