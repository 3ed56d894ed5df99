package app.config.storage.path.holder

import app.base.holder.ComponentHolder

/** The app's own folder under the storage root (DirectoryPaths): named after the package. */
object DirectoryConfigHolder {
    @JvmStatic
    fun getFolderName(): String = ComponentHolder.baseAppComponent.context().packageName
}
