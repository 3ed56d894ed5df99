package com.app.base.ui

import app.ui.loading.ItemAdapter

/** The list pages name the item click listener of the app's item adapters as BaseItemBinder's. */
abstract class BaseItemBinder {
    interface OnItemClickListener<T> : ItemAdapter.OnItemClickListener<T>
}
