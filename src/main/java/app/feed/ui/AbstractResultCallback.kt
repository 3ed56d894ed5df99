/*
 * Abstract base implementing ResultCallback, leaving onResult to subclasses.
 */
package app.feed.ui

abstract class AbstractResultCallback : ResultCallback
