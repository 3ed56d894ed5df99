package app.modules.feature.news.databinding

typealias FrequencyFragment = app.news.client.main.databinding.FrequencyFragment
