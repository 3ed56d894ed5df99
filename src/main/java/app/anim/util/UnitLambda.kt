/*
 * Callback that ignores its ItemStateHolder argument and returns Unit.
 */
package app.anim.util

import shared.model.ItemStateHolder

object UnitLambda: Function1<ItemStateHolder, Unit> {
    override fun invoke(p1: ItemStateHolder) {
    }
}
