package app.cleanup.databinding.header

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding
import app.modules.clean.databinding.CleanupToolbarBinding
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout cleanup_tencent_clean_header: the views its screen uses, no variables. */
abstract class CleanHeaderBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val headerLayout: ViewGroup,
    @JvmField val cleanFragment: CleanupToolbarBinding,
    @JvmField val animationView: LottieAnimationView,
    @JvmField val messageText: TextView,
    @JvmField val contentView: TextView
) : StaticViewBinding(component, root)
