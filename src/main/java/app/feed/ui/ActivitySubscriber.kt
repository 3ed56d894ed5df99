/*
 * Builds a HelpFragment for owner.activity and hands it to the emitter passed to ooO00ooO. The
 * fragment gets an InstallCheckResult from AppInstallChecker, owner.loginAnywhere as showLogo and
 * owner.title as clearFresh. Only when the view model reports a login does it also get a
 * ValueWrapper around that view model as showHealthTip.
 */
package app.feed.ui

import ads.config.naming.ValueWrapper
import app.common.device.info.util.install.AppInstallChecker
import app.lock.screen.ResourceLookup
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.O000OO0O_2
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oOOooO0o_2

/**
 * @ClassName      ActivitySubscriber
 */
class ActivitySubscriber<T> constructor(val owner: HostConfig) : O000OO0O_2<HelpFragment> {

    override fun ooO00ooO(emitter: oOOooO0o_2<HelpFragment>) {
        val home = ResourceLookup.instance
        val openFourth = home.openFourth()
        // Decode the obfuscated log message in place
        val message = byteArrayOf()
        for (index in 26 downTo 1) {
            message[index] = (message[index].toInt() xor message[index - 1].toInt()).toByte()
        }
        message[0] = (message[0].toInt() xor 70).toByte()
        openFourth.log(String(message, Charsets.UTF_8))
        val ownerActivity = owner.activity
        val check = AppInstallChecker.check(owner.activity)
        val help = HelpFragment(
            ownerActivity, InstallCheckResult(check) )
        val loggedIn = owner.viewModel.loggedIn()
        help.showLogo = owner.loginAnywhere
        if (loggedIn) {
            val viewModel = ValueWrapper(owner.viewModel)
            help.showHealthTip = viewModel
        }
        val title = owner.title
        help.clearFresh = title
        // The fragment is emitted and completed only while the emitter is not disposed; otherwise
        // it is built and then dropped without any emitter call.
        if (!(emitter as oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo.oOo000oo.ooO00ooO<HelpFragment>).isDisposed) {
            emitter.onNext(help)
            emitter.onComplete()
        }
    }
}
