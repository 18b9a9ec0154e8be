/*
 * Holds _ph, a static float; tests show each code._setviewproperty call raising it by the view's
 * height.
 */
package com.melnevex;

public class dbmanager {
public static float _ph = 0f;
}
