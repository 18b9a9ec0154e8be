package com.melnevex;

public class starter {
public static String _shared = "";
public static String  _process_globals() throws Exception{
// the folder that the FileProvider shares files from
_shared = new java.io.File(anywheresoftware.b4a.BA.applicationContext.getFilesDir(),"shared").getPath();
new java.io.File(_shared).mkdirs();
return "";
}
}
