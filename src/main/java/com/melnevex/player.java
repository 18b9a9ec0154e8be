/*
 * Declares the empty player class, with no fields or methods.
 */
package com.melnevex;

public class player {
}
