package app.lock.container

/** The child of a container that is not forced: a label with [text]. */
class LabelChild(val text: String) : ContainerChild
