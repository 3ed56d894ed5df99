/*
 * Builds a table from four integer values of appConfig to a new AppCfgState each, with all four
 * states sharing the one listener.
 */
package app.cache.debug

import android.util.SparseArray
import app.info.AppMetrics
import app.info.FeatureGate
import com.tz.gg.appproxy.AppCfgState

/**
 * Holds one [AppCfgState] for each configuration key of [appConfig].
 */
class AppConfigHolder(
    val appConfig: AppMetrics,
    val listener: FeatureGate
) {
    val statesByKey = SparseArray<AppCfgState>()

    init {
        // The keys are the values themselves, so if two of them are equal the later put replaces
        // the earlier state and fewer than four entries remain.
        statesByKey.put(appConfig.buildNumber, AppCfgState(listener))
        statesByKey.put(appConfig.minSdk, AppCfgState(listener))
        statesByKey.put(appConfig.targetSdk, AppCfgState(listener))
        statesByKey.put(appConfig.revision, AppCfgState(listener))
    }
}
