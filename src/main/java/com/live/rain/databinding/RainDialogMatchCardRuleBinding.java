/*
 * Wraps the rain_dialog_match_card_rule layout. inflate builds the view tree and passes its root
 * to bind, which looks up the tv_ok text view and stores it with the LinearLayout root in an
 * instance whose fields never change.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainDialogMatchCardRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Rain_FontTextView tvOk;

  private RainDialogMatchCardRuleBinding(@NonNull LinearLayout rootView, @NonNull Rain_FontTextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainDialogMatchCardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and only then added to parent, so the parent still supplies
    // layout params while bind works on the root itself; with attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.rain_dialog_match_card_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainDialogMatchCardRuleBinding bind(@NonNull View rootView) {
    Rain_FontTextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
    // A missing tv_ok fails here, with the resource name in the message, instead of leaving a null
    // field behind.
    if (tvOk == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tv_ok)));
    }
    return new RainDialogMatchCardRuleBinding((LinearLayout) rootView, tvOk);
  }
}
