/*
 * Extracts the channel list from a response, normalizing each channel first; missing data or
 * channels yield an empty list.
 */
package app.feed.ui

import io.reactivex.rxjava3.functions.Function

/**
 * 转换响应为频道列表
 *
 */
internal object ResponseListMapper : Function<ChannelResponse, List<Channel>>
{
	override fun apply(t: ChannelResponse): List<Channel>
	{
		val channels = t.data()?.channels()
		if (channels != null)
		{
			for (channel in channels)
			{
				channel.normalize()
			}
			return channels
		}
		return emptyList()
	}
}
