/*
 * Binds the rain_fragment_anchor_list layout, a ConstraintLayout with two ImageViews, a
 * DslTabLayout and a ViewPager2. The inflate overloads create the tree and call bind, which finds
 * the four children in order and stores them in final fields; getRoot returns the container
 * itself.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;

public final class RainFragmentAnchorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull public final ImageView ivLang;
  @NonNull public final ImageView ivRank;
  /**
   * tabLayout and vpAnchor are only held side by side here; nothing in this class links the tabs
   * to the pager's pages.
   */
  @NonNull public final DslTabLayout tabLayout;
  @NonNull public final ViewPager2 vpAnchor;

  private RainFragmentAnchorListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLang, @NonNull ImageView ivRank,
      @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 vpAnchor) {
    this.rootView = rootView;
    this.ivLang = ivLang;
    this.ivRank = ivRank;
    this.tabLayout = tabLayout;
    this.vpAnchor = vpAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainFragmentAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainFragmentAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.rain_fragment_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainFragmentAnchorListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set; a missing tab_layout, for example, skips
    // vp_anchor and the message names tab_layout.
    missingId: {
      id = R.id.iv_lang;
      ImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) break missingId;
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) break missingId;
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) break missingId;
      id = R.id.vp_anchor;
      ViewPager2 vpAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vpAnchor == null) break missingId;
      // Reached only when all four views exist; the cast needs a ConstraintLayout root.
      return new RainFragmentAnchorListBinding((ConstraintLayout) rootView,
          ivLang, ivRank, tabLayout, vpAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
