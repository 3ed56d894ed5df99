package app.base.adapter

typealias BaseRecyclerAdapter<T, VH> = app.widget.adapter.BaseRecyclerAdapter<T, VH>
