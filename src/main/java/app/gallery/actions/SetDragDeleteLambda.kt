/*
 * Callback that sets owner's drag mode to GalleryDrag.DELETE, assigning only when the mode
 * differs.
 */
package app.gallery.actions

import app.ui.text.GalleryPanel
import app.ui.text.GalleryPanel.GalleryDrag

class SetDragDeleteLambda(@JvmField val owner:GalleryPanel) : () -> Unit {
    override fun invoke() {
        if (owner.drag != GalleryDrag.DELETE){ owner.drag = GalleryDrag.DELETE }
    }
}
