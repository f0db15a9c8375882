/*
 * Binds the rain_custom_empty_view_small layout, whose only required child is a Rain_FontTextView
 * kept as tvTip under a ConstraintLayout root. inflate creates the tree and defers to bind, which
 * either returns the binding or throws when tv_tip cannot be found.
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

public final class RainCustomEmptyViewSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Rain_FontTextView tvTip;

  private RainCustomEmptyViewSmallBinding(@NonNull ConstraintLayout rootView, @NonNull Rain_FontTextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainCustomEmptyViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainCustomEmptyViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_custom_empty_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainCustomEmptyViewSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single lookup: a missing tv_tip breaks to the throw below, so the exception
      // message always names tv_tip.
      id = R.id.tv_tip;
      Rain_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new RainCustomEmptyViewSmallBinding((ConstraintLayout) rootView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
