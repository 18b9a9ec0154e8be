/*
 * Declares the empty catalog class, with no fields or methods.
 */
package com.melnevex;

public class catalog {
}
