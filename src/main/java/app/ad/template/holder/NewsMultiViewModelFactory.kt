/*
 * Builds the Consumer view model and passes StringPoolInit to it. Any class other than Consumer or
 * one of its supertypes throws IllegalArgumentException.
 */
package app.ad.template.holder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.strings.StringDecoder

class NewsMultiViewModelFactory : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		if (!modelClass.isAssignableFrom(Consumer::class.java)) {
			throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 35))
		}
		else {
			@Suppress("UNCHECKED_CAST") return Consumer(app.news.impl.bootstrap.StringPoolInit) as T
		}
	}
}
