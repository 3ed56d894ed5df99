package app.widget.adapter

typealias ToolsAdapter = NetworkCheckViewModel
