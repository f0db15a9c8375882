/*
 * Binds the rain_dialog_update layout: a ConstraintLayout root with the iv_close image and the
 * tv_update and tv_version_new text views. inflate produces the tree and bind resolves the three
 * children, returning an instance whose public fields give direct access to them and whose getRoot
 * returns the container.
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

public final class RainDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Rain_FontTextView tvUpdate;

  @NonNull
  public final Rain_FontTextView tvVersionNew;

  private RainDialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull Rain_FontTextView tvUpdate, @NonNull Rain_FontTextView tvVersionNew) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvUpdate = tvUpdate;
    this.tvVersionNew = tvVersionNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload forwards null and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps bind on the layout root; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.rain_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainDialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one failure path: the first null breaks here with id naming that
    // child, for example R.id.tv_update when only that view is gone.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_update;
      Rain_FontTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_new;
      Rain_FontTextView tvVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNew == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new RainDialogUpdateBinding((ConstraintLayout) rootView, ivClose, tvUpdate, tvVersionNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
