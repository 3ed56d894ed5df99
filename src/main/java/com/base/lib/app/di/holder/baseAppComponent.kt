package com.base.lib.app.di.holder

import app.base.component.AppComponent
import app.base.holder.ComponentHolder

val baseAppComponent: AppComponent get() = ComponentHolder.baseAppComponent
