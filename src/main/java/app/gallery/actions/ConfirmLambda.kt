/*
 * Callback that removes target's item from target's gallery through
 * GalleryPanel.removeFromGallery.
 */
package app.gallery.actions

import app.ui.text.GalleryPanel

class ConfirmLambda(@JvmField val target:RemoveStatusHandler):()->Unit{
    override fun invoke(){
        GalleryPanel.removeFromGallery(target.gallery,target.item)
    }
}
