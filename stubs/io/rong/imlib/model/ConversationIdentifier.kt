// Stand-in for the IM SDK (no network): names a conversation; passed to the chat screen as an extra.
package io.rong.imlib.model

import android.os.Parcel
import android.os.Parcelable

class ConversationIdentifier(val type: Conversation.ConversationType, var targetId: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(targetId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConversationIdentifier> {
            override fun createFromParcel(source: Parcel) = ConversationIdentifier(
                Conversation.ConversationType.valueOf(source.readString()!!), source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ConversationIdentifier>(size)
        }
    }
}
