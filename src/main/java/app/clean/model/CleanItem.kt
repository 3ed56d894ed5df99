package app.clean.model

/** A file the clean pages list and delete: the scans' [app.adapt.model.FileEntry]. */
typealias CleanItem = app.adapt.model.FileEntry
