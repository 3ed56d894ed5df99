package com.vellafen.sceneslib.ui

import app.framework.core.ui.base.page.NavigationTarget
import kotlinx.coroutines.CoroutineScope

internal fun NavigationTarget.getScope(): CoroutineScope = viewScope
