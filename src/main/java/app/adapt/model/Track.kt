/*
 * Holds a track's fixed id, title and duration plus changeable artist, album and artwork.
 */
package app.adapt.model

import android.net.Uri

data class Track(
    val trackId: Long = 0,
    val title: String = "",
    val duration: Long = 0,
    var artist: String = "",
    var album: String = "",
    var artwork: Uri? = null
)
