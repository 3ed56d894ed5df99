// Root of the shared external storage, under which the sweeps look for junk.
package app.cache.sweep

import android.os.Environment
import app.storage2.FileUtils2

internal fun FileUtils2.getExternalStoragePath(): String = Environment.getExternalStorageDirectory().absolutePath
