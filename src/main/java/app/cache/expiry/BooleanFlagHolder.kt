package app.cache.expiry

import app.common.model.BaseModel
import core.state.ItemStateHolder

class BooleanFlagHolder : BaseModel() {
    @JvmField
    val flag: ItemStateHolder<Boolean> = ItemStateHolder()
}
