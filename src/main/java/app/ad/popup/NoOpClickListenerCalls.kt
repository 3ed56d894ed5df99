// The Java-style reach to the NoOpClickListener object.
package app.ad.popup

internal val NoOpClickListener.instance: NoOpClickListener get() = this
