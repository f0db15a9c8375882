/*
 * View binding for layout rain_activity_anchor_media. inflate loads the layout unattached and
 * hands the root to bind. bind looks up ten child views by id in field order, stops at the first
 * one that is absent, and otherwise wraps them with the root in a new instance. A missing view
 * ends in a NullPointerException that names its resource, so every field of a built instance is
 * non-null.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_AnchorMediaView;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainActivityAnchorMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull public final ConstraintLayout clCall;
  @NonNull public final ImageView ivClose;
  @NonNull public final ImageView ivWarning;
  @NonNull public final LinearLayoutCompat llCallFree;
  @NonNull public final ShapeableImageView sivAvatar;
  @NonNull public final Rain_FontTextView tvHi;
  @NonNull public final Rain_FontTextView tvNickname;
  @NonNull public final Rain_FontTextView tvPrice;
  @NonNull public final Rain_FontTextView tvPriceUnit;
  @NonNull public final Rain_AnchorMediaView videoViewNew;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private RainActivityAnchorMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCall,
      @NonNull ImageView ivClose, @NonNull ImageView ivWarning,
      @NonNull LinearLayoutCompat llCallFree, @NonNull ShapeableImageView sivAvatar,
      @NonNull Rain_FontTextView tvHi, @NonNull Rain_FontTextView tvNickname,
      @NonNull Rain_FontTextView tvPrice, @NonNull Rain_FontTextView tvPriceUnit,
      @NonNull Rain_AnchorMediaView videoViewNew) {
    this.rootView = rootView;
    this.clCall = clCall;
    this.ivClose = ivClose;
    this.ivWarning = ivWarning;
    this.llCallFree = llCallFree;
    this.sivAvatar = sivAvatar;
    this.tvHi = tvHi;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.videoViewNew = videoViewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityAnchorMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityAnchorMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a parent, the inflater still derives layout
    // parameters from it, and the root is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.rain_activity_anchor_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityAnchorMediaBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this block. The code after the block runs only after such
    // a break, because the block otherwise returns.
    missingId: {
      id = R.id.cl_call;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) break missingId;
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) break missingId;
      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) break missingId;
      id = R.id.ll_call_free;
      LinearLayoutCompat llCallFree = ViewBindings.findChildViewById(rootView, id);
      if (llCallFree == null) break missingId;
      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) break missingId;
      id = R.id.tv_hi;
      Rain_FontTextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) break missingId;
      id = R.id.tv_nickname;
      Rain_FontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) break missingId;
      id = R.id.tv_price;
      Rain_FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) break missingId;
      id = R.id.tv_price_unit;
      Rain_FontTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) break missingId;
      id = R.id.video_view_new;
      Rain_AnchorMediaView videoViewNew = ViewBindings.findChildViewById(rootView, id);
      if (videoViewNew == null) break missingId;
      return new RainActivityAnchorMediaBinding((ConstraintLayout) rootView,
          clCall, ivClose, ivWarning, llCallFree, sivAvatar, tvHi, tvNickname, tvPrice, tvPriceUnit,
          videoViewNew);
    }
    // getResourceName turns the failing id into its full resource name for the message, e.g. a
    // name ending in id/tv_price when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
