/*
 * Keeps validators in a concurrent map keyed by id. Each registration replaces any validator with
 * the same id and schedules OnlineTimeWork with a zero argument.
 */
package app.timesync

import app.base.core.common.di.holder.ComponentHolder
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

object ValidatorRegistry {
    val validators = ConcurrentHashMap<String, TimeValidator>()

    @JvmStatic
    fun register(id: String, validator: TimeValidator) {
        validators[id] = validator
        OnlineTimeWork.schedule(ComponentHolder.baseAppComponent.context(), 0L)
    }
}
