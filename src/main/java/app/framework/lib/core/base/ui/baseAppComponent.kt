package app.framework.lib.core.base.ui

import app.base.component.AppComponent
import app.base.holder.ComponentHolder

val baseAppComponent: AppComponent get() = ComponentHolder.baseAppComponent
