/*
 * Implements Lifecycle2 with no behaviour, since Lifecycle2 declares nothing.
 */
package app.link.router

class NoopLifecycle : Lifecycle2
