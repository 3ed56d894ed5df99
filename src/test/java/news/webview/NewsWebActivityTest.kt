package news.webview

import android.os.Looper
import android.view.View
import app.adapt.model.Callback2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #69: a news item opens the article page, which loads the URL, follows the page state and reports its close. */
@RunWith(RobolectricTestRunner::class)
class NewsWebActivityTest {
    @Test
    fun loadsTheArticleShowsErrorsAndCallsBackOnClose() {
        val app = RuntimeEnvironment.getApplication()
        val closed = mutableListOf<Boolean>()
        NewsWebActivity.startActivity(app, "Title", "https://news.example/a.html", Callback2 { closed += it })
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(NewsWebActivity::class.java, intent).setup()
        val activity = controller.get()
        val webView = activity.binding.webView
        assertEquals("https://news.example/a.html", shadowOf(webView).lastLoadedUrl)

        // The web client reports a failed page: the error view shows; a new start hides it.
        activity.viewModel.errorLiveData.postValue(false)
        activity.viewModel.progressLiveData.postValue(40)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding.errorLayout.errorView.visibility)
        assertEquals(40, activity.binding.progressBar.progress)
        activity.viewModel.errorLiveData.postValue(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.binding.errorLayout.errorView.visibility)

        // Exit: the page closes and the caller hears of it.
        activity.binding.exitButton.performClick()
        controller.destroy()
        assertEquals(listOf(true), closed)
    }
}
