package app.cleaner.core.storage.files

import app.storage2.FileUtils2

/** Deletes the file or folder at this path; false when nothing was deleted. */
fun String.delete(): Boolean = FileUtils2.delete(this)
