package com.vellafen.gallery.bean

object GalleryConstants {

    /** Outcome of removing one media item: removed, or the system asked the user for permission first. */
    enum class RemoveStatus {
        REMOVED,
        REJECT_BY_PERMISSION
    }
}
