/*
 * Binds the rain_dialog_star_comment layout, a ConstraintLayout with two Group widgets, seven
 * ImageView children and five Rain_FontTextView children. inflate creates or attaches the view
 * tree, and bind looks up each child by ID, failing on the first one absent, before storing all
 * fourteen in final fields. groupStar and groupThx are Group widgets, so setting either one's
 * visibility shows or hides every view it references at once.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

public final class RainDialogStarCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupStar;

  @NonNull
  public final Group groupThx;

  @NonNull
  public final ImageView ivClickHere;

  /**
   * ivStar1 through ivStar5 are distinct fields with no array or list over them, so code that
   * updates a rating has to address each one by name.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final Rain_FontTextView tvBack;

  @NonNull
  public final Rain_FontTextView tvGot;

  @NonNull
  public final Rain_FontTextView tvRate;

  @NonNull
  public final Rain_FontTextView tvTip;

  @NonNull
  public final Rain_FontTextView tvTitle;

  private RainDialogStarCommentBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupStar, @NonNull Group groupThx, @NonNull ImageView ivClickHere, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull ImageView ivTop, @NonNull Rain_FontTextView tvBack, @NonNull Rain_FontTextView tvGot, @NonNull Rain_FontTextView tvRate, @NonNull Rain_FontTextView tvTip, @NonNull Rain_FontTextView tvTitle) {
    this.rootView = rootView;
    this.groupStar = groupStar;
    this.groupThx = groupThx;
    this.ivClickHere = ivClickHere;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivTop = ivTop;
    this.tvBack = tvBack;
    this.tvGot = tvGot;
    this.tvRate = tvRate;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RainDialogStarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RainDialogStarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation rather than inside it, so bind always receives the layout
    // root; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rain_dialog_star_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RainDialogStarCommentBinding bind(@NonNull View rootView) {
    // id tracks whichever lookup is running; when a break leaves the block, it still holds the
    // missing child's ID for the message below.
    int id;
    // The fourteen lookups run in declaration order and the first null ends the search, so a
    // layout missing both iv_star3 and tv_tip reports only iv_star3.
    missingId: {
      id = R.id.group_star;
      Group groupStar = ViewBindings.findChildViewById(rootView, id);
      if (groupStar == null) {
        break missingId;
      }

      id = R.id.group_thx;
      Group groupThx = ViewBindings.findChildViewById(rootView, id);
      if (groupThx == null) {
        break missingId;
      }

      id = R.id.iv_click_here;
      ImageView ivClickHere = ViewBindings.findChildViewById(rootView, id);
      if (ivClickHere == null) {
        break missingId;
      }

      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_back;
      Rain_FontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_got;
      Rain_FontTextView tvGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      Rain_FontTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      Rain_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      Rain_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new RainDialogStarCommentBinding((ConstraintLayout) rootView, groupStar, groupThx, ivClickHere, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, ivTop, tvBack, tvGot, tvRate, tvTip, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
