package com.mc.cpyr.lib_common.utils.anim

import animation.driver.value.AnimationController

// The animation controllers by AnimType position (see AnimType).
typealias BaseTypeAnimator = AnimationController
typealias FirstTypeAnimator = animation.driver.value.SetAnimationController
typealias SecondTypeAnimator = animation.driver.value.ObjectAnimatorController
typealias ThirdTypeAnimator = animation.driver.value.PropertyAnimatorController
typealias FourthTypeAnimator = animation.driver.value.ValueAnimatorDriver

