/*
 * Holds _finalize, a static counter that code._setviewproperty changes along with those of home
 * and search.
 */
package com.melnevex;

public class page {
public static int _finalize = 0;
}
