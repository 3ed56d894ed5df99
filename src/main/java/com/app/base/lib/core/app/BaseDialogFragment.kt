package com.app.base.lib.core.app

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
