/*
 * Supplies a new NetworkChecker on each call, used as a lazy initializer.
 */
package app.cleanup.point.menu

import ooOOoO0.oOooooO.oo00OO0o.repository.NetworkChecker

object NetworkCheckerFactory:()->NetworkChecker{
    override fun invoke(): NetworkChecker = NetworkChecker()
}
