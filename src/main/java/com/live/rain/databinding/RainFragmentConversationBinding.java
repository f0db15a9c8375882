/*
 * Wraps a layout whose root is a LinearLayout containing one RecyclerView, which is found by ID
 * when bound. inflate builds the views against the given parent without attaching them, adds the
 * root itself only if asked, then hands it to bind. bind looks up the list and throws an exception
 * naming the resource if it is absent.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;

public final class RainFragmentConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConversation;

  private RainFragmentConversationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvConversation) {
    this.rootView = rootView;
    this.rvConversation = rvConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply while the explicit addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rain_fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainFragmentConversationBinding bind(@NonNull View rootView) {
    int id = R.id.rv_conversation;
    RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
    if (rvConversation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RainFragmentConversationBinding((LinearLayout) rootView, rvConversation);
  }
}
