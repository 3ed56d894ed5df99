/*
 * Wraps one playback record in a mutable value typed Any.
 */
package app.gallery.removal.action

import app.link.model.parcel.PlaybackRecord

/**
 * 功能：记录引用
 */
class ItemRef(record: PlaybackRecord) {
    var value: Any = record
}
