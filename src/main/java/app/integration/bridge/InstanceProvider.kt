package app.integration.bridge

import app.config.platform.android.support.component.ComponentFactory
import java.util.concurrent.Callable

internal object InstanceProvider : Callable<ComponentFactory.Component> {
    override fun call(): ComponentFactory.Component = ComponentFactory.create()
}
