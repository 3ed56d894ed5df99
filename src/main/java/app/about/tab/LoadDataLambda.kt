/*
 * Loads one tab's data from the view model for the given activity and tab key, then hands the
 * result to the callback.
 */
package app.about.tab

import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2

/**
 * Lambda 表达式
 */
class LoadDataLambda(
	private val repository: TabContainerViewModel,
	private val activity: FragmentActivity,
	private val tabKey: String,
	private val consumer: Callback2<Any>
) {
	
	suspend fun invoke() {
		val result = repository.loadDataSync(activity, tabKey)
		// The result is passed on as Any, so the consumer has to cast it itself.
		consumer.accept(result)
	}
}
