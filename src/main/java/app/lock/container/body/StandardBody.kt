package app.lock.container.body

import app.lock.container.ContainerBody

/** The body of an available config whose cached settings are not valid (yet). */
class StandardBody : ContainerBody
