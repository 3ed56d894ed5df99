/*
 * Plays one looping background track from a raw resource inside a started service that cannot be
 * bound. Callers use the companion helpers, which send an intent carrying an action string through
 * startService, and onStartCommand dispatches on that action to play, pause or stop. The single
 * MediaPlayer lives in a field that onStartCommand and onLowMemory share. It is created on the
 * first play and set to null after a stop, so the next play builds a new one.
 */
package app.bgm

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import app.weather.common.util.log.logger.LoggerFactory
import app.weather.media.audio.res.R

class BgmService : Service() {
    companion object {
        @JvmStatic
        fun stop(act: Context) {
            // Stop is sent through startService so that it reaches onStartCommand as an
            // "action_stop" command.
            val intent = Intent(act, BgmService::class.java)
            intent.action = "action_stop"
            act.startService(intent)
        }

        @JvmStatic
        fun start(act: Context) {
            LoggerFactory.log("--start--BgmService")
            val intent = Intent(act, BgmService::class.java)
            intent.action = "action_play"
            act.startService(intent);
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null;
    }

    override fun onCreate() {
        super.onCreate()
        LoggerFactory.log("-BgmService-onCreate--");
    }

    /**
     * A null value means no player exists yet, or the last one was stopped by a stop action or by
     * low memory.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onLowMemory() {
        super.onLowMemory()
        mediaPlayer?.apply {
            stop();
            mediaPlayer = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LoggerFactory.log("-BgmService-onStartCommand--");
        // A null intent matches no action and does nothing.
        intent?.also {
            when (it.action) {
                "action_play" -> {
                    try {
                        // Repeated plays reuse the existing player, so only the first play creates
                        // one and sets it to loop.
                        if (mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, R.raw.weather_bgm)
                            mediaPlayer!!.isLooping = true
                        }
                        mediaPlayer!!.setOnPreparedListener {
                            mediaPlayer?.start()
                        };
                        // Calling start on a paused player resumes it, so "action_play" also
                        // resumes after "action_pause".
                        mediaPlayer!!.start();
                    } catch (e: Exception) {
                        System.out.print(e.message)
                    }

                }
                "action_pause" -> {
                    // Pausing keeps the player so that a later play continues from the same
                    // position.
                    mediaPlayer?.pause()
                }
                "action_stop" -> {
                    mediaPlayer?.apply {
                        stop();
                        mediaPlayer = null
                    }
                }
            }
        }


        return super.onStartCommand(intent, flags, startId)
    }
}
