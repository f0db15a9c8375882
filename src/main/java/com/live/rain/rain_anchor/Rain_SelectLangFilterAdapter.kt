package com.live.rain.rain_anchor

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kama.chat.R
import com.live.rain.rain_bean.Rain_LanguageBean
import com.live.rain.rain_widget.Rain_FontTextView

class Rain_SelectLangFilterAdapter :
    BaseQuickAdapter<Rain_LanguageBean, BaseViewHolder>(R.layout.rain_item_select_lang_filter) {
    var selectLangRain: ((Rain_LanguageBean) -> Unit)? = null
    fun setOnSelectLangRain(selectLang: ((Rain_LanguageBean) -> Unit)?) {
        selectLangRain = selectLang
    }

    /**
     * Marks only items whose code equals lang, so an empty or unknown lang clears every mark. The
     * full refresh is needed because two rows can change at once.
     */
    fun setSelectedRain(lang: String) {
        for (languageBean in data) {
            languageBean.selected = languageBean.code == lang
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Rain_LanguageBean) {
        // lan2 is joined to the name with no separator when present.
        if (item.lan2.isNotEmpty()) {
            holder.setText(R.id.tv_lang, item.language + item.lan2)
        } else {
            holder.setText(R.id.tv_lang, item.language)
        }
        holder.getView<TextView>(R.id.tv_lang).isSelected = item.selected
        val tvLang = holder.getView<Rain_FontTextView>(R.id.tv_lang)
        holder.getView<View>(R.id.iv_lang).visibility =
            if (item.selected) View.VISIBLE else View.GONE
        // Selected rows use 18sp with typeface 2 and other rows use 14sp with typeface 1. The
        // all-languages row in the popup uses the same pair.
        if (tvLang.isSelected) {
            tvLang.textSize = 18f
            tvLang.setTypeFace(2)
        } else {
            tvLang.textSize = 14f
            tvLang.setTypeFace(1)
        }
        holder.getView<TextView>(R.id.tv_lang).setOnClickListener {
            // The marks are updated before the callback, so the list already shows the new choice
            // when it runs.
            setSelectedRain(item.code)
            selectLangRain?.invoke(item)
        }
    }
}
