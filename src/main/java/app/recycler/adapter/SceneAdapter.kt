package app.recycler.adapter

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** The scene pages' list adapter: a multi-type adapter whose rows are drawn by the binder of their class. */
class SceneAdapter : MultiTypeAdapter() {
    fun <T : Any> registerType(clazz: KClass<T>, binder: ItemViewBinder<T, *>) = register(clazz.java, binder)
}
