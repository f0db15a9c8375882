/*
 * Call-request answer that is Parcelable so it can travel to the call screen. writeToParcel and
 * createFromParcel must list the fields in the same order, so a new field needs both sides
 * changed.
 */
package com.live.rain.rain_bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A call request: live id, RTC channel and token, link type, free time of the call in ms, and the
 * user called.
 */
data class Rain_RequestLinkResp(
    val liveId: Int = 0,
    val cname: String? = null,
    val token: String? = null,
    val linkType: String? = null,
    val freeTimeMills: String? = null,
    val targetUserInfo: Rain_RequestTargetUserInfo? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order: liveId, cname, token, linkType, freeTimeMills, then targetUserInfo.
        dest.writeInt(liveId)
        dest.writeString(cname)
        dest.writeString(token)
        dest.writeString(linkType)
        // The free time is written as a string, not a number.
        dest.writeString(freeTimeMills)
        // targetUserInfo goes in as a Serializable object and may be null.
        dest.writeSerializable(targetUserInfo)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Rain_RequestLinkResp> {
        /**
         * Reads the fields back in the order written. A null targetUserInfo comes back through the
         * nullable cast as null.
         */
        override fun createFromParcel(source: Parcel) = Rain_RequestLinkResp(
            source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(),
            source.readSerializable() as Rain_RequestTargetUserInfo?,
        )

        override fun newArray(size: Int) = arrayOfNulls<Rain_RequestLinkResp>(size)
    }
}
