// The battery state BatteryMonitor publishes, under the name the charging screen imports.
package app.ad.lifecycle

typealias BatteryState = BatteryMonitor.BatteryState
