/*
 * Binds the rain_dialog_daily_bonus layout, exposing a Rain_DailyBonusView, a Rain_FontTextView
 * and a plain View under a ConstraintLayout root. The inflate methods inflate the layout and pass
 * its root to bind. bind looks up the three children and constructs the binding only when each one
 * exists.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_DailyBonusView;
import com.live.rain.rain_widget.Rain_FontTextView;

/**
 * @类描述 每日奖励弹框
 */
public final class RainDialogDailyBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Rain_DailyBonusView bonusView;

  @NonNull
  public final Rain_FontTextView tvSignIn;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, with all three views already checked for null.
   */
  private RainDialogDailyBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Rain_DailyBonusView bonusView, @NonNull Rain_FontTextView tvSignIn,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.bonusView = bonusView;
    this.tvSignIn = tvSignIn;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainDialogDailyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is always used to build LayoutParams, but the root is added to it only when
   * attachToParent is true. A true value with a null parent fails at addView.
   */
  @NonNull
  public static RainDialogDailyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_dialog_daily_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bonus_view, then tv_sign_in, then view_bg. A layout lacking only tv_sign_in reports
   * tv_sign_in, and view_bg is then never searched.
   */
  @NonNull
  public static RainDialogDailyBonusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.bonus_view;
      Rain_DailyBonusView bonusView = ViewBindings.findChildViewById(rootView, id);
      if (bonusView == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      Rain_FontTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RainDialogDailyBonusBinding((ConstraintLayout) rootView, bonusView, tvSignIn,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in a NullPointerException, whose text ends with the resource name of
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
