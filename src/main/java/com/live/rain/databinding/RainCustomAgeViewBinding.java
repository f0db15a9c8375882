/*
 * Binds the rain_custom_age_view layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, an ImageView and a Rain_FontTextView, each kept as a final field. inflate
 * hands the inflated root to bind, which resolves the three ids in a fixed order and either
 * returns a fully populated binding or throws.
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

public final class RainCustomAgeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final Rain_FontTextView tvAge;

  private RainCustomAgeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conParent, @NonNull ImageView ivSex, @NonNull Rain_FontTextView tvAge) {
    this.rootView = rootView;
    this.conParent = conParent;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainCustomAgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainCustomAgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_custom_age_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainCustomAgeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order con_parent, iv_sex, tv_age; if, say, iv_sex is absent, id still
    // holds R.id.iv_sex when the break jumps past the return.
    missingId: {
      id = R.id.con_parent;
      ConstraintLayout conParent = ViewBindings.findChildViewById(rootView, id);
      if (conParent == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      Rain_FontTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }
      // The cast assumes the view given to bind is the layout's ConstraintLayout root; any other
      // type throws ClassCastException here.
      return new RainCustomAgeViewBinding((ConstraintLayout) rootView, conParent, ivSex, tvAge);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
