package app.data.records

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An update record handed over in a Parcel. */
@RunWith(RobolectricTestRunner::class)
class UpdateInfoTest {
    @Test
    fun anUpdateRecordComesBackFromAParcelWithItsFields() {
        val parcel = Parcel.obtain()
        UpdateInfo(7, 1_700_000_000_000L, resumable = true, instantApply = true).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = UpdateInfo.CREATOR.createFromParcel(parcel)!!
        parcel.recycle()
        assertEquals(listOf(7, 1_700_000_000_000L, true, true),
            listOf(back.type, back.updateTime, back.resumable, back.instantApply))
    }
}
