// The MMKV-backed settings store, under the package the home config imports it from.
package app.storage.prefs

typealias KeyValueStore = app.ui.util2.KeyValueStore
