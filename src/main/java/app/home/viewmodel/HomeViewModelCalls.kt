// The setter form HomeViewModel calls on UpdateInfo's update time.
package app.home.viewmodel

import app.data.records.UpdateInfo

internal fun UpdateInfo.setUpdateTime(time: Long) {
    updateTime = time
}
