package app.share.weather

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.app.base.lib.core.resource.Resource
import com.app.weather.module.data.bean.weather.detail.WeatherInfo
import com.app.weather.module.data.repository.WeatherRepository
import com.app.weather.module.main.model.ShareWrap
import com.app.weather.module.main.ui.viewmodel.ShareViewModel
import com.base.core.lib.common.state.ResultState
import com.vimedia.social.SocialManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Job #73, weather share: the share dialog (created by nothing in the first commit: the weather
 * module is missing) makes its card's QR code with a hidden (empty) error-correction level, which
 * zxing refuses, so the card shows without the QR code; the card is shared the way its buttons
 * share it: saved as a JPEG and handed to WeChat through the social SDK.
 */
@RunWith(RobolectricTestRunner::class)
class ShareWeatherFragmentTest {

    @Test
    fun cardGoesToWeChatAsAnImage() {
        val app = RuntimeEnvironment.getApplication()
        WeatherRepository.weatherLiveData.value = Resource.Success(WeatherInfo(shareImgUrl = ""))
        SocialManager.getInstance().signIn(mapOf("openid" to "o-1"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ShareWeatherFragment(ShareWrap("Hangzhou", "21°", "Sunny"))

        dialog.show(activity.supportFragmentManager, "share")
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(dialog.isAdded)

        val card = dialog.mBinding.root
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        card.measure(exactly(1080), exactly(1920))
        card.layout(0, 0, 1080, 1920)
        ShareWeatherFragment.shareToWeChat(dialog, 0)

        val shares = SocialManager.getInstance().shares
        val deadline = System.currentTimeMillis() + 10_000
        while (shares.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val saved = File(app.filesDir, "share.jpg")
        assertEquals(saved.absolutePath, shares.single()["imagePath"])
        assertEquals("0", shares.single()["type"])
        assertTrue(saved.length() > 0)
        val state = ViewModelProvider(activity).get(ShareViewModel::class.java).eventLiveData.value
        assertTrue("$state", state is ResultState.Loading)
    }
}
