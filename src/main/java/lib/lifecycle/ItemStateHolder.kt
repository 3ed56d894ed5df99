package lib.lifecycle

// The holder of a value animation's events (AnimationController.state) under the name the gold views use.
typealias ItemStateHolder = o00OOO0O.oo0O0o00.o0OOooO0_2<animation.driver.value.AnimationEvent>
