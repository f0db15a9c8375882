/*
 * Binds the rain_dialog_lucky_vip_gift layout, holding the ConstraintLayout root and two
 * Rain_FontTextViews, tvGot and tvTitle. Both inflate overloads finish in bind. bind looks up
 * tv_got, then tv_title, and either builds the binding or throws a NullPointerException naming the
 * missing id.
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
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainDialogLuckyVipGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Rain_FontTextView tvGot;

  @NonNull
  public final Rain_FontTextView tvTitle;

  private RainDialogLuckyVipGiftBinding(@NonNull ConstraintLayout rootView, @NonNull Rain_FontTextView tvGot, @NonNull Rain_FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvGot = tvGot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainDialogLuckyVipGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainDialogLuckyVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_dialog_lucky_vip_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainDialogLuckyVipGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if tv_got exists but tv_title does not, the second check breaks out with id equal
      // to R.id.tv_title, and the exception message ends in that id's resource name.
      id = R.id.tv_got;
      Rain_FontTextView tvGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      Rain_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // rootView must be a ConstraintLayout for this cast to succeed.
      return new RainDialogLuckyVipGiftBinding((ConstraintLayout) rootView, tvGot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
