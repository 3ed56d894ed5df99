package app.ui.loading

typealias OnItemClickListener<T> = ItemAdapter.OnItemClickListener<T>
