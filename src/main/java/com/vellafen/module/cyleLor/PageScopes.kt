package com.vellafen.module.cyleLor

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

// The coroutine scopes the media clean pages' click listeners launch their steps in: the page's
// own (scope) and its view's (viewScope).
internal val Fragment.scope: CoroutineScope get() = lifecycleScope
internal val Fragment.viewScope: CoroutineScope get() = viewLifecycleOwner.lifecycleScope
