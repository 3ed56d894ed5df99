package app.adcore.viewmodel

import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

/**
 * The multi-type list adapter of a landing header (the app's MultiTypeAdapter), with the name under
 * which the header registers the binder of an item class (the native ad): [registerAdapter].
 */
open class AdViewModelFactory : ooOOoO0.oo00OO0o.ooO00ooO.o0oo0ooo() {
    fun <T : Any> registerAdapter(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)
}
