/*
 * Binds a ConstraintLayout-rooted item layout to four children: an ImageView, two
 * Rain_FontTextView fields and a plain View. inflate, with or without a parent, ends in bind. bind
 * resolves the children by ID in order and throws naming the first one that is missing.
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

public final class RainItemDailyBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final Rain_FontTextView tvDays;

  @NonNull
  public final Rain_FontTextView tvDiamond;

  /**
   * Typed as plain View, so the binding requires nothing of its concrete class beyond being found
   * by ID.
   */
  @NonNull
  public final View viewBg;

  private RainItemDailyBonusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFinish, @NonNull Rain_FontTextView tvDays, @NonNull Rain_FontTextView tvDiamond, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tvDays = tvDays;
    this.tvDiamond = tvDiamond;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainItemDailyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainItemDailyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand below rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rain_item_daily_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainItemDailyBonusBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the error path with id still set to that lookup; for example,
    // if only the first two children exist, id is R.id.tv_diamond.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_days;
      Rain_FontTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      Rain_FontTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }
      // Reached only after all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new RainItemDailyBonusBinding((ConstraintLayout) rootView, ivFinish, tvDays, tvDiamond, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
