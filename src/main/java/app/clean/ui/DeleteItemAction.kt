/*
 * A FileEntry callback that does nothing when invoked.
 */
package app.clean.ui

import app.adapt.model.FileEntry

internal object DeleteItemAction : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
//空方法
    }
}
