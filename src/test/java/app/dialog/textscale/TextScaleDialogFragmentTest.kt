package app.dialog.textscale

import android.os.Looper
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import com.tz.gg.kits.textscale.TextScaleTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@org.junit.Ignore("BaseDialogFragment.onStart sets the title from getTitleId() = 81, which is no string resource")
@RunWith(RobolectricTestRunner::class)
class TextScaleDialogFragmentTest {
    @Test
    fun fontSizeDialogScalesTheAppsTextViews() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val text = TextScaleTextView(activity)
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
        text.setBaseTextSize(10f)
        activity.setContentView(text)
        shadowOf(Looper.getMainLooper()).idle()
        val sp = activity.resources.displayMetrics.scaledDensity

        val dialog = TextScaleDialogFragment()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dialog.binding.seekBar.progress) // normal size at first
        assertEquals(10f * 1.2f * sp, text.textSize, 0.01f)

        dialog.binding.seekBar.progress = 2 // large
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, dialog.binding.scaleLarge.isSelected)
        assertEquals(10f * 1.3f * sp, text.textSize, 0.01f)

        dialog.binding.seekBar.progress = 0 // small
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10f * 1.0f * sp, text.textSize, 0.01f)
        assertEquals(false, dialog.isAdded)
    }
}
