package com.dn.vi.app.base.app

import app.base.component.AppComponent
import app.base.holder.ComponentHolder

val baseAppComponent: AppComponent get() = ComponentHolder.baseAppComponent
