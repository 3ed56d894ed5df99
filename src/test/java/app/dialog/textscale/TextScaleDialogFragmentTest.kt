package app.dialog.textscale

import android.os.Looper
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import com.tz.gg.kits.textscale.TextScaleTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job #46: the font size dialog's bar scales the app's scalable text views (small 1.0, normal 1.2, large 1.3). */
@RunWith(RobolectricTestRunner::class)
class TextScaleDialogFragmentTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fontSizeDialogScalesTheTextViews() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val text = TextScaleTextView(activity)
        text.setBaseTextSize(10f)
        activity.setContentView(text)
        idle()
        val metrics = activity.resources.displayMetrics
        fun px(sp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)
        assertEquals(px(12f), text.textSize, 0.01f) // normal size at first

        val dialog = TextScaleDialogFragment()
        dialog.show(activity.supportFragmentManager, null)
        idle()
        // opening the dialog keeps the size: the bar shows it, the text stays
        assertEquals(1, dialog.binding.seekBar.progress)
        assertTrue(dialog.binding.scaleMedium.isSelected)
        assertEquals(px(12f), text.textSize, 0.01f)

        dialog.binding.seekBar.progress = 2 // large
        idle()
        assertTrue(dialog.binding.scaleLarge.isSelected)
        assertFalse(dialog.binding.scaleMedium.isSelected)
        assertEquals(px(13f), text.textSize, 0.01f)

        dialog.binding.seekBar.progress = 0 // small
        dialog.binding.confirmButton.performClick()
        idle()
        assertEquals(px(10f), text.textSize, 0.01f)
        assertFalse(dialog.isAdded)
    }
}
