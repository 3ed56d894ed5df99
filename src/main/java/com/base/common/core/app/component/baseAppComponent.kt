package com.base.common.core.app.component

import app.base.component.AppComponent
import app.base.holder.ComponentHolder

val baseAppComponent: AppComponent get() = ComponentHolder.baseAppComponent
