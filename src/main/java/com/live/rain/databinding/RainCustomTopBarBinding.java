/*
 * Binds the rain_custom_top_bar layout: seven required children under a ConstraintLayout root,
 * namely two ImageViews, a ShapeableImageView, three Rain_FontTextViews and a plain View. The
 * inflate methods produce the view tree and hand it to bind. bind checks the ids one after another
 * and constructs the binding only after all seven are found. A missing child stops the sequence at
 * once and becomes a NullPointerException carrying that child's resource name.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainCustomTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ShapeableImageView ivTitleHeader;

  @NonNull
  public final Rain_FontTextView tvRightSub;

  @NonNull
  public final Rain_FontTextView tvTitleCenter;

  @NonNull
  public final Rain_FontTextView tvTitleLeft;

  @NonNull
  public final View vPersonStatus;

  private RainCustomTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull ShapeableImageView ivTitleHeader, @NonNull Rain_FontTextView tvRightSub, @NonNull Rain_FontTextView tvTitleCenter, @NonNull Rain_FontTextView tvTitleLeft, @NonNull View vPersonStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivTitleHeader = ivTitleHeader;
    this.tvRightSub = tvRightSub;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.vPersonStatus = vPersonStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainCustomTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainCustomTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Attaching is done
    // separately, so the view passed to bind is the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.rain_custom_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainCustomTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_back, iv_right, iv_title_header, tv_right_sub, tv_title_center,
    // tv_title_left, v_person_status. For example, with iv_back and iv_right present but
    // iv_title_header absent, the third check breaks out with id set to R.id.iv_title_header, and
    // the last four ids are never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_title_header;
      ShapeableImageView ivTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleHeader == null) {
        break missingId;
      }

      id = R.id.tv_right_sub;
      Rain_FontTextView tvRightSub = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSub == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      Rain_FontTextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      Rain_FontTextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      // vPersonStatus is looked up as a plain View, so its class in the layout does not matter to
      // this check.
      id = R.id.v_person_status;
      View vPersonStatus = ViewBindings.findChildViewById(rootView, id);
      if (vPersonStatus == null) {
        break missingId;
      }
      // The argument order must match the constructor's parameter list: the two ImageViews first,
      // then the header image, the three text views and the status view.
      return new RainCustomTopBarBinding((ConstraintLayout) rootView, ivBack, ivRight, ivTitleHeader, tvRightSub, tvTitleCenter, tvTitleLeft, vPersonStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
