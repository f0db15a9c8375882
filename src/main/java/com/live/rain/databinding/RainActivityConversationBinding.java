/*
 * View binding for layout rain_activity_conversation. inflate loads the layout and passes the root
 * to bind, which looks up seven child views by id in a fixed order. The first absent view ends the
 * lookup with a NullPointerException naming its resource. Otherwise every view and the root are
 * handed to the private constructor, so no field of a built instance is null.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_CustomTopBar;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainActivityConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull public final ImageView ivCall;
  @NonNull public final ImageView ivCloseTip;
  @NonNull public final ImageView ivGift;
  @NonNull public final LinearLayout llAction;
  @NonNull public final LinearLayout llTip;
  @NonNull public final Rain_CustomTopBar topBar;
  @NonNull public final Rain_FontTextView tvTip;

  /**
   * Reached only from bind, once all seven lookups have succeeded.
   */
  private RainActivityConversationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCall, @NonNull ImageView ivCloseTip,
      @NonNull ImageView ivGift, @NonNull LinearLayout llAction, @NonNull LinearLayout llTip,
      @NonNull Rain_CustomTopBar topBar, @NonNull Rain_FontTextView tvTip) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivCloseTip = ivCloseTip;
    this.ivGift = ivGift;
    this.llAction = llAction;
    this.llTip = llTip;
    this.topBar = topBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. A true attachToParent adds the root to
    // parent afterwards, and bind works on the same root in both cases.
    View root = inflater.inflate(R.layout.rain_activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityConversationBinding bind(@NonNull View rootView) {
    // Tracks the id in progress, so the message after a break reports the first missing view. If
    // iv_gift and tv_tip are both absent, iv_gift is named.
    int id;
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) break missingId;
      id = R.id.iv_close_tip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) break missingId;
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) break missingId;
      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) break missingId;
      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) break missingId;
      id = R.id.top_bar;
      Rain_CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) break missingId;
      id = R.id.tv_tip;
      Rain_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) break missingId;
      // Every lookup found its view, so the cast root and the seven views become a new binding.
      return new RainActivityConversationBinding((ConstraintLayout) rootView,
          ivCall, ivCloseTip, ivGift, llAction, llTip, topBar, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null result, so callers of bind and inflate
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
