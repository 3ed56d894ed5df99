package app.widget.list

import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

/**
 * The multi-type list adapter of a landing page (the app's MultiTypeAdapter), with the name under which
 * a page registers the binder of an item class: [found].
 */
open class NetworkCheckViewModel : ooOOoO0.oo00OO0o.ooO00ooO.o0oo0ooo() {
    fun <T : Any> found(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)
}
