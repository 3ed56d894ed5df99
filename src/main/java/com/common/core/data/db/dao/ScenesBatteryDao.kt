package com.common.core.data.db.dao

import androidx.room.Dao
import com.tz.gg.zz.popup.entity.ScenesBatteryData

/** The popup scenes' battery records: plug/unplug actions, each with its time and charging state. */
@Dao
interface ScenesBatteryDao {

    suspend fun loadAll(): List<ScenesBatteryData>

    /** How many actions with [batteryState] fell between [physicalWindowStart] and [physicalWindowEnd]. */
    suspend fun getPhysicalActionsCount(batteryState: Int, physicalWindowEnd: Long, physicalWindowStart: Long): Int
}
