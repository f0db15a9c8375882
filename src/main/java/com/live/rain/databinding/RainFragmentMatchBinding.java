/*
 * Holds typed references to sixteen child views of a ConstraintLayout-rooted layout: two Groups,
 * an ImageView, four SVGAImageViews, a LinearLayout and eight Rain_FontTextView fields. The
 * one-argument inflate forwards to the three-argument form with no parent. That form inflates
 * without attaching, attaches by hand if asked, and passes the root to bind. bind resolves every
 * child by ID in a fixed order and builds the binding only when all are present; otherwise it
 * throws naming the first absent ID.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainFragmentMatchBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding
   * groupCard or groupFreeCard hides a whole set of views at once.
   */
  @NonNull public final Group groupCard;
  @NonNull public final Group groupFreeCard;
  @NonNull public final ImageView iv;
  @NonNull public final SVGAImageView ivBgCardFree;
  @NonNull public final SVGAImageView ivDaily;
  @NonNull public final SVGAImageView ivMatct;
  @NonNull public final LinearLayout llBalance;
  @NonNull public final SVGAImageView svgaGirl;
  @NonNull public final Rain_FontTextView tvBalance;
  @NonNull public final Rain_FontTextView tvCardNum;
  @NonNull public final Rain_FontTextView tvGet;
  @NonNull public final Rain_FontTextView tvMatch;
  @NonNull public final Rain_FontTextView tvMatchPrice;
  @NonNull public final Rain_FontTextView tvNum;
  @NonNull public final Rain_FontTextView tvTime;
  @NonNull public final Rain_FontTextView tvTomorrow;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the view tree.
   */
  private RainFragmentMatchBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupCard, @NonNull Group groupFreeCard,
      @NonNull ImageView iv, @NonNull SVGAImageView ivBgCardFree, @NonNull SVGAImageView ivDaily,
      @NonNull SVGAImageView ivMatct, @NonNull LinearLayout llBalance,
      @NonNull SVGAImageView svgaGirl, @NonNull Rain_FontTextView tvBalance,
      @NonNull Rain_FontTextView tvCardNum, @NonNull Rain_FontTextView tvGet,
      @NonNull Rain_FontTextView tvMatch, @NonNull Rain_FontTextView tvMatchPrice,
      @NonNull Rain_FontTextView tvNum, @NonNull Rain_FontTextView tvTime,
      @NonNull Rain_FontTextView tvTomorrow) {
    this.rootView = rootView;
    this.groupCard = groupCard;
    this.groupFreeCard = groupFreeCard;
    this.iv = iv;
    this.ivBgCardFree = ivBgCardFree;
    this.ivDaily = ivDaily;
    this.ivMatct = ivMatct;
    this.llBalance = llBalance;
    this.svgaGirl = svgaGirl;
    this.tvBalance = tvBalance;
    this.tvCardNum = tvCardNum;
    this.tvGet = tvGet;
    this.tvMatch = tvMatch;
    this.tvMatchPrice = tvMatchPrice;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTomorrow = tvTomorrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainFragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so false is passed and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainFragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rain_fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainFragmentMatchBinding bind(@NonNull View rootView) {
    // id always holds the ID of the view being looked up, so after a break it names the first one
    // that was not found.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it; reaching
    // the return means all sixteen views were found.
    missingId: {
      id = R.id.group_card;
      Group groupCard = ViewBindings.findChildViewById(rootView, id);
      // Example: if group_card is found but group_free_card is absent, the break leaves id at
      // R.id.group_free_card and the exception names that resource.
      if (groupCard == null) break missingId;
      id = R.id.group_free_card;
      Group groupFreeCard = ViewBindings.findChildViewById(rootView, id);
      if (groupFreeCard == null) break missingId;
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) break missingId;
      id = R.id.iv_bg_card_free;
      SVGAImageView ivBgCardFree = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCardFree == null) break missingId;
      id = R.id.iv_daily;
      SVGAImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) break missingId;
      id = R.id.iv_matct;
      SVGAImageView ivMatct = ViewBindings.findChildViewById(rootView, id);
      if (ivMatct == null) break missingId;
      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) break missingId;
      id = R.id.svga_girl;
      SVGAImageView svgaGirl = ViewBindings.findChildViewById(rootView, id);
      if (svgaGirl == null) break missingId;
      id = R.id.tv_balance;
      Rain_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) break missingId;
      id = R.id.tv_card_num;
      Rain_FontTextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) break missingId;
      id = R.id.tv_get;
      Rain_FontTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) break missingId;
      id = R.id.tv_match;
      Rain_FontTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) break missingId;
      id = R.id.tv_match_price;
      Rain_FontTextView tvMatchPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPrice == null) break missingId;
      id = R.id.tv_num;
      Rain_FontTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) break missingId;
      id = R.id.tv_time;
      Rain_FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) break missingId;
      id = R.id.tv_tomorrow;
      Rain_FontTextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) break missingId;
      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when all children exist.
      return new RainFragmentMatchBinding((ConstraintLayout) rootView,
          groupCard, groupFreeCard, iv, ivBgCardFree, ivDaily, ivMatct, llBalance, svgaGirl, tvBalance,
          tvCardNum, tvGet, tvMatch, tvMatchPrice, tvNum, tvTime, tvTomorrow);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
