/*
 * Binds the rain_activity_anchor_info layout to 29 typed child-view references plus its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing root to bind; both paths end in bind. bind fetches each child by resource id
 * in declaration order and passes them all to the private constructor. A missing view aborts the
 * whole binding with a NullPointerException naming the first absent id, so no partly filled
 * binding is ever returned. The binding only holds references and sets no text, images, adapters
 * or listeners.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_AgeView;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainActivityAnchorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class uses Rain_AgeView only through its id and calls none of its methods.
   */
  @NonNull
  public final Rain_AgeView ageView;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as LinearLayoutCompat, unlike the framework LinearLayouts llPhoto and llVideo; each
   * declared type must match the layout's element, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llCallFree;

  @NonNull
  public final LinearLayoutCompat llId;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Nothing here sets a layout manager or adapter on rvPhotos or rvVideos, so the caller must
   * configure both before they show items.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final Rain_FontTextView tvAge;

  @NonNull
  public final Rain_FontTextView tvCall;

  @NonNull
  public final Rain_FontTextView tvDeclaration;

  @NonNull
  public final Rain_FontTextView tvDot;

  @NonNull
  public final Rain_FontTextView tvHi;

  @NonNull
  public final Rain_FontTextView tvId;

  @NonNull
  public final Rain_FontTextView tvNext;

  @NonNull
  public final Rain_FontTextView tvNickname;

  @NonNull
  public final Rain_FontTextView tvPhoto1;

  @NonNull
  public final Rain_FontTextView tvPrice;

  @NonNull
  public final Rain_FontTextView tvPriceUnit;

  @NonNull
  public final Rain_FontTextView tvRegionName;

  @NonNull
  public final Rain_FontTextView tvStatus;

  @NonNull
  public final Rain_FontTextView tvVideo0;

  /**
   * viewLine and viewStatus are plain View references, so callers get only View methods unless
   * they cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStatus;

  /**
   * Parameters come in the same order as the fields and the lookups in bind; swapping two of the
   * many Rain_FontTextView arguments would still compile but silently exchange their references.
   */
  private RainActivityAnchorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Rain_AgeView ageView, @NonNull ConstraintLayout clCall, @NonNull ImageView ivBack,
      @NonNull ImageView ivCall, @NonNull ImageView ivCover, @NonNull ImageView ivRight,
      @NonNull LinearLayoutCompat llCallFree, @NonNull LinearLayoutCompat llId,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llVideo, @NonNull RecyclerView rvPhotos,
      @NonNull RecyclerView rvVideos, @NonNull ConstraintLayout topBar,
      @NonNull Rain_FontTextView tvAge, @NonNull Rain_FontTextView tvCall,
      @NonNull Rain_FontTextView tvDeclaration, @NonNull Rain_FontTextView tvDot,
      @NonNull Rain_FontTextView tvHi, @NonNull Rain_FontTextView tvId,
      @NonNull Rain_FontTextView tvNext, @NonNull Rain_FontTextView tvNickname,
      @NonNull Rain_FontTextView tvPhoto1, @NonNull Rain_FontTextView tvPrice,
      @NonNull Rain_FontTextView tvPriceUnit, @NonNull Rain_FontTextView tvRegionName,
      @NonNull Rain_FontTextView tvStatus, @NonNull Rain_FontTextView tvVideo0,
      @NonNull View viewLine, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.clCall = clCall;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivCover = ivCover;
    this.ivRight = ivRight;
    this.llCallFree = llCallFree;
    this.llId = llId;
    this.llPhoto = llPhoto;
    this.llVideo = llVideo;
    this.rvPhotos = rvPhotos;
    this.rvVideos = rvVideos;
    this.topBar = topBar;
    this.tvAge = tvAge;
    this.tvCall = tvCall;
    this.tvDeclaration = tvDeclaration;
    this.tvDot = tvDot;
    this.tvHi = tvHi;
    this.tvId = tvId;
    this.tvNext = tvNext;
    this.tvNickname = tvNickname;
    this.tvPhoto1 = tvPhoto1;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRegionName = tvRegionName;
    this.tvStatus = tvStatus;
    this.tvVideo0 = tvVideo0;
    this.viewLine = viewLine;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; without a parent the inflater builds no
    // LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches in the inflater call, because attaching there would return the parent instead
    // of the layout root, and bind needs the root; a non-null parent still supplies matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.rain_activity_anchor_info, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityAnchorInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Twenty-nine lookups follow in declaration order; if both tv_price and view_status were
    // absent, the block would end with id equal to tv_price, and view_status would never be looked
    // up.
    missingId: {
      id = R.id.age_view;
      Rain_AgeView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.cl_call;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_call_free;
      LinearLayoutCompat llCallFree = ViewBindings.findChildViewById(rootView, id);
      if (llCallFree == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayoutCompat llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      Rain_FontTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_call;
      Rain_FontTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_declaration;
      Rain_FontTextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      Rain_FontTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      Rain_FontTextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tv_id;
      Rain_FontTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_next;
      Rain_FontTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      Rain_FontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_photo1;
      Rain_FontTextView tvPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto1 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      Rain_FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      Rain_FontTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // The id is tv_regionName while the field is tvRegionName, so renaming the id in the layout
      // means changing this constant as well.
      id = R.id.tv_regionName;
      Rain_FontTextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      Rain_FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_video0;
      Rain_FontTextView tvVideo0 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo0 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // All 29 lookups succeeded, yet the cast of rootView still throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new RainActivityAnchorInfoBinding((ConstraintLayout) rootView, ageView, clCall, ivBack,
          ivCall, ivCover, ivRight, llCallFree, llId, llPhoto, llVideo, rvPhotos, rvVideos, topBar,
          tvAge, tvCall, tvDeclaration, tvDot, tvHi, tvId, tvNext, tvNickname, tvPhoto1, tvPrice,
          tvPriceUnit, tvRegionName, tvStatus, tvVideo0, viewLine, viewStatus);
    }
    // getResourceName maps the int id back to its package:type/entry string, so the message names
    // the id as written in the layout, such as id/tv_price in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
