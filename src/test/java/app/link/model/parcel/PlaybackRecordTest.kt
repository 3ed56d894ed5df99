package app.link.model.parcel

import org.junit.Assert.assertTrue
import org.junit.Test

class PlaybackRecordTest {

    @Test
    fun recordsWithTheSameIdAreFoundInAHashSet() {
        val first = PlaybackRecord(1000L, "/a.jpg", 10L, "recycled", 1L)
        val second = PlaybackRecord(1000L, "/b.jpg", 20L, "trashed", 2L)

        assertTrue(hashSetOf(first).contains(second))
    }
}
