package app.bgm

import android.content.Intent
import android.media.MediaPlayer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The background music service: "action_play" plays the looping music, "action_pause" pauses it and a
 * later "action_play" plays it on.
 */
@RunWith(RobolectricTestRunner::class)
class BgmServiceTest {

    @Test
    fun playAfterPausePlaysOn() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        var player: MediaPlayer? = null
        var shadow: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { created, createdShadow ->
            player = created
            shadow = createdShadow
        }
        val service = Robolectric.buildService(BgmService::class.java, Intent().setAction("action_play"))
            .create().startCommand(0, 1)
        assertTrue(player!!.isPlaying)

        // from here on the player refuses calls its state does not allow, as a device's player does
        shadow!!.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        service.withIntent(Intent().setAction("action_pause")).startCommand(0, 2)
        service.withIntent(Intent().setAction("action_play")).startCommand(0, 3)
        assertTrue(player!!.isPlaying)
    }
}
