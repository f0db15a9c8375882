/*
 * Binds the rain_dialog_edit_nickname layout: an inner ConstraintLayout, a Rain_FontEditText, an
 * ImageView, a Rain_FontTextView and a plain TextView under a ConstraintLayout root. Construction
 * goes only through bind, reached directly or through either inflate method, and succeeds only
 * when all five children are present. getRoot returns the root for the caller to place.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontEditText;
import com.live.rain.rain_widget.Rain_FontTextView;

/**
 * @类描述 修改昵称弹框
 */
public final class RainDialogEditNicknameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final Rain_FontEditText etNickname;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Rain_FontTextView tvName;

    /**
     * Typed as a plain TextView, unlike the font text views, so any TextView subclass under
     * tv_request is accepted.
     */
    @NonNull
    public final TextView tvRequest;

    /**
     * Called only by bind, with five views it has checked for null.
     */
    private RainDialogEditNicknameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull Rain_FontEditText etNickname,
            @NonNull ImageView ivClose, @NonNull Rain_FontTextView tvName,
            @NonNull TextView tvRequest) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.etNickname = etNickname;
        this.ivClose = ivClose;
        this.tvName = tvName;
        this.tvRequest = tvRequest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false).
     */
    @NonNull
    public static RainDialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent supplies LayoutParams for the root either way. Only a true attachToParent
     * adds the root, and that needs a non-null parent.
     */
    @NonNull
    public static RainDialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rain_dialog_edit_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws after addView, the root stays in parent.
        return bind(root);
    }

    /**
     * Lookups go cl_container, et_nickname, iv_close, tv_name, tv_request. Example: with
     * et_nickname absent, id is R.id.et_nickname at the break, the last three ids are never
     * searched, and the exception names et_nickname.
     */
    @NonNull
    public static RainDialogEditNicknameBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        missingId: {
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.et_nickname;
            Rain_FontEditText etNickname = ViewBindings.findChildViewById(rootView, id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_name;
            Rain_FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_request;
            TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvRequest == null) {
                break missingId;
            }

            // A root other than a ConstraintLayout makes this cast throw ClassCastException.
            return new RainDialogEditNicknameBinding((ConstraintLayout) rootView, clContainer,
                    etNickname, ivClose, tvName, tvRequest);
        }
        // Only a break leads here, so id still holds the failed lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
