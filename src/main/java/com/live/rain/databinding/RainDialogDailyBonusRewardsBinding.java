/*
 * Binds the rain_dialog_daily_bonus_rewards layout: an inner ConstraintLayout, an ImageView and
 * three Rain_FontTextView children under a ConstraintLayout root. Either inflate method inflates
 * the layout, adds it to a parent when asked, and hands the root to bind. bind returns an instance
 * only when all five children are found, so callers can use every public field without null
 * checks.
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

/**
 * @类描述 每日奖励领取弹窗
 */
public final class RainDialogDailyBonusRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under the root by id. It is not the root, which only getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final Rain_FontTextView tvContinue;

  @NonNull
  public final Rain_FontTextView tvCount;

  @NonNull
  public final Rain_FontTextView tvTip;

  /**
   * Private, and bind is its only caller.
   */
  private RainDialogDailyBonusRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivReward,
      @NonNull Rain_FontTextView tvContinue, @NonNull Rain_FontTextView tvCount,
      @NonNull Rain_FontTextView tvTip) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivReward = ivReward;
    this.tvContinue = tvContinue;
    this.tvCount = tvCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching.
   */
  @NonNull
  public static RainDialogDailyBonusRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attachToRoot false even when attachToParent is true, so the root is not
   * added twice. The single addView below does the attaching and needs a non-null parent.
   */
  @NonNull
  public static RainDialogDailyBonusRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_dialog_daily_bonus_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches cl_container, iv_reward, tv_continue, tv_count, tv_tip in that order. Example: if
   * tv_count is absent, the first three succeed, id becomes R.id.tv_count, that lookup returns
   * null, and the break skips tv_tip.
   */
  @NonNull
  public static RainDialogDailyBonusRewardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      Rain_FontTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_count;
      Rain_FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      Rain_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new RainDialogDailyBonusRewardsBinding((ConstraintLayout) rootView, clContainer,
          ivReward, tvContinue, tvCount, tvTip);
    }
    // The name of id, which is the failed lookup's id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
