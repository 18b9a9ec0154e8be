/*
 * On creation, records the application context, builds a process BA and an activity BA linked to
 * it, then runs code's and starter's process globals in that order.
 */
package com.melnevex;

import anywheresoftware.b4a.BA;

public class main extends android.app.Activity {
public static BA processBA;
public BA activityBA;
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Must come before initializeProcessGlobals, because starter's globals read it to find the files
// folder.
BA.applicationContext = getApplication();
processBA = new BA(getApplicationContext(), null);
activityBA = new BA(this, processBA);
initializeProcessGlobals();
}
public static void initializeProcessGlobals() {
try {
code._process_globals();
starter._process_globals();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
