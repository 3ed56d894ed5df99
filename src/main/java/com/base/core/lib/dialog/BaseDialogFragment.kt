package com.base.core.lib.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
