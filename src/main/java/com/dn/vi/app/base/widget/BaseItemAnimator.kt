package com.dn.vi.app.base.widget

import androidx.recyclerview.widget.DefaultItemAnimator

/** The lists' item animator: RecyclerView's default add/remove/move/change animations. */
open class BaseItemAnimator : DefaultItemAnimator()
