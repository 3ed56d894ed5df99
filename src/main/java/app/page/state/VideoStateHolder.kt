/*
 * A StateHolder subtype built from a value and a VideoState.
 */
package app.page.state

import com.tz.gg.thrid.kuaishou.VideoState

class VideoStateHolder(value: Any, state: VideoState) : StateHolder(value)
