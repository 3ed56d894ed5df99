// The media pages' "row changed" event (type, row) under the name the video clean page posts it by.
package cleaner.media.ui.event

typealias MediaChangedEvent = app.guide.holder.ComponentWrapper
