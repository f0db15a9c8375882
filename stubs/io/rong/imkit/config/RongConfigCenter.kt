// Stand-in for the IM SDK (no network): the chat's settings the app changes (its portrait loader).
package io.rong.imkit.config

import io.rong.imkit.GlideKitImageEngine

object RongConfigCenter {
    private val featureConfig = FeatureConfig()

    fun featureConfig() = featureConfig

    class FeatureConfig {
        var imageEngine = GlideKitImageEngine()
            private set

        fun setKitImageEngine(engine: GlideKitImageEngine) {
            imageEngine = engine
        }
    }
}
