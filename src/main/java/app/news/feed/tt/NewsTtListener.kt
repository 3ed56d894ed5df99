/*
 * Receives news widget callbacks for detail enter and exit, item click, refresh finish and video
 * play. Each override calls the superclass method first and then writes one info line through
 * ScreenName.LOGGER. None of them reads the map it receives. NewsTtViewModel creates one instance
 * and passes it into the widget params it builds.
 */
package app.news.feed.tt

import app.image.screen.ScreenName
import com.bytedance.sdk.dp.IDPNewsListener
import o00OOO0O.o0oooOo0.ooOOoO0_2

class NewsTtListener : IDPNewsListener(){
    override fun onDPNewsDetailEnter(map: Map<String?, Any?>?) {
        // The superclass runs before the log, so any default handling in IDPNewsListener happens
        // first.
        super.onDPNewsDetailEnter(map)
        ScreenName.LOGGER.info(
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 171),
            ooOOoO0_2.oOOooo00(byteArrayOf(), 235)
        )
    }

    override fun onDPNewsDetailExit(map: Map<String?, Any?>?) {
        super.onDPNewsDetailExit(map)
        ScreenName.LOGGER.info(
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 62),
            ooOOoO0_2.oOOooo00(byteArrayOf(), 57)
        )
    }

    override fun onDPNewsItemClick(map: Map<String?, Any?>?) {
        super.onDPNewsItemClick(map)
        ScreenName.LOGGER.info(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 144),
            ooOOoO0_2.oOOooo00(byteArrayOf(), 102)
        )
    }
    /**
     * This is the only callback here that takes no map argument.
     */
    override fun onDPRefreshFinish() {
        super.onDPRefreshFinish()
        ScreenName.LOGGER.info(
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 20),
            ooOOoO0_2.oOOooo00(byteArrayOf(), 35)
        )
    }

    override fun onDPVideoPlay(map: Map<String?, Any?>?) {
        super.onDPVideoPlay(map)
        ScreenName.LOGGER.info(
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 155),
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 252)
        )
    }

}
