/*
 * Binds the rain_dialog_bind_phone_success layout: a LinearLayout root with one Rain_FontTextView,
 * tvOk. inflate creates the tree, optionally attaches it, and relies on bind for the single
 * lookup, which either yields the binding or throws naming tv_ok.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainDialogBindPhoneSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Rain_FontTextView tvOk;

  private RainDialogBindPhoneSuccessBinding(@NonNull LinearLayout rootView, @NonNull Rain_FontTextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainDialogBindPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainDialogBindPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_dialog_bind_phone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainDialogBindPhoneSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block has a single check, so on failure id is always R.id.tv_ok.
      id = R.id.tv_ok;
      Rain_FontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }
      // The cast requires the root passed to bind to be a LinearLayout.
      return new RainDialogBindPhoneSuccessBinding((LinearLayout) rootView, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
