package app.battery.popup.fragment

import app.base.framework.di.core.holder.ComponentHolder
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase

object DatabaseProvider : () -> ScenesBatteryDatabase {
    override fun invoke(): ScenesBatteryDatabase {
        val companion = ScenesBatteryDatabase.Companion
        val application = ComponentHolder.baseAppComponent.application()
        // Builds the shared database once, guarded by the companion's lock
        return synchronized(companion) {
            if (ScenesBatteryDatabase.instance == null) {
                ScenesBatteryDatabase.instance = companion.buildDatabase(application)
            }
            ScenesBatteryDatabase.instance!!
        }
    }
}
