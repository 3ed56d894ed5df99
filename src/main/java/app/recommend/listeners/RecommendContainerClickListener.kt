/*
 * Shows the clicked guide scene, passing the container's context to tryShow as the place to show
 * it.
 */
package app.recommend.listeners

import android.view.View
import app.ui.loading.ItemAdapter
import com.vellafen.module.viewContainer.RecommendViewContainer
import scenes.guide.SceneGuide

class RecommendContainerClickListener(private val container: RecommendViewContainer) :
    ItemAdapter.OnItemClickListener<SceneGuide> {
    override fun onItemClick(view: View, position: Int, item: SceneGuide) {
        item.tryShow(container.context)
    }
}
