package core.app.grid.model

/** One cell of the ruler grid: the [task] that fills slot [slot]. */
class RulerGrid2Model(val slot: Int, val task: Runnable)
