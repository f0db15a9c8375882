/*
 * Binds the rain_activity_about layout to typed references. Both inflate methods build the view
 * tree and pass its root to bind, which looks up twelve child views by resource id and hands them
 * to the private constructor. bind stops at the first child it cannot find and throws a
 * NullPointerException naming that id, so a binding it returns never holds a null field. The root
 * must be a ConstraintLayout, because bind casts it before storing it.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainActivityAboutBinding implements ViewBinding {
  /**
   * The root of the inflated tree; it is private and reached only through getRoot, while the child
   * references below are public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAgreementPolicy;

  @NonNull
  public final FrameLayout flAgreementUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPolicyArrow;

  @NonNull
  public final ImageView ivUserArrow;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final Rain_FontTextView tvAgreementPolicy;

  @NonNull
  public final Rain_FontTextView tvAgreementUser;

  @NonNull
  public final Rain_FontTextView tvAppName;

  @NonNull
  public final Rain_FontTextView tvTitleLeft;

  @NonNull
  public final Rain_FontTextView tvVersion;

  /**
   * Private, so bind is the only way to build an instance and every field is non-null; each
   * argument is stored once and never reassigned.
   */
  private RainActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAgreementPolicy, @NonNull FrameLayout flAgreementUser,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull ImageView ivPolicyArrow,
      @NonNull ImageView ivUserArrow, @NonNull ConstraintLayout topBar,
      @NonNull Rain_FontTextView tvAgreementPolicy, @NonNull Rain_FontTextView tvAgreementUser,
      @NonNull Rain_FontTextView tvAppName, @NonNull Rain_FontTextView tvTitleLeft,
      @NonNull Rain_FontTextView tvVersion) {
    this.rootView = rootView;
    this.flAgreementPolicy = flAgreementPolicy;
    this.flAgreementUser = flAgreementUser;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivPolicyArrow = ivPolicyArrow;
    this.ivUserArrow = ivUserArrow;
    this.topBar = topBar;
    this.tvAgreementPolicy = tvAgreementPolicy;
    this.tvAgreementUser = tvAgreementUser;
    this.tvAppName = tvAppName;
    this.tvTitleLeft = tvTitleLeft;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so a non-null parent only supplies LayoutParams for the
    // root; the view is added by hand below, and bind then runs on the root itself.
    View root = inflater.inflate(R.layout.rain_activity_about, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself; if both
    // iv_logo and tv_version were absent, id would still hold iv_logo here, because lookups run in
    // field order and stop at the first miss.
    missingId: {
      id = R.id.fl_agreement_policy;
      FrameLayout flAgreementPolicy = ViewBindings.findChildViewById(rootView, id);
      if (flAgreementPolicy == null) {
        break missingId;
      }

      id = R.id.fl_agreement_user;
      FrameLayout flAgreementUser = ViewBindings.findChildViewById(rootView, id);
      if (flAgreementUser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_policy_arrow;
      ImageView ivPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyArrow == null) {
        break missingId;
      }

      id = R.id.iv_user_arrow;
      ImageView ivUserArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserArrow == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement_policy;
      Rain_FontTextView tvAgreementPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPolicy == null) {
        break missingId;
      }

      id = R.id.tv_agreement_user;
      Rain_FontTextView tvAgreementUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementUser == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      Rain_FontTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      Rain_FontTextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_version;
      Rain_FontTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new RainActivityAboutBinding((ConstraintLayout) rootView, flAgreementPolicy,
          flAgreementUser, ivBack, ivLogo, ivPolicyArrow, ivUserArrow, topBar, tvAgreementPolicy,
          tvAgreementUser, tvAppName, tvTitleLeft, tvVersion);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the example above
    // gives a message ending in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
