/*
 * Binds the rain_dialog_gift layout, exposing a RecyclerView and three TextViews under a
 * LinearLayout root. Its inflate method takes a parent and an attach flag, inflates detached,
 * attaches on request and passes the root to bind. bind resolves rv_gift, tv_balance, tv_recharge
 * and tv_send in that order and throws on the first that is missing.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;

public final class RainDialogGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSend;

  private RainDialogGiftBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGift,
      @NonNull TextView tvBalance, @NonNull TextView tvRecharge, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.rvGift = rvGift;
    this.tvBalance = tvBalance;
    this.tvRecharge = tvRecharge;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching through addView afterwards keeps that return value.
    View root = inflater.inflate(R.layout.rain_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainDialogGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      // tvBalance, tvRecharge and tvSend are looked up as plain TextViews, so a subclass in the
      // layout also satisfies the lookup.
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }
      // All four children are confirmed non-null at this point; the root must be a LinearLayout or
      // the cast throws.
      return new RainDialogGiftBinding((LinearLayout) rootView, rvGift, tvBalance, tvRecharge, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
