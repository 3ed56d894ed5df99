/*
 * Builds NewsViewModel with the StringPoolInit object for any requested class that NewsViewModel
 * is assignable to, and rejects every other class.
 */
package app.news.single.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.guard.runtime.text.codec.StringDecoder
import app.news.impl.bootstrap.StringPoolInit

class NewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsViewModel(StringPoolInit) as T
        }
        // The exception is thrown for any class that NewsViewModel cannot be assigned to.
        throw IllegalArgumentException(StringDecoder.decodeString(byteArrayOf(), 170))
    }
}
