/*
 * Base class for tab fragments that, the first time they become visible, pick a child fragment for
 * their tab name and pass the outcome to TabResultConsumer as an ApiResult. createBinding inflates
 * TabContainerBinding and shows or hides its container view according to isContainerVisible.
 * onFirstVisible then logs the tab name and configures the container. One specific tab name gets
 * its fragment synchronously from ScreenFragment; every other name is loaded asynchronously
 * through the activity-scoped TabContainerViewModel. Results use code 0 with a fragment for
 * success and code 1 with a message for failure.
 */
package app.about.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.R
import app.databinding.TabContainerBinding
import app.assets.AppLog
import core.ui.BaseFragment
import kotlinx.coroutines.launch
import app.adapt.model.ApiResult
import app.image.screen.ScreenFragment
import o00OOO0O.o0oooOo0.ooOOoO0_2
import util.bridge.Analytics
import util.text.ByteStringDecoder

abstract class BaseTabFragment : BaseFragment() {

    companion object {
        const val tabPosition = 0

        init {
            // Result is not used; the call is kept for its side effects.
            ooOOoO0_2.oOOooo00(byteArrayOf(), 43)
        }
    }

    /**
     * Scoped to the activity, so every tab fragment in the same activity shares one
     * TabContainerViewModel; lazy delays requireActivity until first use, which must come after
     * the fragment is attached.
     */
    protected val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return TabContainerBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // isContainerVisible is called during inflation, so any subclass state it reads must
            // already be set up by then.
            if (isContainerVisible()) {
                tabContainerView.visibility = View.VISIBLE
            } else {
                tabContainerView.visibility = View.GONE
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        AppLog.logInfo(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 62),
            ByteStringDecoder.decodeString(
                byteArrayOf(),
                18
            ) + getTabName()
        )

        setupTabContainer()

        val model = viewModel
        val activity = requireActivity()
        val tabName = getTabName()
        val resultConsumer = TabResultConsumer<Any>(this)

        // Only this one tab name is resolved synchronously; all other names take the view-model
        // path below.
        if (tabName == ByteStringDecoder.decodeString(byteArrayOf(), 76)) {
            val fragment = ScreenFragment.getInstance().createFragment(
                0, ByteStringDecoder.decodeString(byteArrayOf(), 235)
            )
            val result = if (fragment != null) {
                ApiResult(
                    0,
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 229),
                    fragment
                )
            } else {
                ApiResult(
                    1,
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 66)
                )
            }
            resultConsumer.accept(result)
        } else {
            // Launched in the activity's lifecycleScope rather than the fragment's, so loading is
            // tied to the activity's lifetime, not to this fragment's.
            activity.lifecycleScope.launch {
                try {
                    val fragment = model.loadTab(activity, tabName)
                    val result = if (fragment != null) {
                        ApiResult(0, null, fragment)
                    } else {
                        ApiResult(
                            1,
                            ooOOoO0_2.oOOooo00(byteArrayOf(22, 3, 83, 11, 21, 83, 11, 0, 90, 14, 19, 93, 0, 6, 30, 87), 1020033237)
                        )
                    }
                    resultConsumer.accept(result)
                } catch (e: Exception) {
                    val result = ApiResult<Any>(
                        1,
                        e.message ?: ByteStringDecoder.decodeString(byteArrayOf(-64, 7, -90, 31, -76, 19, -66, 10, -122, 12, -76, 26, -88, 21, -112, 28), -2037133874)
                    )
                    resultConsumer.accept(result)
                }
            }
        }
    }

    /**
     * Casts binding to TabContainerBinding, so it depends on createBinding having produced that
     * type; a subclass that inflates a different binding would make this cast throw.
     */
    fun setupTabContainer() {
        Analytics.applyDecoded(byteArrayOf(), 116, (binding as TabContainerBinding).tabContainer, 0)
    }

    open fun isContainerVisible(): Boolean {
        return false
    }

    abstract fun getTabName(): String
}
