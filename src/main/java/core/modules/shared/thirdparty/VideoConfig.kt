package core.modules.shared.thirdparty

typealias VideoConfig = app.page.PageParams
