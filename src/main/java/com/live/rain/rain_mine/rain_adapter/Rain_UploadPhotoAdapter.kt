/*
 * Binds album slots for photo upload. A slot with an empty or null address acts as the add button,
 * and a slot with an address shows the photo with a delete button. Taps are forwarded to the
 * callbacks set through onAddClick and onDeleteClick, and the list is not changed here.
 */
package com.live.rain.rain_mine.rain_adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kama.chat.R
import com.live.rain.rain_bean.Rain_AlbumBean
import com.live.rain.rain_utils.loadUrlRain

class Rain_UploadPhotoAdapter : BaseQuickAdapter<Rain_AlbumBean, BaseViewHolder>(R.layout.rain_item_upload_photo) {

    private var addClick: (() -> Unit)? = null
    private var deleteClick: ((Rain_AlbumBean) -> Unit)? = null

    fun onAddClick(addClick: () -> Unit) {
        this.addClick = addClick
    }

    fun onDeleteClick(deleteClick: (Rain_AlbumBean) -> Unit) {
        this.deleteClick = deleteClick
    }

    override fun convert(holderRain: BaseViewHolder, itemRain: Rain_AlbumBean) {
        // Each visibility is set on both branches so that a recycled view cannot keep the photo or
        // delete state from another slot.
        if (itemRain.address.isNullOrEmpty()) {
            holderRain.setVisible(R.id.iv_add, true)
            holderRain.setVisible(R.id.iv_photo, false)
            holderRain.setVisible(R.id.iv_delete, false)
            holderRain.setVisible(R.id.view_bg, false)
        } else {
            holderRain.setVisible(R.id.iv_add, false)
            holderRain.setVisible(R.id.iv_photo, true)
            holderRain.setVisible(R.id.iv_delete, true)
            holderRain.setVisible(R.id.view_bg, true)
            holderRain.getView<ImageView>(R.id.iv_photo).loadUrlRain(itemRain.address)
        }
        // Both listeners are attached on every bind, even when their view is hidden; delete
        // reports the item bound at this moment.
        holderRain.getView<ImageView>(R.id.iv_add).setOnClickListener {
            addClick?.invoke()
        }
        holderRain.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            deleteClick?.invoke(itemRain)
        }
    }
}
