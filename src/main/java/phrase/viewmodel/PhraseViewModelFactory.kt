/*
 * Builds a PhraseViewModel whenever the requested class is assignable from PhraseViewModel, so
 * supertypes qualify too; any other class raises IllegalArgumentException.
 */
package phrase.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o00OOO0O.o0oooOo0.ooOOoO0_2

class PhraseViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhraseViewModel() as T
        }
        throw IllegalArgumentException(ooOOoO0_2.oOOooo00(byteArrayOf(), 198))
    }
}
