package app.lock.container

/** The child of a forced container: the page shown expanded. */
class ExpandedChild : ContainerChild
