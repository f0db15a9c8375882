/*
 * Binds a layout rooted in a ScrollView to its ten child views: a photo RecyclerView, a
 * ShapeableImageView avatar and eight Rain_FontTextView fields. The one-argument inflate forwards
 * to the three-argument form with no parent. That form inflates without attaching, adds the root
 * to parent if asked, and passes it to bind. bind looks the children up in a fixed order and
 * either returns a binding holding all of them or throws for the first one that is absent.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are public and final, set once in the private constructor from bind's lookups, and
   * marked non-null because bind refuses to build the object otherwise.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final Rain_FontTextView tvAbout;

  @NonNull
  public final Rain_FontTextView tvBalance;

  @NonNull
  public final Rain_FontTextView tvBirthday;

  @NonNull
  public final Rain_FontTextView tvFeedback;

  @NonNull
  public final Rain_FontTextView tvId;

  @NonNull
  public final Rain_FontTextView tvLinkPhone;

  @NonNull
  public final Rain_FontTextView tvNickname;

  @NonNull
  public final Rain_FontTextView tvVip;

  /**
   * Argument order must match the call in bind; all ten children are positional, so swapping two
   * of the same type would still compile but bind the wrong views.
   */
  private RainFragmentMineBinding(@NonNull ScrollView rootView, @NonNull RecyclerView rvPhoto, @NonNull ShapeableImageView sivAvatar, @NonNull Rain_FontTextView tvAbout, @NonNull Rain_FontTextView tvBalance, @NonNull Rain_FontTextView tvBirthday, @NonNull Rain_FontTextView tvFeedback, @NonNull Rain_FontTextView tvId, @NonNull Rain_FontTextView tvLinkPhone, @NonNull Rain_FontTextView tvNickname, @NonNull Rain_FontTextView tvVip) {
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
    this.sivAvatar = sivAvatar;
    this.tvAbout = tvAbout;
    this.tvBalance = tvBalance;
    this.tvBirthday = tvBirthday;
    this.tvFeedback = tvFeedback;
    this.tvId = tvId;
    this.tvLinkPhone = tvLinkPhone;
    this.tvNickname = tvNickname;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RainFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the parent's layout params; the addView
    // that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rain_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainFragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last ID
    // tried.
    int id;
    missingId: {
      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      Rain_FontTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      // Example: a layout missing tv_about stops here on the third lookup with id equal to
      // R.id.tv_about, and the remaining seven lookups are skipped.
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      Rain_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      Rain_FontTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      Rain_FontTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_id;
      Rain_FontTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_link_phone;
      Rain_FontTextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      Rain_FontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      Rain_FontTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }
      // The root cast to ScrollView throws ClassCastException if bind is handed a view of another
      // type.
      return new RainFragmentMineBinding((ScrollView) rootView, rvPhoto, sivAvatar, tvAbout, tvBalance, tvBirthday, tvFeedback, tvId, tvLinkPhone, tvNickname, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
