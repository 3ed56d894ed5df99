package app.core.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_network_test (the speed-test scene page); no variables. */
open class NetworkTestBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    /** The page's title bar. */
    class TitleInclude(val root: View) {
        val backView: View = root.findViewById(R.id.back_view)
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }

    /** The notice under the figures. */
    class NoticeInclude(val root: View) {
        val noticeText: TextView = root.findViewById(R.id.notice_text)
    }

    /** The line that shows once the scene's ad has loaded. */
    class StatusInclude(val root: View) {
        val statusText: TextView = root.findViewById(R.id.status_text)
    }

    @JvmField
    val titleInclude = TitleInclude(root.findViewById(R.id.title_include))

    /** The connected network's name. */
    @JvmField
    val connectName: TextView = root.findViewById(R.id.connect_name)

    @JvmField
    val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)

    /** The measured speed. */
    @JvmField
    val progressText: TextView = root.findViewById(R.id.progress_text)

    @JvmField
    val actionText: TextView = root.findViewById(R.id.action_text)

    @JvmField
    val noticeInclude = NoticeInclude(root.findViewById(R.id.notice_include))

    @JvmField
    val includedBinding = StatusInclude(root.findViewById(R.id.included_binding))

    @JvmField
    val loadingView: View = root.findViewById(R.id.loading_view)
}
