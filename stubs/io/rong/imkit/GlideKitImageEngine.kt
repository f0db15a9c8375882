// Stand-in for the IM SDK (no network): loads the portraits of the chat's message list with Glide.
package io.rong.imkit

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import io.rong.imlib.model.Message

open class GlideKitImageEngine {
    open fun loadConversationPortrait(context: Context, url: String, imageView: ImageView, message: Message?) {
        Glide.with(context).load(url).circleCrop().into(imageView)
    }
}
