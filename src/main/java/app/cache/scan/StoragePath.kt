// Root of the shared external storage, under which the cache scanners look.
package app.cache.scan

import app.storage2.FileUtils2
import app.cache.sweep.getExternalStoragePath as storageRoot

internal fun FileUtils2.getExternalStoragePath(): String = storageRoot()
