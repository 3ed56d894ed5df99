/*
 * A function object that passes each progress value it receives to owner.valueState.update.
 */
package animation.driver.callback.listener

class ProgressForwarder(
    @JvmField val owner: PowerGauge
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        owner.valueState.update(progress)
    }
}
