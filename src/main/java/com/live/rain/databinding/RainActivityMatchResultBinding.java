/*
 * Binds the rain_activity_match_result layout, whose ConstraintLayout root holds twelve required
 * views, including an SVGAImageView, a ShapeableImageView, a Rain_VideoThumbView, a Group and a
 * FrameLayout. Inflation routes through bind, which looks up the twelve ids in field order. It
 * stops at the first absent id and reports it by resource name. Otherwise it builds an immutable
 * instance whose fields are never null.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;
import com.live.rain.rain_widget.rain_video.Rain_VideoThumbView;

public final class RainActivityMatchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull public final SVGAImageView animLikeRemote;
  @NonNull public final Group groupConnectingBig;
  @NonNull public final ImageView ivBg;
  @NonNull public final ImageView ivLike;
  @NonNull public final ImageView ivLikeBig;
  @NonNull public final ShapeableImageView sivAvatar;
  @NonNull public final Rain_VideoThumbView thumbView;
  @NonNull public final Rain_FontTextView tvAge;
  @NonNull public final Rain_FontTextView tvBalance;
  @NonNull public final Rain_FontTextView tvCountDown;
  @NonNull public final Rain_FontTextView tvNickname;
  @NonNull public final FrameLayout videoParent;

  /**
   * Private, so only bind constructs it, after checking every argument for null.
   */
  private RainActivityMatchResultBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView animLikeRemote,
      @NonNull Group groupConnectingBig, @NonNull ImageView ivBg, @NonNull ImageView ivLike,
      @NonNull ImageView ivLikeBig, @NonNull ShapeableImageView sivAvatar,
      @NonNull Rain_VideoThumbView thumbView, @NonNull Rain_FontTextView tvAge,
      @NonNull Rain_FontTextView tvBalance, @NonNull Rain_FontTextView tvCountDown,
      @NonNull Rain_FontTextView tvNickname, @NonNull FrameLayout videoParent) {
    this.rootView = rootView;
    this.animLikeRemote = animLikeRemote;
    this.groupConnectingBig = groupConnectingBig;
    this.ivBg = ivBg;
    this.ivLike = ivLike;
    this.ivLikeBig = ivLikeBig;
    this.sivAvatar = sivAvatar;
    this.thumbView = thumbView;
    this.tvAge = tvAge;
    this.tvBalance = tvBalance;
    this.tvCountDown = tvCountDown;
    this.tvNickname = tvNickname;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when a parent
    // is given; that parent only contributes layout params.
    View root = inflater.inflate(R.layout.rain_activity_match_result, parent, false);
    if (attachToParent) {
      // Explicit attach; throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityMatchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was not
    // found. Nothing after the first gap is looked up.
    missingId: {
      id = R.id.anim_like_remote;
      SVGAImageView animLikeRemote = ViewBindings.findChildViewById(rootView, id);
      if (animLikeRemote == null) break missingId;
      id = R.id.group_connecting_big;
      Group groupConnectingBig = ViewBindings.findChildViewById(rootView, id);
      if (groupConnectingBig == null) break missingId;
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) break missingId;
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) break missingId;
      id = R.id.iv_like_big;
      ImageView ivLikeBig = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeBig == null) break missingId;
      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) break missingId;
      id = R.id.thumb_view;
      // The found view must be a Rain_VideoThumbView or a subclass. A different class with this id
      // throws ClassCastException on assignment instead of the descriptive exception below.
      Rain_VideoThumbView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) break missingId;
      id = R.id.tv_age;
      Rain_FontTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) break missingId;
      id = R.id.tv_balance;
      Rain_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) break missingId;
      id = R.id.tv_count_down;
      Rain_FontTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) break missingId;
      id = R.id.tv_nickname;
      Rain_FontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) break missingId;
      id = R.id.video_parent;
      FrameLayout videoParent = ViewBindings.findChildViewById(rootView, id);
      if (videoParent == null) break missingId;
      // The twelve arguments follow parameter order. ivBg, ivLike and ivLikeBig are all ImageView
      // and four arguments are Rain_FontTextView, so a reordering here would compile and silently
      // misassign views.
      return new RainActivityMatchResultBinding((ConstraintLayout) rootView,
          animLikeRemote, groupConnectingBig, ivBg, ivLike, ivLikeBig, sivAvatar, thumbView, tvAge,
          tvBalance, tvCountDown, tvNickname, videoParent);
    }
    // Example: a layout without tv_count_down stops at the tenth lookup with id equal to
    // R.id.tv_count_down, and the message ends with package:id/tv_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
