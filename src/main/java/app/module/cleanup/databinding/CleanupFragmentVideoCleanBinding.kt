package app.module.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import app.binding.StaticViewBinding
import com.google.android.material.tabs.TabLayout

/** Binding of layout cleanup_fragment_video_clean: the views its screen uses, no variables. */
abstract class CleanupFragmentVideoCleanBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager,
    @JvmField val deleteButton: View,
    @JvmField val cleanButton: View,
    @JvmField val secondaryButton: View
) : StaticViewBinding(component, root)
