/*
 * Binds the rain_dialog_connecting layout: a ProgressBar, a ShapeableImageView, two
 * Rain_FontTextView children and a plain View, all under a ConstraintLayout root. Both inflate
 * methods end in bind, which builds an instance only when every child is found, so no public field
 * is null. A missing child, or a root of another class, stops binding with an exception instead.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

/**
 * @类描述 连接中弹框
 */
public final class RainDialogConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbConnecting;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final Rain_FontTextView tvNickname;

  @NonNull
  public final Rain_FontTextView tvTip;

  @NonNull
  public final View viewBg;

  /**
   * Reached only from bind, after all five lookups succeed.
   */
  private RainDialogConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbConnecting, @NonNull ShapeableImageView sivAvatar,
      @NonNull Rain_FontTextView tvNickname, @NonNull Rain_FontTextView tvTip,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.pbConnecting = pbConnecting;
    this.sivAvatar = sivAvatar;
    this.tvNickname = tvNickname;
    this.tvTip = tvTip;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static RainDialogConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it. With
   * false, a given parent is used only to build the root's LayoutParams.
   */
  @NonNull
  public static RainDialogConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_dialog_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go pb_connecting, siv_avatar, tv_nickname, tv_tip, view_bg. If both tv_tip and view_bg
   * are absent, the break comes at tv_tip and only tv_tip is named.
   */
  @NonNull
  public static RainDialogConnectingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.pb_connecting;
      ProgressBar pbConnecting = ViewBindings.findChildViewById(rootView, id);
      if (pbConnecting == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      Rain_FontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      Rain_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Declared as View, so any view class under view_bg is accepted here.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new RainDialogConnectingBinding((ConstraintLayout) rootView, pbConnecting, sivAvatar,
          tvNickname, tvTip, viewBg);
    }
    // id is still the one whose lookup returned null, and it is turned into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
