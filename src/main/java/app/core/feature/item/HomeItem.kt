// A home function item (banner and hot grid): the home menu's UpdateInfo (its type is the function id).
package app.core.feature.item

typealias HomeItem = app.data.records.UpdateInfo
