/*
 * Gives typed, final references to the ConstraintLayout root and thirteen child views of the
 * rain_dialog_buy_vip layout, among them a Banner, a Rain_ShortPointIndicator and three
 * Rain_ItemVipTimeView items. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind. bind finds every child
 * by id and calls the private constructor only when all of them are present, so a built instance
 * never holds a null field. getRoot then returns the root for the caller to show or attach.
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
import com.live.rain.rain_widget.Rain_ItemVipTimeView;
import com.live.rain.rain_widget.rain_pagerecyclerview.Rain_ShortPointIndicator;
import com.youth.banner.Banner;

/**
 * @类描述 购买VIP弹框
 */
public final class RainDialogBuyVipBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. The public fields below are descendants of this view, found by
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final Rain_ShortPointIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final Rain_FontTextView tvAgreement;

  @NonNull
  public final Rain_FontTextView tvContinue;

  @NonNull
  public final Rain_FontTextView tvDesc;

  @NonNull
  public final Rain_FontTextView tvTitle;

  @NonNull
  public final Rain_FontTextView tvTitleCenter;

  /**
   * vip1, vip2 and vip3 share one view class and differ only by the id that bind looks them up
   * with.
   */
  @NonNull
  public final Rain_ItemVipTimeView vip1;

  @NonNull
  public final Rain_ItemVipTimeView vip2;

  @NonNull
  public final Rain_ItemVipTimeView vip3;

  /**
   * Private, so bind is the only way to build an instance, and it passes each view only after
   * checking that it is non-null.
   */
  private RainDialogBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout bg, @NonNull Rain_ShortPointIndicator indicator,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout topBar,
      @NonNull Rain_FontTextView tvAgreement, @NonNull Rain_FontTextView tvContinue,
      @NonNull Rain_FontTextView tvDesc, @NonNull Rain_FontTextView tvTitle,
      @NonNull Rain_FontTextView tvTitleCenter, @NonNull Rain_ItemVipTimeView vip1,
      @NonNull Rain_ItemVipTimeView vip2, @NonNull Rain_ItemVipTimeView vip3) {
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.tvAgreement = tvAgreement;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.vip1 = vip1;
    this.vip2 = vip2;
    this.vip3 = vip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no LayoutParams for the root. Its layout_
   * attributes take effect only once a container adds it.
   */
  @NonNull
  public static RainDialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attachToRoot false, so its LayoutParams are built for the
   * root without adding it. Adding is done here by hand. A true attachToParent needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static RainDialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_dialog_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing and bind throws, the root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only on one fresh from inflate.
   * Lookups run in alphabetical order of id name, so the first absent id in that order is the one
   * reported. Example: with banner through tv_continue present and tv_desc absent, id holds
   * R.id.tv_desc at the break, vip1 to vip3 are never searched, and the message names tv_desc.
   */
  @NonNull
  public static RainDialogBuyVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants. The result type comes from the
      // variable, so a view of another class under this id makes this assignment throw
      // ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.indicator;
      Rain_ShortPointIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      Rain_FontTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      Rain_FontTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      Rain_FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      Rain_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      Rain_FontTextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.vip1;
      Rain_ItemVipTimeView vip1 = ViewBindings.findChildViewById(rootView, id);
      if (vip1 == null) {
        break missingId;
      }

      id = R.id.vip2;
      Rain_ItemVipTimeView vip2 = ViewBindings.findChildViewById(rootView, id);
      if (vip2 == null) {
        break missingId;
      }

      id = R.id.vip3;
      Rain_ItemVipTimeView vip3 = ViewBindings.findChildViewById(rootView, id);
      if (vip3 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child was found.
      return new RainDialogBuyVipBinding((ConstraintLayout) rootView, banner, bg, indicator, ivBack,
          topBar, tvAgreement, tvContinue, tvDesc, tvTitle, tvTitleCenter, vip1, vip2, vip3);
    }
    // getResourceName gives package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id still holds the id that failed. The label and the missingId
    // String share a name without clashing, because Java keeps labels in their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
