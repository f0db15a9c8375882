/*
 * Lists languages and marks as selected each one whose code matches a given string. Selected rows
 * get an 18f label with typeface 2 and a visible check icon; other rows get 14f with typeface 1. A
 * tap reselects by that row's code, redraws the whole list, then passes the bean to the listener.
 */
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
     * Each bean's flag is overwritten, so a code that matches no item clears every selection.
     * Every item whose code matches is marked.
     */
    fun setSelectedRain(lang: String) {
        for (languageBean in data) {
            languageBean.selected = languageBean.code == lang
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Rain_LanguageBean) {
        // lan2 is joined straight onto the language name with no separator.
        if (item.lan2.isNotEmpty()) {
            holder.setText(R.id.tv_lang, item.language + item.lan2)
        } else {
            holder.setText(R.id.tv_lang, item.language)
        }
        holder.getView<TextView>(R.id.tv_lang).isSelected = item.selected
        val tvLang = holder.getView<Rain_FontTextView>(R.id.tv_lang)
        holder.getView<View>(R.id.iv_lang).visibility =
            if (item.selected) View.VISIBLE else View.GONE
        // isSelected was just set from item.selected, so this branch follows the same flag that
        // controls the check icon.
        if (tvLang.isSelected) {
            tvLang.textSize = 18f
            tvLang.setTypeFace(2)
        } else {
            tvLang.textSize = 14f
            tvLang.setTypeFace(1)
        }
        holder.getView<TextView>(R.id.tv_lang).setOnClickListener {
            // The selection is updated before the callback runs, so the adapter's data already
            // shows the new choice when the listener reads it.
            setSelectedRain(item.code)
            selectLangRain?.invoke(item)
        }
    }
}
