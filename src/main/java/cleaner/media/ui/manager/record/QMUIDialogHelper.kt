// The media pages' file selection under the name the video clean page drops a removed file by
// (removeItem: app/clean/ui/RemoveMediaCalls.kt).
package cleaner.media.ui.manager.record

typealias QMUIDialogHelper = app.selection.SelectionManager
