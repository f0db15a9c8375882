/*
 * Binds the rain_activity_main layout, a ConstraintLayout root holding twenty-four required views,
 * among them FrameLayouts, ImageViews, plain Views, two Groups, a DslTabLayout, a ViewPager2 and
 * an SVGAImageView. Each inflate overload inflates without letting the inflater attach and passes
 * the root to bind. bind checks all twenty-four views in one pass and builds the instance only
 * when every one exists. After construction the references are final, so one instance stays tied
 * to one inflated tree.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull public final FrameLayout flAnchor;
  @NonNull public final FrameLayout flGame;
  @NonNull public final FrameLayout flHome;
  @NonNull public final FrameLayout flMine;
  @NonNull public final FrameLayout flNews;
  @NonNull public final Group groupFreeCard;
  @NonNull public final Group groupSlide;
  @NonNull public final ImageView ivAnchor;
  @NonNull public final SVGAImageView ivArrowUp;
  @NonNull public final ImageView ivGame;
  @NonNull public final ImageView ivHome;
  @NonNull public final ImageView ivMine;
  @NonNull public final ImageView ivNews;
  @NonNull public final DslTabLayout tabLayoutMain;
  @NonNull public final Rain_FontTextView tvUnreadCount;
  @NonNull public final View viewBgFree;
  @NonNull public final View viewBgSlide;
  @NonNull public final View viewMask;
  @NonNull public final View viewTabBgAnchor;
  @NonNull public final View viewTabBgGame;
  @NonNull public final View viewTabBgHome;
  @NonNull public final View viewTabBgMine;
  @NonNull public final View viewTabBgNews;
  @NonNull public final ViewPager2 vpMain;

  /**
   * Private, so every instance comes from bind after all twenty-four views were found non-null.
   */
  private RainActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAnchor,
      @NonNull FrameLayout flGame, @NonNull FrameLayout flHome, @NonNull FrameLayout flMine,
      @NonNull FrameLayout flNews, @NonNull Group groupFreeCard, @NonNull Group groupSlide,
      @NonNull ImageView ivAnchor, @NonNull SVGAImageView ivArrowUp, @NonNull ImageView ivGame,
      @NonNull ImageView ivHome, @NonNull ImageView ivMine, @NonNull ImageView ivNews,
      @NonNull DslTabLayout tabLayoutMain, @NonNull Rain_FontTextView tvUnreadCount,
      @NonNull View viewBgFree, @NonNull View viewBgSlide, @NonNull View viewMask,
      @NonNull View viewTabBgAnchor, @NonNull View viewTabBgGame, @NonNull View viewTabBgHome,
      @NonNull View viewTabBgMine, @NonNull View viewTabBgNews, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.flAnchor = flAnchor;
    this.flGame = flGame;
    this.flHome = flHome;
    this.flMine = flMine;
    this.flNews = flNews;
    this.groupFreeCard = groupFreeCard;
    this.groupSlide = groupSlide;
    this.ivAnchor = ivAnchor;
    this.ivArrowUp = ivArrowUp;
    this.ivGame = ivGame;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivNews = ivNews;
    this.tabLayoutMain = tabLayoutMain;
    this.tvUnreadCount = tvUnreadCount;
    this.viewBgFree = viewBgFree;
    this.viewBgSlide = viewBgSlide;
    this.viewMask = viewMask;
    this.viewTabBgAnchor = viewTabBgAnchor;
    this.viewTabBgGame = viewTabBgGame;
    this.viewTabBgHome = viewTabBgHome;
    this.viewTabBgMine = viewTabBgMine;
    this.viewTabBgNews = viewTabBgNews;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach. The root gets no layout params from a container and
    // stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because attaching here
    // would make inflate return the parent rather than the layout root that bind expects. A
    // non-null parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.rain_activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first null lookup. Since id is assigned before every
    // lookup, it then holds exactly the id that was not found, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.fl_anchor;
      FrameLayout flAnchor = ViewBindings.findChildViewById(rootView, id);
      if (flAnchor == null) break missingId;
      id = R.id.fl_game;
      FrameLayout flGame = ViewBindings.findChildViewById(rootView, id);
      if (flGame == null) break missingId;
      id = R.id.fl_home;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) break missingId;
      id = R.id.fl_mine;
      FrameLayout flMine = ViewBindings.findChildViewById(rootView, id);
      if (flMine == null) break missingId;
      id = R.id.fl_news;
      FrameLayout flNews = ViewBindings.findChildViewById(rootView, id);
      if (flNews == null) break missingId;
      id = R.id.group_free_card;
      Group groupFreeCard = ViewBindings.findChildViewById(rootView, id);
      if (groupFreeCard == null) break missingId;
      id = R.id.group_slide;
      Group groupSlide = ViewBindings.findChildViewById(rootView, id);
      if (groupSlide == null) break missingId;
      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) break missingId;
      id = R.id.iv_arrow_up;
      // Declared as SVGAImageView. If the view carrying iv_arrow_up is of another class, the
      // assignment from the generic lookup throws ClassCastException rather than reaching the null
      // check.
      SVGAImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) break missingId;
      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) break missingId;
      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) break missingId;
      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) break missingId;
      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) break missingId;
      id = R.id.tab_layout_main;
      // The same type rule holds for DslTabLayout and, further down, ViewPager2: the found view
      // must be of that class or a subclass.
      DslTabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) break missingId;
      id = R.id.tv_unread_count;
      Rain_FontTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) break missingId;
      id = R.id.view_bg_free;
      // These lookups and the five tab-background ones are typed View, so any view class carrying
      // the id satisfies them; only presence is checked.
      View viewBgFree = ViewBindings.findChildViewById(rootView, id);
      if (viewBgFree == null) break missingId;
      id = R.id.view_bg_slide;
      View viewBgSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSlide == null) break missingId;
      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) break missingId;
      id = R.id.view_tab_bg_anchor;
      View viewTabBgAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBgAnchor == null) break missingId;
      id = R.id.view_tab_bg_game;
      View viewTabBgGame = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBgGame == null) break missingId;
      id = R.id.view_tab_bg_home;
      View viewTabBgHome = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBgHome == null) break missingId;
      id = R.id.view_tab_bg_mine;
      View viewTabBgMine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBgMine == null) break missingId;
      id = R.id.view_tab_bg_news;
      View viewTabBgNews = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBgNews == null) break missingId;
      id = R.id.vp_main;
      // vp_main is checked last, so a layout lacking only vp_main still runs all twenty-three
      // earlier lookups before failing.
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) break missingId;
      // Arguments must stay in the constructor's parameter order. Many share a type such as View,
      // FrameLayout or ImageView, so two swapped arguments would still compile and put a view into
      // the wrong field.
      return new RainActivityMainBinding((ConstraintLayout) rootView,
          flAnchor, flGame, flHome, flMine, flNews, groupFreeCard, groupSlide, ivAnchor, ivArrowUp,
          ivGame, ivHome, ivMine, ivNews, tabLayoutMain, tvUnreadCount, viewBgFree, viewBgSlide,
          viewMask, viewTabBgAnchor, viewTabBgGame, viewTabBgHome, viewTabBgMine, viewTabBgNews,
          vpMain);
    }
    // getResourceName returns the package:type/entry form, so a missing vp_main produces a message
    // ending in package:id/vp_main. The NullPointerException propagates to whoever called bind or
    // inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
