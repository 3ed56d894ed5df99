package com.mc.cpyr.lib_common.dialog.vest

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Jobs #58 (gold award dialog), #60 (watch-video money task) and #61 (withdraw cash): the dialogs
 * come from their routes. All three paint their amounts in a colour whose name is hidden (""), which
 * Color.parseColor refuses as soon as the dialog's content is set up, so the opened dialogs are not
 * tested past their routes. The withdraw dialog's width keeps 74dp clear of the screen's width.
 */
@RunWith(RobolectricTestRunner::class)
class VestDialogRoutesTest {

    @Test
    fun awardRouteGivesTheAwardDialog() {
        val page = ARouter.getInstance().build("/libcommon/cornucopia/fm/award").navigation()
        assertTrue(page is AwardDialog)
    }

    @Test
    fun moneyTaskRouteGivesTheMoneyTaskDialog() {
        val page = ARouter.getInstance().build("/libcommon/cornucopia/fm/video/dialog").navigation()
        assertTrue(page is MoneyTaskDialog)
    }

    @Test
    fun withdrawRouteGivesTheWithdrawCashDialog() {
        val page = ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation()
        assertTrue(page is WithdrawCashDialog)
    }

    @Test
    fun theWithdrawDialogIs74dpNarrowerThanTheScreen() {
        val page = ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation() as WithdrawCashDialog
        val metrics = RuntimeEnvironment.getApplication().resources.displayMetrics
        assertEquals(metrics.widthPixels - (74 * metrics.density + 0.5f).toInt(), page.getDialogWidth())
    }
}
