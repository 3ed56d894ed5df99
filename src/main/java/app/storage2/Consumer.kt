package app.storage2

import app.base.holder.ComponentHolder

/** The storage root DirectoryPaths builds on, under the name it uses (Consumer.fragment). */
object Consumer {
    val fragment = StorageRoot

    object StorageRoot {
        /** The app's external files folder; "" when there is no external storage. */
        fun getRootDir(): String =
            ComponentHolder.baseAppComponent.context().getExternalFilesDir(null)?.absolutePath ?: ""
    }
}
