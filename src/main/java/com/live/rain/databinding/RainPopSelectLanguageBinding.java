/*
 * Binds a ConstraintLayout-rooted layout to three children: an ImageView, a RecyclerView and a
 * Rain_FontTextView. inflate hands the root to bind after optionally attaching it to parent. bind
 * checks each child by ID in order, returning a binding only when all three exist and otherwise
 * throwing with the name of the first missing one.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainPopSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAllLang;

  @NonNull
  public final RecyclerView rvLang;

  @NonNull
  public final Rain_FontTextView tvAllLang;

  private RainPopSelectLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAllLang, @NonNull RecyclerView rvLang, @NonNull Rain_FontTextView tvAllLang) {
    this.rootView = rootView;
    this.ivAllLang = ivAllLang;
    this.rvLang = rvLang;
    this.tvAllLang = tvAllLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainPopSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainPopSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here for layout params only; when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rain_pop_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainPopSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // If ivAllLang is found but rvLang is not, the break leaves id at R.id.rv_lang and tv_all_lang
    // is never looked up.
    missingId: {
      id = R.id.iv_all_lang;
      ImageView ivAllLang = ViewBindings.findChildViewById(rootView, id);
      if (ivAllLang == null) {
        break missingId;
      }

      id = R.id.rv_lang;
      RecyclerView rvLang = ViewBindings.findChildViewById(rootView, id);
      if (rvLang == null) {
        break missingId;
      }

      id = R.id.tv_all_lang;
      Rain_FontTextView tvAllLang = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLang == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout or the cast throws.
      return new RainPopSelectLanguageBinding((ConstraintLayout) rootView, ivAllLang, rvLang, tvAllLang);
    }
    // Only reached through a break, so id is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
