package app.news.detail

typealias ExitClickListener = FinishClickListener
