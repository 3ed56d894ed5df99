package app.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import app.binding.StaticViewBinding
import com.google.android.material.tabs.TabLayout

/** Binding of layout cleanup_fragment_document_clean: the views its screen uses, no variables. */
abstract class CleanFragmentBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager,
    @JvmField val shareView: View,
    @JvmField val cleanView: View
) : StaticViewBinding(component, root)
