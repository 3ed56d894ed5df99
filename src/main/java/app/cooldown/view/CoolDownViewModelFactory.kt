/*
 * Builds CoolDownViewModel for a ViewModelProvider and throws IllegalArgumentException for any
 * other requested class.
 */
package app.cooldown.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import o00OOO0O.o0oooOo0.ooOOoO0_2

/**
 * 创建 CoolDownViewModel 的工厂
 */
class CoolDownViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel, so the unchecked cast to T
        // holds.
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(ooOOoO0_2.oOOooo00(byteArrayOf(), 170))
    }
}
