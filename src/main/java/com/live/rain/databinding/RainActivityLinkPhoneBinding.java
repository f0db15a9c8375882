/*
 * Gives typed, final references to the eight views of the rain_activity_link_phone layout and to
 * its ConstraintLayout root. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves every view once and either returns a complete instance or throws, so no instance
 * ever holds a null view. Callers keep the instance and read its fields instead of searching the
 * view tree again.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontEditText;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainActivityLinkPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull public final Rain_FontEditText etCode;
  @NonNull public final Rain_FontEditText etPhone;
  @NonNull public final Group groupBind;
  @NonNull public final Group groupUnbound;
  @NonNull public final ImageView ivBack;
  @NonNull public final Rain_FontTextView tvCommit;
  @NonNull public final Rain_FontTextView tvGetCode;
  @NonNull public final Rain_FontTextView tvPhone;

  private RainActivityLinkPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Rain_FontEditText etCode,
      @NonNull Rain_FontEditText etPhone, @NonNull Group groupBind, @NonNull Group groupUnbound,
      @NonNull ImageView ivBack, @NonNull Rain_FontTextView tvCommit,
      @NonNull Rain_FontTextView tvGetCode, @NonNull Rain_FontTextView tvPhone) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.groupBind = groupBind;
    this.groupUnbound = groupUnbound;
    this.ivBack = ivBack;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityLinkPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and the root stays
    // detached, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityLinkPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToRoot true it would return the parent
    // instead of the layout root, and bind needs the layout root. The parent only supplies layout
    // params; attaching happens in the addView step below.
    View root = inflater.inflate(R.layout.rain_activity_link_phone, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityLinkPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that came back null.
    // Lookups run in field order, and the first missing view is the one reported.
    missingId: {
      id = R.id.et_code;
      Rain_FontEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) break missingId;
      id = R.id.et_phone;
      Rain_FontEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) break missingId;
      id = R.id.group_bind;
      Group groupBind = ViewBindings.findChildViewById(rootView, id);
      if (groupBind == null) break missingId;
      id = R.id.group_unbound;
      Group groupUnbound = ViewBindings.findChildViewById(rootView, id);
      if (groupUnbound == null) break missingId;
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.tv_commit;
      Rain_FontTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) break missingId;
      id = R.id.tv_get_code;
      Rain_FontTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) break missingId;
      id = R.id.tv_phone;
      Rain_FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) break missingId;
      return new RainActivityLinkPhoneBinding((ConstraintLayout) rootView,
          etCode, etPhone, groupBind, groupUnbound, ivBack, tvCommit, tvGetCode, tvPhone);
    }
    // Example: with et_phone absent, id keeps R.id.et_phone and the message ends with its resource
    // name in package:id/et_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
