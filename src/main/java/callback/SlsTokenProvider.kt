package callback

import com.live.tracking.SlsListener

/**
 * Fetches fresh log-service credentials for the tracking helpers.
 */
interface SlsTokenProvider {
    fun getSlsTokenRain(listener: SlsListener)
}
