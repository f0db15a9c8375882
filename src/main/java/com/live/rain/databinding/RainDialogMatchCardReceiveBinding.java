/*
 * Binds the rain_dialog_match_card_receive layout: a ConstraintLayout root with two ImageViews and
 * three Rain_FontTextViews, each held in a final field. The inflate overloads build the tree,
 * attach it only when asked, and hand the root to bind. bind checks iv_close, iv_light,
 * tv_card_num, tv_expire_time and tv_random_match in that order and stops at the first missing
 * one, so a binding is only returned fully populated.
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

public final class RainDialogMatchCardReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final Rain_FontTextView tvCardNum;

  @NonNull
  public final Rain_FontTextView tvExpireTime;

  @NonNull
  public final Rain_FontTextView tvRandomMatch;

  private RainDialogMatchCardReceiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivLight, @NonNull Rain_FontTextView tvCardNum, @NonNull Rain_FontTextView tvExpireTime, @NonNull Rain_FontTextView tvRandomMatch) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.tvCardNum = tvCardNum;
    this.tvExpireTime = tvExpireTime;
    this.tvRandomMatch = tvRandomMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainDialogMatchCardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainDialogMatchCardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null unless attachToParent is true, since addView is called on it only in
    // that case.
    View root = inflater.inflate(R.layout.rain_dialog_match_card_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainDialogMatchCardReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each of the five lookups. When, for example, the first three succeed
      // and tv_expire_time is missing, the break leaves id at R.id.tv_expire_time and
      // tv_random_match is never searched for.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      Rain_FontTextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      Rain_FontTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_random_match;
      Rain_FontTextView tvRandomMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomMatch == null) {
        break missingId;
      }
      // Constructor arguments follow the field order: ivClose, ivLight, tvCardNum, tvExpireTime,
      // tvRandomMatch.
      return new RainDialogMatchCardReceiveBinding((ConstraintLayout) rootView, ivClose, ivLight, tvCardNum, tvExpireTime, tvRandomMatch);
    }
    // Turns the failing int id into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
