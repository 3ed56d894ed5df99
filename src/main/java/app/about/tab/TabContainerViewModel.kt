package app.about.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.adapt.model.ApiResult
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Shared (activity-scoped) model of the tab pages: a tab's page is the fragment routed under the
 * tab's name; anything else under that name (a service, no route) gives no page.
 */
class TabContainerViewModel : ViewModel() {

    /** Called on the main thread (the page's lifecycle scope). */
    suspend fun loadTab(activity: FragmentActivity, tabName: String): Fragment? =
        ARouter.getInstance().build(tabName).navigation(activity) as? Fragment

    /** The tab's page as a result: code 0 with the fragment, or 1 with the reason. */
    suspend fun loadDataSync(activity: FragmentActivity, tabKey: String): ApiResult<Fragment> =
        try {
            val fragment = loadTab(activity, tabKey)
            if (fragment != null) ApiResult(0, null, fragment) else ApiResult(1, tabKey)
        } catch (e: Exception) {
            ApiResult(1, e.message)
        }
}
