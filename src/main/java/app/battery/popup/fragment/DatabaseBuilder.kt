package app.battery.popup.fragment

import android.content.Context
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase

fun ScenesBatteryDatabase.Companion.buildDatabase(context: Context): ScenesBatteryDatabase = getInstance(context)
