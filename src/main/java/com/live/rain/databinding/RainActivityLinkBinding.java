/*
 * View binding for layout rain_activity_link. inflate loads the layout unattached, adds it to a
 * parent only on request, and passes the root to bind. bind looks up twenty-six child views by id
 * in the same order as the fields, stopping at the first absent one. A missing view ends in a
 * NullPointerException that names its resource. Otherwise the root and all views go to the private
 * constructor, so each public field of a built instance is non-null.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.cardview.widget.CardView;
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
import com.live.rain.rain_widget.Rain_GiftAnimLayout;

public final class RainActivityLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull public final CardView cardView;
  @NonNull public final FrameLayout flLocal;
  @NonNull public final FrameLayout flRemote;
  @NonNull public final Rain_GiftAnimLayout giftAnimLayout;
  /**
   * The four Group fields are looked up by id like any other view and must all be present for bind
   * to succeed.
   */
  @NonNull public final Group groupBalanceLess;
  @NonNull public final Group groupCalling;
  @NonNull public final Group groupReceive;
  @NonNull public final Group groupRequest;
  /**
   * Declared as SVGAImageView, so the iv_answer_calling view in the layout has to be of that type
   * for the assignment to work.
   */
  @NonNull public final SVGAImageView ivAnswerCalling;
  @NonNull public final ImageView ivBg;
  @NonNull public final ImageView ivCancelCalling;
  @NonNull public final ImageView ivDiamondCall;
  @NonNull public final ImageView ivGift;
  @NonNull public final ImageView ivQuit;
  @NonNull public final ImageView ivRefuseCalling;
  @NonNull public final LinearLayout llBalance;
  @NonNull public final ProgressBar pbTime;
  @NonNull public final ShapeableImageView sivAvatar;
  @NonNull public final Rain_FontTextView tvBalance;
  @NonNull public final Rain_FontTextView tvCallPrice;
  @NonNull public final Rain_FontTextView tvCallTip;
  @NonNull public final Rain_FontTextView tvCountDown;
  @NonNull public final Rain_FontTextView tvCountry;
  @NonNull public final Rain_FontTextView tvNickname;
  @NonNull public final Rain_FontTextView tvPrice;
  @NonNull public final Rain_FontTextView tvTopUp;

  /**
   * Private, and called only from bind once all twenty-six views have been found.
   */
  private RainActivityLinkBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull FrameLayout flLocal,
      @NonNull FrameLayout flRemote, @NonNull Rain_GiftAnimLayout giftAnimLayout,
      @NonNull Group groupBalanceLess, @NonNull Group groupCalling, @NonNull Group groupReceive,
      @NonNull Group groupRequest, @NonNull SVGAImageView ivAnswerCalling, @NonNull ImageView ivBg,
      @NonNull ImageView ivCancelCalling, @NonNull ImageView ivDiamondCall,
      @NonNull ImageView ivGift, @NonNull ImageView ivQuit, @NonNull ImageView ivRefuseCalling,
      @NonNull LinearLayout llBalance, @NonNull ProgressBar pbTime,
      @NonNull ShapeableImageView sivAvatar, @NonNull Rain_FontTextView tvBalance,
      @NonNull Rain_FontTextView tvCallPrice, @NonNull Rain_FontTextView tvCallTip,
      @NonNull Rain_FontTextView tvCountDown, @NonNull Rain_FontTextView tvCountry,
      @NonNull Rain_FontTextView tvNickname, @NonNull Rain_FontTextView tvPrice,
      @NonNull Rain_FontTextView tvTopUp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flLocal = flLocal;
    this.flRemote = flRemote;
    this.giftAnimLayout = giftAnimLayout;
    this.groupBalanceLess = groupBalanceLess;
    this.groupCalling = groupCalling;
    this.groupReceive = groupReceive;
    this.groupRequest = groupRequest;
    this.ivAnswerCalling = ivAnswerCalling;
    this.ivBg = ivBg;
    this.ivCancelCalling = ivCancelCalling;
    this.ivDiamondCall = ivDiamondCall;
    this.ivGift = ivGift;
    this.ivQuit = ivQuit;
    this.ivRefuseCalling = ivRefuseCalling;
    this.llBalance = llBalance;
    this.pbTime = pbTime;
    this.sivAvatar = sivAvatar;
    this.tvBalance = tvBalance;
    this.tvCallPrice = tvCallPrice;
    this.tvCallTip = tvCallTip;
    this.tvCountDown = tvCountDown;
    this.tvCountry = tvCountry;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvTopUp = tvTopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With a parent, the inflater still uses it for layout
    // parameters, and the root is added by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.rain_activity_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityLinkBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view. If
    // both iv_gift and tv_top_up are absent, the message names iv_gift, because it is looked up
    // first.
    int id;
    // Each failed lookup breaks out of this block. The normal path ends with the return inside it,
    // so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) break missingId;
      id = R.id.fl_local;
      FrameLayout flLocal = ViewBindings.findChildViewById(rootView, id);
      if (flLocal == null) break missingId;
      id = R.id.fl_remote;
      FrameLayout flRemote = ViewBindings.findChildViewById(rootView, id);
      if (flRemote == null) break missingId;
      id = R.id.gift_anim_layout;
      Rain_GiftAnimLayout giftAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimLayout == null) break missingId;
      id = R.id.group_balance_less;
      Group groupBalanceLess = ViewBindings.findChildViewById(rootView, id);
      if (groupBalanceLess == null) break missingId;
      id = R.id.group_calling;
      Group groupCalling = ViewBindings.findChildViewById(rootView, id);
      if (groupCalling == null) break missingId;
      id = R.id.group_receive;
      Group groupReceive = ViewBindings.findChildViewById(rootView, id);
      if (groupReceive == null) break missingId;
      id = R.id.group_request;
      Group groupRequest = ViewBindings.findChildViewById(rootView, id);
      if (groupRequest == null) break missingId;
      // Like every lookup here, the result is assigned straight to the declared field type, so a
      // view of an incompatible class in the layout fails at this point.
      id = R.id.iv_answer_calling;
      SVGAImageView ivAnswerCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCalling == null) break missingId;
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) break missingId;
      id = R.id.iv_cancel_calling;
      ImageView ivCancelCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelCalling == null) break missingId;
      id = R.id.iv_diamond_call;
      ImageView ivDiamondCall = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondCall == null) break missingId;
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) break missingId;
      id = R.id.iv_quit;
      ImageView ivQuit = ViewBindings.findChildViewById(rootView, id);
      if (ivQuit == null) break missingId;
      id = R.id.iv_refuse_calling;
      ImageView ivRefuseCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuseCalling == null) break missingId;
      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) break missingId;
      id = R.id.pb_time;
      ProgressBar pbTime = ViewBindings.findChildViewById(rootView, id);
      if (pbTime == null) break missingId;
      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) break missingId;
      id = R.id.tv_balance;
      Rain_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) break missingId;
      id = R.id.tv_call_price;
      Rain_FontTextView tvCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPrice == null) break missingId;
      id = R.id.tv_call_tip;
      Rain_FontTextView tvCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTip == null) break missingId;
      id = R.id.tv_count_down;
      Rain_FontTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) break missingId;
      id = R.id.tv_country;
      Rain_FontTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) break missingId;
      id = R.id.tv_nickname;
      Rain_FontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) break missingId;
      id = R.id.tv_price;
      Rain_FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) break missingId;
      id = R.id.tv_top_up;
      Rain_FontTextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) break missingId;
      // All lookups succeeded, so the cast root and the twenty-six views are passed in constructor
      // order, which matches the lookup order.
      return new RainActivityLinkBinding((ConstraintLayout) rootView,
          cardView, flLocal, flRemote, giftAnimLayout, groupBalanceLess, groupCalling, groupReceive,
          groupRequest, ivAnswerCalling, ivBg, ivCancelCalling, ivDiamondCall, ivGift, ivQuit,
          ivRefuseCalling, llBalance, pbTime, sivAvatar, tvBalance, tvCallPrice, tvCallTip,
          tvCountDown, tvCountry, tvNickname, tvPrice, tvTopUp);
    }
    // getResourceName gives the full resource name of the failing id, e.g. one ending in
    // id/pb_time when the progress bar is absent. That name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
