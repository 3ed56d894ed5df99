/*
 * Declares an abstract base class with no members or constructor parameters.
 */
package animation.driver.callback

abstract class AnimationDriver
