/*
 * Function object that builds a new ScenesManager each time it is invoked.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesManagerFactory : () -> ScenesManager {
    override fun invoke(): ScenesManager {
        return ScenesManager()
    }
}
