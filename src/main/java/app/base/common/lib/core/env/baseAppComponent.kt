package app.base.common.lib.core.env

import app.base.component.AppComponent
import app.base.holder.ComponentHolder

val baseAppComponent: AppComponent get() = ComponentHolder.baseAppComponent
