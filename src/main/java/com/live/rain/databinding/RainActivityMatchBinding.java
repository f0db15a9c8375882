/*
 * Binds the rain_activity_match layout, which has seven required views under a ConstraintLayout
 * root; two of them are SVGAImageViews and one is a nested ConstraintLayout. inflate creates the
 * tree, and bind finds each view by id. bind returns a filled instance or throws for the first
 * absent view.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainActivityMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull public final ImageView ivBack;
  @NonNull public final SVGAImageView ivMatct;
  @NonNull public final SVGAImageView svgaGirl;
  @NonNull public final ConstraintLayout topBar;
  @NonNull public final Rain_FontTextView tvNum;
  @NonNull public final Rain_FontTextView tvSpeedUp;
  @NonNull public final Rain_FontTextView tvTip;

  private RainActivityMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull SVGAImageView ivMatct, @NonNull SVGAImageView svgaGirl,
      @NonNull ConstraintLayout topBar, @NonNull Rain_FontTextView tvNum,
      @NonNull Rain_FontTextView tvSpeedUp, @NonNull Rain_FontTextView tvTip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMatct = ivMatct;
    this.svgaGirl = svgaGirl;
    this.topBar = topBar;
    this.tvNum = tvNum;
    this.tvSpeedUp = tvSpeedUp;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from XML are dropped and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's root. When
    // attachToParent is true, the addView below does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rain_activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityMatchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search below rootView, not rootView itself, so top_bar is always a nested
    // ConstraintLayout distinct from the root. If rootView is not a ViewGroup, the very first
    // lookup returns null and iv_back is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.iv_matct;
      SVGAImageView ivMatct = ViewBindings.findChildViewById(rootView, id);
      if (ivMatct == null) break missingId;
      id = R.id.svga_girl;
      SVGAImageView svgaGirl = ViewBindings.findChildViewById(rootView, id);
      if (svgaGirl == null) break missingId;
      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) break missingId;
      id = R.id.tv_num;
      Rain_FontTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) break missingId;
      id = R.id.tv_speed_up;
      Rain_FontTextView tvSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUp == null) break missingId;
      id = R.id.tv_tip;
      Rain_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) break missingId;
      // Once all seven views are present, rootView is cast to ConstraintLayout; any other root
      // class throws ClassCastException here.
      return new RainActivityMatchBinding((ConstraintLayout) rootView,
          ivBack, ivMatct, svgaGirl, topBar, tvNum, tvSpeedUp, tvTip);
    }
    // id still holds the failed lookup, for example R.id.tv_speed_up when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
