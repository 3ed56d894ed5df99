package app.gallery.core.database.entity

typealias MediaRecord = app.link.model.parcel.PlaybackRecord
