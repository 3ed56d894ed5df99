package app.lock.container

/** The body shown when the config is not available for this device: just a [message]. */
class PlaceholderBody(val message: String) : ContainerBody
