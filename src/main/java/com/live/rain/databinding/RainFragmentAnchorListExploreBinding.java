/*
 * Binds the rain_fragment_anchor_list_explore layout, a ConstraintLayout with a RefreshLayout and
 * two RecyclerViews, rv_anchor and rv_status. inflate builds the tree and calls bind, which
 * resolves the three children by ID and keeps them in final fields next to the root.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import refresh.RefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;

public final class RainFragmentAnchorListExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * These views are found by searching the tree under the root, not only its direct children, so
   * either list may sit inside the refresh container.
   */
  @NonNull public final RefreshLayout refreshLayout;
  @NonNull public final RecyclerView rvAnchor;
  @NonNull public final RecyclerView rvStatus;

  private RainFragmentAnchorListExploreBinding(@NonNull ConstraintLayout rootView, @NonNull RefreshLayout refreshLayout,
      @NonNull RecyclerView rvAnchor, @NonNull RecyclerView rvStatus) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvAnchor = rvAnchor;
    this.rvStatus = rvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainFragmentAnchorListExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainFragmentAnchorListExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.rain_fragment_anchor_list_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainFragmentAnchorListExploreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run refresh_layout, rv_anchor, then rv_status; the first null breaks out with id set
    // to that child, so the message names only the first gap.
    missingId: {
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) break missingId;
      id = R.id.rv_anchor;
      RecyclerView rvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchor == null) break missingId;
      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) break missingId;
      return new RainFragmentAnchorListExploreBinding((ConstraintLayout) rootView,
          refreshLayout, rvAnchor, rvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
