package common.scenes.battery.data.local.dao

import app.data.remote.model.EntryDao
import com.common.core.data.db.dao.ScenesBatteryDao
import com.tz.gg.zz.popup.entity.ScenesBatteryData

/**
 * The battery database's DAO as ScenesBatteryDatabase_Impl hands it out: the stored readings
 * ([EntryDao], each a time and a charging state) read as the popup items ask for them.
 */
interface Consumer : ScenesBatteryDao, EntryDao {
    override suspend fun loadAll(): List<ScenesBatteryData> = getAll()

    override suspend fun getPhysicalActionsCount(batteryState: Int, physicalWindowEnd: Long, physicalWindowStart: Long): Int =
        getSince(physicalWindowStart).count { it.value == batteryState && it.timestamp <= physicalWindowEnd }
}
