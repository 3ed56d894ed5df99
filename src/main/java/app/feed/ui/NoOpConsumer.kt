package app.feed.ui

import app.common.util.event.model.feed.FeedEvent
import app.common.util.function.ValueConsumer

class NoOpConsumer<T> : ValueConsumer<T>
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
