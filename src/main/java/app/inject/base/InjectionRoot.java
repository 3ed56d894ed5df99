/*
 * Base class with no fields or methods, so it adds no behaviour.
 */
package app.inject.base;

public class InjectionRoot {}
