/*
 * Pairs an optional playlist with a capacity that defaults to 100.
 */
package app.adapt.model

data class PlaylistWindow(
    var capacity: Int = 100,
    var playlist: Playlist? = null
)
