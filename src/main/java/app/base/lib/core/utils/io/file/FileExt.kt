package app.base.lib.core.utils.io.file

import java.io.File

/** The file at this path; null for an empty path. */
fun String.toFile(): File? = if (isEmpty()) null else File(this)
