/*
 * Declares a marker interface with no members for types to implement.
 */
package app.adapt.model

interface Selectable
