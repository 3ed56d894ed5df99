package app.common.scenes.ui.landing.page.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** Landing cards under a finished scene: one card per recommended scene; a tap opens that scene. */
class LandingCardsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = ViewModelProvider(requireActivity(), ScenesViewModelFactory())[ScenesViewModel::class.java]
        val cards = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (id in model.getSceneItem().shownIds) {
            val guide = ScenesManager.getInstance().getGuide(id) ?: continue
            cards.addView(TextView(requireContext()).apply {
                text = guide.info.sceneTitle
                setCompoundDrawablesWithIntrinsicBounds(guide.getIconRes(), 0, 0, 0)
                setOnClickListener { ScenesManager.getInstance().openScene(requireActivity(), id) }
            })
        }
        return cards
    }
}
