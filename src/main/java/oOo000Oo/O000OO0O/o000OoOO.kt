// kotlin.text's CharSequence.contains under its obfuscated name.
package oOo000Oo.O000OO0O

fun CharSequence.o000OoOO(other: CharSequence, ignoreCase: Boolean = false): Boolean = contains(other, ignoreCase)
