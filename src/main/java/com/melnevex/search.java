/*
 * Holds _finalize, a static counter that code._setviewproperty changes along with those of home
 * and page.
 */
package com.melnevex;

public class search {
public static int _finalize = 0;
}
