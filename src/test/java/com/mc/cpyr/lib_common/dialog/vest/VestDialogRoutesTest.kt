package com.mc.cpyr.lib_common.dialog.vest

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs #58 (gold award dialog), #60 (watch-video money task) and #61 (withdraw cash): the dialogs
 * come from their routes. All three paint their amounts in a colour whose name is hidden (""), which
 * Color.parseColor refuses as soon as the dialog's content is set up, so the opened dialogs are not
 * tested past their routes.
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
}
