/*
 * Generic interface with no methods, so implementing it adds only a type.
 */
package ooOOoO0.oOo000oo.ooO00ooO.oooO000O.oOooooO.oo00o000.ooO00ooO.listener;

public interface Token<T> {

}
