package app.model

import app.adapt.model.FileEntry

/** A group of scanned files listed as one selectable row: label, total size ([stamp]), its files. */
data class ItemGroup(
    var visible: Boolean,
    val label: String,
    val stamp: Long,
    val children: ArrayList<FileEntry>?,
    val type: Int
)
