/*
 * A dialog that lists six fixed languages plus an all-languages entry, reading and writing the
 * shared filter code in Rain_AppConfig. When the view is set up, it fills the adapter and then
 * refreshRain binds the list, marks the stored code and wires up taps. A language tap stores that
 * language's code and passes its display name to the caller's callback. The all entry stores an
 * empty code and passes an empty string. Either path emits the stored code on anchorFilterFlowRain
 * and dismisses the dialog.
 */
package com.live.rain.rain_anchor

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.rain.databinding.RainPopSelectLanguageBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_bean.Rain_LanguageBean
import com.live.rain.rain_common.Rain_LanguageConfig.ARABIC
import com.live.rain.rain_common.Rain_LanguageConfig.ENGLISH
import com.live.rain.rain_common.Rain_LanguageConfig.HINDI
import com.live.rain.rain_common.Rain_LanguageConfig.MALAYALAM
import com.live.rain.rain_common.Rain_LanguageConfig.TAMIL
import com.live.rain.rain_common.Rain_LanguageConfig.TELUGU
import com.live.rain.rain_manager.Rain_AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Rain_SelectLangPopWindow : Rain_BaseDialogFragment<RainPopSelectLanguageBinding>() {
    private var selectLangRain: ((String) -> Unit)? = null
    val adapterRain = Rain_SelectLangFilterAdapter()
    fun setOnSelectLangRain(selectLang: (String) -> Unit) {
        selectLangRain = selectLang
    }

    override fun initViewRain() {
        // setDataRain must run first, because setSelectedRain only marks items that are already in
        // the adapter's data.
        setDataRain()
        refreshRain()
    }

    override fun initDataRain() {
    }

    /**
     * Items appear in the list in the order they are added here.
     */
    private fun setDataRain() {
        val dataList: MutableList<Rain_LanguageBean> = ArrayList()
        dataList.add(Rain_LanguageBean(ENGLISH.lang, ENGLISH.lang2, ENGLISH.code))
        dataList.add(Rain_LanguageBean(HINDI.lang, HINDI.lang2, HINDI.code))
        dataList.add(Rain_LanguageBean(TAMIL.lang, TAMIL.lang2, TAMIL.code))
        dataList.add(Rain_LanguageBean(MALAYALAM.lang, MALAYALAM.lang2, MALAYALAM.code))
        dataList.add(Rain_LanguageBean(TELUGU.lang, TELUGU.lang2, TELUGU.code))
        dataList.add(Rain_LanguageBean(ARABIC.lang, ARABIC.lang2, ARABIC.code))
        adapterRain.setNewInstance(dataList)
    }

    fun refreshRain() {
        mBindingRain.rvLang.layoutManager = LinearLayoutManager(context)
        mBindingRain.rvLang.adapter = adapterRain
        // A null filter is passed on as an empty string.
        adapterRain.setSelectedRain(Rain_AppConfig.filterLangRain ?: "")
        adapterRain.setOnSelectLangRain { language ->
            Rain_AppConfig.filterLangRain = language.code
            // The callback receives the display name, while the code is what gets stored and
            // emitted.
            selectLangRain?.invoke(language.language)
            sendFlowRain()
        }
        // Both null and empty count as no filter, so in either case the all entry is highlighted.
        mBindingRain.tvAllLang.isSelected = Rain_AppConfig.filterLangRain.isNullOrEmpty()
        mBindingRain.ivAllLang.visibility =
            if (mBindingRain.tvAllLang.isSelected) View.VISIBLE else View.GONE
        if (mBindingRain.tvAllLang.isSelected) {
            mBindingRain.tvAllLang.textSize = 18f
            mBindingRain.tvAllLang.setTypeFace(2)
        } else {
            mBindingRain.tvAllLang.textSize = 14f
            mBindingRain.tvAllLang.setTypeFace(1)
        }
        mBindingRain.tvAllLang.setOnClickListener {
            // This stores an empty string rather than null; both count as all languages here, and
            // both emit an empty string below.
            Rain_AppConfig.filterLangRain = ""
            selectLangRain?.invoke("")
            adapterRain.setSelectedRain("")
            sendFlowRain()
        }
    }

    private fun sendFlowRain() {
        // The emit runs in a new coroutine on the Default dispatcher, so dismiss below does not
        // wait for it.
        CoroutineScope(Dispatchers.Default).launch {
            Rain_AppConfig.anchorFilterFlowRain.emit(Rain_AppConfig.filterLangRain ?: "")
        }
        dismiss()
    }
}
