/*
 * Inflates the rain_activity_web layout and keeps typed references to its two required children, a
 * Rain_CustomTopBar and a WebView, under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks up each child by id and builds the instance only when every lookup succeeds;
 * otherwise it throws, naming the first missing id.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_CustomTopBar;

/**
 * @类描述 网页
 */
public final class RainActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Rain_CustomTopBar topBar;

  @NonNull
  public final WebView webView;

  private RainActivityWebBinding(@NonNull LinearLayout rootView, @NonNull Rain_CustomTopBar topBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets a non-null parent supply layout
    // params without attaching it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rain_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so after a break it names the first child
    // that was not found.
    missingId: {
      id = R.id.top_bar;
      Rain_CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new RainActivityWebBinding((LinearLayout) rootView, topBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
