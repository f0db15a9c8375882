/*
 * Binds a ConstraintLayout-rooted item layout to five children: an inner ConstraintLayout, an
 * ImageView and three Rain_FontTextView fields. The one-argument inflate forwards with null and
 * false. The full inflate inflates without attaching, optionally adds the root to parent, and
 * passes it to bind. bind resolves every child by ID before building the object and throws for the
 * first one that is absent.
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
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainItemVipTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by ID, separate from the root, which stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivGuang;

  @NonNull
  public final Rain_FontTextView tvMoney;

  @NonNull
  public final Rain_FontTextView tvTime;

  @NonNull
  public final Rain_FontTextView tvTime2;

  private RainItemVipTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ImageView ivGuang, @NonNull Rain_FontTextView tvMoney, @NonNull Rain_FontTextView tvTime, @NonNull Rain_FontTextView tvTime2) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGuang = ivGuang;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainItemVipTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainItemVipTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.rain_item_vip_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainItemVipTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and a break leaves id on the failing lookup, so a layout lacking
    // only tv_time2 passes four lookups and then throws naming R.id.tv_time2.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_guang;
      ImageView ivGuang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuang == null) {
        break missingId;
      }

      id = R.id.tv_money;
      Rain_FontTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      Rain_FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      Rain_FontTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RainItemVipTimeBinding((ConstraintLayout) rootView, clContainer, ivGuang, tvMoney, tvTime, tvTime2);
    }
    // getResourceName renders the integer ID as its resource name so the exception message
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
