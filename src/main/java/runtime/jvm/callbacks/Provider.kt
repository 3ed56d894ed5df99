package runtime.jvm.callbacks

/** A callback with no argument and no result, as the preview page passes its dialog actions. */
typealias Provider = () -> Unit
