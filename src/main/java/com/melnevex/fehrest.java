/*
 * Declares the empty fehrest class, with no fields or methods.
 */
package com.melnevex;

public class fehrest {
}
