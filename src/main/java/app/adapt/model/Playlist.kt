/*
 * Groups an optional header pair, a numeric id and the rows as menu rows.
 */
package app.adapt.model

data class Playlist(
    var header: LabelPair? = null, var playlistId: Long = 0, var tracks: List<MenuRow>? = null
)
