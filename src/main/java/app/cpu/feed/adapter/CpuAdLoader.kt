/*
 * Binds the shared CPU feed loader to a ChannelListProvider that supplies its channel list.
 */
package app.cpu.feed.adapter

import android.content.Context
import app.feed.ui.ApiProvider

class CpuAdLoader(
    placementId: String,
    context: Context,
    appSid: String,
) : AbstractCpuFeedLoader(placementId, context, appSid) {

    override val channelProvider: ApiProvider.Repository = ChannelListProvider()
}
