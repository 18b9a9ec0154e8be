/*
 * Static fields hold the settings of the view being built. Tests fill the strings before calling
 * code._setviewproperty, which reads them and updates _maxbottom, _finalize, _hasmatn and
 * _dbheight.
 */
package com.melnevex;

public class home {
/**
 * Colour fields hold four numbers joined by #, alpha first.
 */
public static String _dbtextcolor = "";
public static String _dbpage = "";
public static String _dbtext = "";
public static String _dbcornerradius = "";
public static String _dbborder = "";
public static String _dbcolor = "";
public static String _dbbordercolor = "";
public static String _dbaction = "";
public static String _dbactionto = "";
public static String _dbsnd = "";
public static String _dbtransition = "";
public static String _dbaligment = "";
public static String _dbheight = "";
public static String _dbfont = "";
public static String _dbfontsize = "";
public static String _dbviewtype = "";
public static String _dbimg = "";
public static int _fontsizechange = 0;
public static float _maxbottom = 0f;
public static int _finalize = 0;
public static boolean _hasmatn = false;
}
