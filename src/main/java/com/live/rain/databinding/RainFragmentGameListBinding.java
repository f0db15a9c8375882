/*
 * Wraps a layout whose root is a FrameLayout and exposes no child views. inflate creates the
 * layout against the parent without attaching it, adds it only when attachToParent is true, and
 * wraps the root directly with no child lookup. A root of another type fails the cast.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kama.chat.R;

public final class RainFragmentGameListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RainFragmentGameListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainFragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_fragment_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RainFragmentGameListBinding((FrameLayout) root);
  }
}
