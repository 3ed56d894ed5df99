package app.adapt.record.detail

typealias DetailRecord = app.model.item.DetailRecord
