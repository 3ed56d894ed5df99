package app.ui.dialog.password

import androidx.fragment.app.FragmentActivity
import app.guide.config.ConfigEntry
import app.network.connectivity.WifiInfo2
import app.wifi.connecting.WifiConnectingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs #16 and #15: Connect is enabled at 8 password characters and opens the connecting dialog with its steps. */
@RunWith(RobolectricTestRunner::class)
class WifiPasswordDialogTest {
    @Test
    fun connectWithPasswordOpensTheConnectingDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val wifi = WifiInfo2("Office", "00:11:22:33:44:66", -55, false, false, "[WPA2-PSK-CCMP][ESS]")
        val dialog = WifiPasswordDialog.newInstance(wifi)
        dialog.show(activity.supportFragmentManager, "password")
        activity.supportFragmentManager.executePendingTransactions()

        val binding = dialog.requireBinding()
        assertFalse(binding.connectButton.isEnabled)
        binding.passwordInput.setText("1234567")
        assertFalse(binding.connectButton.isEnabled)
        binding.passwordInput.setText("12345678")
        assertTrue(binding.connectButton.isEnabled)

        binding.connectButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val connecting = activity.supportFragmentManager.fragments.filterIsInstance<WifiConnectingDialog>().single()
        assertSame(wifi, connecting.resultHolder.ref.get())
        assertEquals("12345678", connecting.resultHolder.password)
        // the three connect steps are listed
        assertEquals(listOf(1, 2, 3), connecting.getStateHolder().items.map { (it as ConfigEntry).type })
    }
}
