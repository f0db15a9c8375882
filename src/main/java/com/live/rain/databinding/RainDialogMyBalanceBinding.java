/*
 * Binds the rain_dialog_my_balance layout, a LinearLayout root holding the rv_balance RecyclerView
 * and the tv_balance text view. inflate creates the tree, optionally adds it to a parent, and
 * hands the root to bind, which looks up both children and returns an instance with fixed
 * references.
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

public final class RainDialogMyBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBalance;

  @NonNull
  public final Rain_FontTextView tvBalance;

  private RainDialogMyBalanceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBalance, @NonNull Rain_FontTextView tvBalance) {
    this.rootView = rootView;
    this.rvBalance = rvBalance;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainDialogMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainDialogMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.rain_dialog_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainDialogMyBalanceBinding bind(@NonNull View rootView) {
    // Lookups run rv_balance, then tv_balance; the first one that returns null breaks out with id
    // still set to its ID, which the exception message turns into a resource name.
    int id;
    missingId: {
      id = R.id.rv_balance;
      RecyclerView rvBalance = ViewBindings.findChildViewById(rootView, id);
      if (rvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      Rain_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }
      return new RainDialogMyBalanceBinding((LinearLayout) rootView, rvBalance, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
