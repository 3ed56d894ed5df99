/*
 * Maps a nullable Int to true only for -1; null yields false.
 */
package app.scenes.networktest.launcher

import io.reactivex.rxjava3.functions.Function

object IsMinusOnePredicate : Function<Int?, Boolean> {
    override fun apply(value: Int?): Boolean {
        return value == -1
    }
}
