/*
 * Handles a click on a list item by sending two analytics events through EventDispatcher and then
 * asking the clicked SceneGuide to show itself. Both events read scene data from the
 * ScenesViewModel of the fragment in the given FragmentHolder.
 */
package app.landing.content

import android.view.View
import app.cache.debug.EventDispatcher
import app.scenes.ads.loading.ScenesViewModel
import app.text.StringDecoder
import app.ui.loading.ItemAdapter
import base.text.XorCipher
import scenes.guide.SceneGuide

class ItemClickHandler(private val holder: FragmentHolder) : ItemAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(
        itemView: View,
        position: Int,
        item: Any?
    ) {
        // Throws ClassCastException if the adapter passes anything other than a SceneGuide,
        // including null.
        val sceneItem = item as SceneGuide

        val contentId = LandingContent.CONTENT_ID
        // The first event carries only the name of the current task state.
        val stateName = (holder.fragment.mModel as ScenesViewModel).getTaskState().name
        val params = androidx.collection.ArrayMap<String, String>()
        params[XorCipher.decode(byteArrayOf(), 8)] = stateName
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 93), params)

        //开始处理点击事件参数
        with((holder.fragment.mModel as ScenesViewModel).getSceneItem()) {
            val sceneInfo = getInfo()

            val extraEventParams = HashMap<String, String>()
            var taskName = ""
            shownIds.forEach {
                // Builds a plus-terminated list of the names of all shown ids, so names A and B
                // give "A+B+".
                taskName = "$taskName${this.getNameById(it)}+"
            }

            // Only codes 201 and 202 add an extra parameter; any other code skips it.
            when (code) {
                202 -> {
                    extraEventParams[StringDecoder.decode(byteArrayOf(), 233)] = StringDecoder.decode(
                        byteArrayOf(), 137
                    )
                }
                201 -> {
                    extraEventParams[XorCipher.decode(byteArrayOf(), 240)] = taskName
                }
            }
            extraEventParams[StringDecoder.decode(byteArrayOf(), 175)] = sceneInfo.sceneTitle
            // position must be a valid index into shownIds, or this throws
            // IndexOutOfBoundsException.
            extraEventParams[XorCipher.decode(byteArrayOf(), 16)] = getNameById(shownIds[position])

            EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 159), extraEventParams)
        }

        // Runs after both events are sent; requireContext throws IllegalStateException if the
        // fragment is not attached.
        sceneItem.tryShow(holder.fragment.requireContext())
    }
}
