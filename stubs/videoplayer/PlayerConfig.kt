// Stand-in for the video player library's global settings: the engine factory that new VideoViews use.
package videoplayer

import xyz.doikki.videoplayer.player.PlayerFactory

class PlayerConfig private constructor(val playerFactory: PlayerFactory<*>?) {
    class PlayerConfigBuilder {
        var playerFactory: PlayerFactory<*>? = null

        fun build() = PlayerConfig(playerFactory)
    }
}

object PlayerConfigurator {
    private var config: PlayerConfig? = null

    fun setConfig(config: PlayerConfig) {
        this.config = config
    }

    fun getConfig() = config
}
