package app.image.loader2

import android.widget.ImageView
import app.image.loader.ImageLoader
import cn.hpkandroidsma.glactsio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The image loader entry hands its size and default images to the registered Glide loader. */
@RunWith(RobolectricTestRunner::class)
class ImageLoaderImplTest {

    @Test
    fun sizedLoadShowsTheDefaultImageWhileLoading() {
        val loader = ImageLoader.getInstance()
        loader.value = ImageLoaderImpl()
        val view = ImageView(RuntimeEnvironment.getApplication())

        loader.loadImage(view, File("missing.png"), 100, R.drawable.mine_icon_setting, R.drawable.api_icon_image_empty)

        assertEquals(R.drawable.mine_icon_setting, shadowOf(view.drawable).createdFromResId)
        loader.value = null
    }
}
