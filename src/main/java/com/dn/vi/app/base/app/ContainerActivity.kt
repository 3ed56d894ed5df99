package com.dn.vi.app.base.app

typealias ContainerActivity = app.container2.ContainerActivity
