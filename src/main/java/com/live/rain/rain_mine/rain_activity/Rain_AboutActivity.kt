/*
 * About screen that shows the installed version and opens the user agreement or privacy policy in
 * the in-app web page screen.
 */
package com.live.rain.rain_mine.rain_activity

import android.content.Intent
import com.live.rain.databinding.RainActivityAboutBinding
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_common.Rain_H5Activity

/**
 * 关于: app name, version and the user agreement and privacy policy pages.
 */
class Rain_AboutActivity : Rain_BaseActivity<RainActivityAboutBinding>() {

    override fun initViewRain() {
        // The version name comes from the package manager with a "v" in front, so "1.2.0" is shown
        // as "v1.2.0".
        mBindingRain.tvVersion.text = "v" + packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun initListenerRain() {
        mBindingRain.ivBack.setOnClickListener { finish() }
        mBindingRain.flAgreementUser.setOnClickListener { openH5Rain("https://protocols.example/protocols/v1/agreement.html") }
        mBindingRain.flAgreementPolicy.setOnClickListener { openH5Rain("https://protocols.example/protocols/v1/privacy.html") }
    }

    /**
     * The page address goes to Rain_H5Activity as the "url" extra.
     */
    private fun openH5Rain(url: String) = startActivity(Intent(this, Rain_H5Activity::class.java).putExtra("url", url))
}
