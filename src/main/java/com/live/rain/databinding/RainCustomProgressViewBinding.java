/*
 * Binds the rain_custom_progress_view layout, which needs one child View, viewProgress, under a
 * ConstraintLayout root. bind is the single point that checks the child exists, and both inflate
 * overloads call it after inflating.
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

public final class RainCustomProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewProgress;

  private RainCustomProgressViewBinding(@NonNull ConstraintLayout rootView, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainCustomProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainCustomProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_custom_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainCustomProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // viewProgress is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      // Only reachable with a non-null viewProgress; a rootView that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new RainCustomProgressViewBinding((ConstraintLayout) rootView, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
