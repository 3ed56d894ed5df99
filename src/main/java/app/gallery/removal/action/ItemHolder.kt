/*
 * Wraps a single playback record in a mutable value typed Any.
 */
package app.gallery.removal.action

import app.link.model.parcel.PlaybackRecord

/**
 * 持有回收站中的一个条目
 */
class ItemHolder(record: PlaybackRecord) {
    var value: Any = record
}
