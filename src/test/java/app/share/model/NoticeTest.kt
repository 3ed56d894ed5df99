package app.share.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A notice handed on in a bundle or intent comes back with its data. */
@RunWith(RobolectricTestRunner::class)
class NoticeTest {

    @Test
    fun aParcelledNoticeKeepsItsData() {
        val notice = Notice().apply {
            url = "http://news/1"
            code = "c1"
            tags = listOf("a", "b")
            type = 3
        }
        val parcel = Parcel.obtain()
        notice.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val restored = Notice.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("http://news/1", restored.url)
        assertEquals("c1", restored.code)
        assertEquals(listOf("a", "b"), restored.tags)
        assertEquals(3, restored.type)
    }
}
