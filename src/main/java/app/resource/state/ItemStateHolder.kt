package app.resource.state

// The holder of a fly animation's events (ValueAnimatorDriver.state) under the name the lottery animations use.
typealias ItemStateHolder = o00OOO0O.oo0O0o00.o0OOooO0_2<animation.driver.value.AnimationEvent>
