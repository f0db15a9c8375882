/*
 * View binding for layout rain_activity_feedback, whose root is a LinearLayout. inflate loads the
 * layout and hands the root to bind. bind finds et_content, et_email, iv_back and tv_submit in
 * that order and throws a NullPointerException naming the first one missing. Otherwise it builds a
 * binding in which all four fields are non-null.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Rain_FontTextView tvSubmit;

  /**
   * Private, so only bind creates instances, after all four views are found.
   */
  private RainActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent, @NonNull EditText etEmail, @NonNull ImageView ivBack, @NonNull Rain_FontTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. The root is added to parent only when attachToParent is
    // true, and then bind runs on it.
    View root = inflater.inflate(R.layout.rain_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      // A null lookup leaves the block with id still set to the missing view, which the message
      // below reports.
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Rain_FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }
      // Reached only when all four lookups have returned a view.
      return new RainActivityFeedbackBinding((LinearLayout) rootView, etContent, etEmail, ivBack, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
