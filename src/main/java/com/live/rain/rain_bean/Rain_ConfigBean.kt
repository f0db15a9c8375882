/*
 * Key/value pair that Android can pass in a Bundle or Intent through Parcelable. Writing and
 * reading must keep the same field order.
 */
package com.live.rain.rain_bean

import android.os.Parcel
import android.os.Parcelable

/** One server config entry (see Rain_ConfigKey). */
class Rain_ConfigBean(var key: String? = null, var value: String? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // key is written before value, and createFromParcel reads them back in that order.
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Rain_ConfigBean> {
        /**
         * The first readString fills key and the second fills value. Swapping the order would swap
         * the fields.
         */
        override fun createFromParcel(source: Parcel) = Rain_ConfigBean(source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<Rain_ConfigBean>(size)
    }
}
