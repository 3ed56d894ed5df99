/*
 * Consumes feed events without acting on them; accept only casts each value to FeedEvent.
 */
package app.feed.ui

import app.common.util.event.model.feed.FeedEvent
import io.reactivex.rxjava3.functions.Consumer

class NoOpConsumer<T> : Consumer<T>
{
	override fun accept(t: T)
	{
		t as FeedEvent
	}

	companion object
	{
		@JvmField
		val INSTANCE = NoOpConsumer<Any?>()
	}
}
