package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_security_check (the Wi-Fi security check scene page); no variables. */
open class SecurityCheckBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    class Title(val root: View) {
        val titleBar: View = root.findViewById(R.id.title_bar)
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }

    /** The risk line over the animation. */
    class SecurityLayout(val root: View) {
        val tvRisk: TextView = root.findViewById(R.id.tv_risk)
    }

    /** The line that shows once the scene's ad has loaded. */
    class LayoutInclude(val root: View) {
        val textView: TextView = root.findViewById(R.id.text_view)
    }

    @JvmField
    val title = Title(root.findViewById(R.id.title))

    @JvmField
    val securityLayout = SecurityLayout(root.findViewById(R.id.security_layout))

    @JvmField
    val start: LottieAnimationView = root.findViewById(R.id.start)

    /** The check's progress in per cent. */
    @JvmField
    val security: TextView = root.findViewById(R.id.security)

    /** How many risks the checks found. */
    @JvmField
    val tvDesc: TextView = root.findViewById(R.id.tv_desc)

    @JvmField
    val layoutInclude = LayoutInclude(root.findViewById(R.id.layout_include))
}
