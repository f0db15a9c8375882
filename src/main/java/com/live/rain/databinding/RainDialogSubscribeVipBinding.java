/*
 * Binds the rain_dialog_subscribe_vip layout, a ConstraintLayout holding two ImageViews, six
 * Rain_FontTextView children and one plain View. Callers inflate the layout, optionally attaching
 * it to a parent, and bind resolves the nine children by ID into one instance whose fields are
 * fixed from then on.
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

public final class RainDialogSubscribeVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  /**
   * Despite its prefix, ivOffset is a Rain_FontTextView, not an ImageView, so it is driven through
   * text methods, and the iv_offset view in the layout must be of that type.
   */
  @NonNull
  public final Rain_FontTextView ivOffset;

  @NonNull
  public final Rain_FontTextView tvBuy;

  @NonNull
  public final Rain_FontTextView tvMoney;

  @NonNull
  public final Rain_FontTextView tvTime;

  @NonNull
  public final Rain_FontTextView tvTip;

  @NonNull
  public final Rain_FontTextView tvTitle;

  /**
   * viewBgTime is typed only as View, so only base View operations such as visibility or
   * background are available on it without a cast.
   */
  @NonNull
  public final View viewBgTime;

  private RainDialogSubscribeVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivDiamond, @NonNull Rain_FontTextView ivOffset, @NonNull Rain_FontTextView tvBuy, @NonNull Rain_FontTextView tvMoney, @NonNull Rain_FontTextView tvTime, @NonNull Rain_FontTextView tvTip, @NonNull Rain_FontTextView tvTitle, @NonNull View viewBgTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.ivOffset = ivOffset;
    this.tvBuy = tvBuy;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewBgTime = viewBgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainDialogSubscribeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainDialogSubscribeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation means bind sees the layout root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.rain_dialog_subscribe_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainDialogSubscribeVipBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup so the failure path can name it after a break.
    int id;
    // Each of the nine lookups breaks to the shared throw on null; if only view_bg_time is absent,
    // the first eight succeed and the message names view_bg_time.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      // The lookup result is assigned to a Rain_FontTextView, so an iv_offset view of another type
      // fails with ClassCastException rather than the missing-view message.
      id = R.id.iv_offset;
      Rain_FontTextView ivOffset = ViewBindings.findChildViewById(rootView, id);
      if (ivOffset == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      Rain_FontTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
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

      id = R.id.tv_tip;
      Rain_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      Rain_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_time;
      View viewBgTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTime == null) {
        break missingId;
      }
      // The root cast needs a ConstraintLayout at the top of the layout.
      return new RainDialogSubscribeVipBinding((ConstraintLayout) rootView, ivClose, ivDiamond, ivOffset, tvBuy, tvMoney, tvTime, tvTip, tvTitle, viewBgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
