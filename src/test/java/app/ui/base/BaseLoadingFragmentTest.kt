package app.ui.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cleanup.R
import app.cleanup.databinding.CyleLorBinding
import app.util.tuple.EmptyValue
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The loading page base (BaseLoadingFragment): each loading-state event of its model flips the
 * loading dialog. No page of the app extends it yet, so the test uses a page on the media list layout.
 */
@RunWith(RobolectricTestRunner::class)
class BaseLoadingFragmentTest {

    class PageModel : AppBaseViewModel()

    class Page : BaseLoadingFragment<CyleLorBinding, PageModel>() {
        override fun getLayoutId() = R.layout.cleanup_fragment_media_clean
        override fun getViewModel() = ViewModelProvider(this)[PageModel::class.java]
        override fun initData() {}
        override fun initView() {}
    }

    @Test
    fun aLoadingEventAfterTheViewIsRecreatedShowsTheDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        page.mModel.stateEvent.value = EmptyValue
        assertTrue(page.loadingDialog.isShowing)
    }
}
