package app.util

import android.text.style.AbsoluteSizeSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanHelperTest {

    @Test
    fun aPieceMissingFromTheTextLeavesTheLaterPiecesSized() {
        val text = SpanHelper.applySizeSpans("80 %", arrayOf<String?>("x", "%"), 12)

        val spans = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(3, text.getSpanStart(spans[0]))
    }
}
