package com.sdk.core.app.base.helper

typealias StepRunner = lib.core.app.base.helper.StepRunner
