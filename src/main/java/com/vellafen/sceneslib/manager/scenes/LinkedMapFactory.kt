/*
 * Function object that returns a new, empty insertion-ordered Int-to-Int map on each call.
 */
package com.vellafen.sceneslib.manager.scenes

object LinkedMapFactory : () -> LinkedHashMap<Int, Int> {
    override fun invoke(): LinkedHashMap<Int, Int> {
        return LinkedHashMap()
    }
}
