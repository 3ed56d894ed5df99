/*
 * Wraps an ObservableField of WifiInfo2 for data binding, which starts out empty.
 */
package app.guide.config

import androidx.databinding.ObservableField
import app.network.connectivity.WifiInfo2

data class ObservableFieldHolder(@JvmField val field: ObservableField<WifiInfo2> = ObservableField())
