// Static helpers reached through the obfuscated facade name ooO00ooO: oOOoOO0O is
// androidx.lifecycle's Transformations.map, ooOO0oo is ResourcesCompat.getDrawable.
package oooOO.ooO00ooO.ooO00ooO.oOooooO

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.arch.core.util.Function
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

object ooO00ooO {
    @JvmStatic
    fun <X, Y> oOOoOO0O(source: LiveData<X>, mapFunction: Function<X, Y>): LiveData<Y> =
        Transformations.map(source, mapFunction)

    /** androidx.lifecycle's viewModelScope. */
    @JvmStatic
    fun O00OO00(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope =
        viewModel.viewModelScope

    @JvmStatic
    fun ooOO0oo(resources: Resources, @DrawableRes id: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(resources, id, theme)
}
