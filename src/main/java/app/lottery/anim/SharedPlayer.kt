/*
 * Holds one process-wide MediaPlayer reference, null until some caller assigns it.
 */
package app.lottery.anim

import android.media.MediaPlayer

object SharedPlayer {
    @JvmField
    var mediaPlayer: MediaPlayer? = null
}
