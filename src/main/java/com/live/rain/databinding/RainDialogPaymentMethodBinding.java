/*
 * Binds the rain_dialog_payment_method layout: a LinearLayout root with the rv_pay_channel
 * RecyclerView and the tv_goods and tv_pay text views. Both inflate overloads end in bind, which
 * resolves the three children in order and keeps them in final public fields alongside the private
 * root that getRoot returns.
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
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainDialogPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPayChannel;

  @NonNull
  public final Rain_FontTextView tvGoods;

  @NonNull
  public final Rain_FontTextView tvPay;

  private RainDialogPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPayChannel, @NonNull Rain_FontTextView tvGoods, @NonNull Rain_FontTextView tvPay) {
    this.rootView = rootView;
    this.rvPayChannel = rvPayChannel;
    this.tvGoods = tvGoods;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainDialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainDialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rain_dialog_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainDialogPaymentMethodBinding bind(@NonNull View rootView) {
    // The labeled block lets all three lookups share one failure path, since each null breaks out
    // with id set to the missing child's ID. If tv_goods is missing, rv_pay_channel has already
    // been found, id equals R.id.tv_goods, and the exception names that resource.
    int id;
    missingId: {
      id = R.id.rv_pay_channel;
      RecyclerView rvPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvPayChannel == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      Rain_FontTextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      Rain_FontTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }
      // Casting to LinearLayout requires the layout root to be one; any other root type throws
      // ClassCastException.
      return new RainDialogPaymentMethodBinding((LinearLayout) rootView, rvPayChannel, tvGoods, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
