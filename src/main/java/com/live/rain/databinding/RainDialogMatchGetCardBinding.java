/*
 * Binds the rain_dialog_match_get_card layout, a ConstraintLayout holding two Group widgets and
 * five Rain_FontTextView children. Either inflate overload produces a root and hands it to bind,
 * which resolves each child by ID in a fixed order and builds one instance holding them all. Each
 * Group sets the visibility of every view it references, so callers can switch whole blocks of the
 * dialog through groupTimeOk and groupTimeNotOk.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainDialogMatchGetCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupTimeNotOk;

  @NonNull
  public final Group groupTimeOk;

  @NonNull
  public final Rain_FontTextView tvGetNotOk;

  @NonNull
  public final Rain_FontTextView tvGetOk;

  @NonNull
  public final Rain_FontTextView tvMinutes;

  @NonNull
  public final Rain_FontTextView tvSeconds;

  @NonNull
  public final Rain_FontTextView tvSeeRule;

  private RainDialogMatchGetCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupTimeNotOk, @NonNull Group groupTimeOk, @NonNull Rain_FontTextView tvGetNotOk, @NonNull Rain_FontTextView tvGetOk, @NonNull Rain_FontTextView tvMinutes, @NonNull Rain_FontTextView tvSeconds, @NonNull Rain_FontTextView tvSeeRule) {
    this.rootView = rootView;
    this.groupTimeNotOk = groupTimeNotOk;
    this.groupTimeOk = groupTimeOk;
    this.tvGetNotOk = tvGetNotOk;
    this.tvGetOk = tvGetOk;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
    this.tvSeeRule = tvSeeRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainDialogMatchGetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainDialogMatchGetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding to parent afterwards keeps bind working on the layout root
    // itself; if attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.rain_dialog_match_get_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainDialogMatchGetCardBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names exactly the
    // child that was not found.
    int id;
    // Every lookup breaks out of this labeled block on its first null, skipping the constructor
    // and reaching the throw below. For example, if tv_minutes is absent, the first four lookups
    // succeed, id is left at R.id.tv_minutes, and the message names that resource.
    missingId: {
      id = R.id.group_time_not_ok;
      Group groupTimeNotOk = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeNotOk == null) {
        break missingId;
      }

      id = R.id.group_time_ok;
      Group groupTimeOk = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeOk == null) {
        break missingId;
      }

      id = R.id.tv_get_not_ok;
      Rain_FontTextView tvGetNotOk = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNotOk == null) {
        break missingId;
      }

      id = R.id.tv_get_ok;
      Rain_FontTextView tvGetOk = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOk == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      Rain_FontTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      Rain_FontTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_see_rule;
      Rain_FontTextView tvSeeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeRule == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new RainDialogMatchGetCardBinding((ConstraintLayout) rootView, groupTimeNotOk, groupTimeOk, tvGetNotOk, tvGetOk, tvMinutes, tvSeconds, tvSeeRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
