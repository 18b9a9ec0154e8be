/*
 * Static helper module for a content-driven Android app: it styles labels from the current row
 * fields held on the home module, sizes text for tablets, opens store pages in several app
 * markets, shares the app's APK or a text link, and shows colored toasts. _setviewproperty is the
 * core path: it reads color, border, font, alignment and action fields from mostCurrent._home,
 * hands off to _int2rgb, _gettextsize, _art and _loadbitmapp, and writes layout results back into
 * shared counters on other modules. _process_globals must run first, since it creates the typeface
 * wrapper that _setviewproperty loads fonts into. The market methods share one shape: a switch on
 * a market key, with any exception falling back to opening a web page.
 */
package com.melnevex;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.Common;

public class code {
/**
 * Single shared instance; the static methods reach other modules only through its reference
 * fields, so _home, _page, _search, _dbmanager and _starter must be set before _setviewproperty or
 * _shareapk runs.
 */
private static code mostCurrent = new code();
public Common __c = null;
/**
 * Asset name of the font currently held in _myfont; _setviewproperty compares against it to skip
 * reloading the same typeface for each label.
 */
public static String _oldfont = "";
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
public static String _serverurl = "";
public static String _apptype = "";
public com.melnevex.main _main = null;
public com.melnevex.starter _starter = null;
public com.melnevex.home _home = null;
public com.melnevex.page _page = null;
public com.melnevex.dbmanager _dbmanager = null;
public com.melnevex.fehrest _fehrest = null;
public com.melnevex.player _player = null;
public com.melnevex.search _search = null;
public com.melnevex.catalog _catalog = null;
/**
 * Always throws, as this module has no instance object to hand out; callers use the static
 * methods.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Applies a line spacing multiplier of _spc plus 1 px extra to the label, then estimates the new
 * text height by scaling the height measured before the change; the spacing change stays on the
 * label. Example: measured height 300 with a line height of 40 that becomes 41 gives 300 * 41 / 40
 * = 307.5.
 */
public static float  _art(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _label,float _spc) throws Exception{
Reflection _ref = null;
float _textheight = 0f;
float _standspc = 0f;
_ref = new Reflection();
_textheight = 0f;
_standspc = 0f;
// Measured first, while the old spacing still applies, so the ratio below starts from the
// unmodified height.
_textheight = (float) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_label.getText())));
_ref.Target = (Object)(_label.getObject());
_standspc = (float)(BA.ObjectToNumber(_ref.RunMethod("getLineHeight")));
_ref.Target = (Object)(_label.getObject());
// RunMethod3 passes both values as strings with their parameter types so reflection can find
// setLineSpacing(float, float); the first is extra pixels, the second the multiplier.
_ref.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(_spc),"java.lang.float");
_ref.Target = (Object)(_label.getObject());
// scale the measured height by the ratio of the new line height to the original one
return (float) (_textheight*(float)(BA.ObjectToNumber(_ref.RunMethod("getLineHeight")))/(double)_standspc);
}
/**
 * Builds a content URI for path/filename through the support FileProvider with the authority
 * package name + ".provider"; getUriForFile throws if no provider with that authority is declared
 * or the file lies outside its configured paths. _shareapk uses it so the receiving app can read
 * the copied APK.
 */
public static Object  _createfileprovideruri(anywheresoftware.b4a.BA _ba,String _path,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _fileprovider = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _file = null;
_fileprovider = new anywheresoftware.b4j.object.JavaObject();
_ctxt = new anywheresoftware.b4j.object.JavaObject();
// Uses the process-level BA when there is one, otherwise the given one; the same choice recurs
// before every StartActivity call.
_ctxt.InitializeContext(_ba.processBA!=null ?_ba.processBA : _ba);
_fileprovider.InitializeStatic("android.support.v4.content.FileProvider");
_file = new anywheresoftware.b4j.object.JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path),(Object)(_filename)});
return _fileprovider.RunMethod("getUriForFile",new Object[]{(Object)(_ctxt.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+(".provider")),(Object)(_file.getObject())});
}
/**
 * Opens the developer's page in the market named by _bazar. Keys are matched exactly; an unknown
 * key matches no case and nothing happens, while any exception, such as no app handling the
 * intent, records the error and opens the website instead.
 */
public static String  _getmahsol(anywheresoftware.b4a.BA _ba,String _bazar) throws Exception{
AriaMarkets _ama = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_ama = new AriaMarkets();
try {
// switchObjectToInt returns the index of the first equal string, so "bazar" is 0 and "shamim" is
// 6; the market branches hand off to the AriaMarkets library.
switch (BA.switchObjectToInt(_bazar,"bazar","myket","cando","parshub","iranapps","googel","shamim")) {
case 0: {
_ama.Cafebazaar_SafheToseDahande("DEVELOPER_ID");
 break; }
case 1: {
_ama.Myket_SafheToseDahande("examplesoft.exampleapp");
 break; }
case 2: {
_ama.Cando_SafheToseDahande("examplesoft");
 break; }
case 3: {
_ama.ParsHub_SafheToseDahande("examplesoft");
 break; }
case 4: {
_ama.IranApps_SafheToseDahande("examplesoft.exampleapp");
 break; }
case 5: {
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// With the package pinned below, only the store app can handle this https link; if it is not
// installed StartActivity fails and the catch opens the website.
_intent.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/developer?id=ExampleSoft");
// restrict the intent to the Play Store app
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_intent.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(_intent.getObject()));
 break; }
case 6: {
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(_pi.OpenBrowser("http://examplesoft.example/")));
 break; }
}
;
 } 
       catch (Exception e) {
			(_ba.processBA==null ? _ba : _ba.processBA).setLastException(e);
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(_pi.OpenBrowser("http://examplesoft.example/")));
 };
return "";
}
/**
 * Opens this app's rating page in the market named by _bazar, with the same switch-and-fallback
 * shape as _getmahsol; here the fourth key is "iranapps" and the fifth "parshub", and the "shamim"
 * key opens a fixed link other than the website.
 */
public static String  _getmnazar(anywheresoftware.b4a.BA _ba,String _bazar) throws Exception{
AriaMarkets _ama = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_ama = new AriaMarkets();
try {
switch (BA.switchObjectToInt(_bazar,"bazar","myket","cando","iranapps","parshub","googel","shamim")) {
case 0: {
_ama.Cafebazaar_SafheNazar(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 break; }
case 1: {
_ama.Myket_SafheNazarDehi("examplesoft.exampleapp");
 break; }
case 2: {
_ama.Cando_SafheNazar("examplesoft");
 break; }
case 3: {
_ama.IranApps_SafheNazarDehi("examplesoft.exampleapp",(int) (5));
 break; }
case 4: {
_ama.ParsHub_SafheNazarDehi("examplesoft.exampleapp");
 break; }
case 5: {
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
// restrict the intent to the Play Store app
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_intent.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(_intent.getObject()));
 break; }
case 6: {
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(_pi.OpenBrowser("http://t.me/exampleadmin")));
 break; }
}
;
 } 
       catch (Exception e) {
			(_ba.processBA==null ? _ba : _ba.processBA).setLastException(e);
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(_pi.OpenBrowser("http://examplesoft.example/")));
 };
return "";
}
/**
 * Opens the store listing of another package _pname in the chosen market; keys and order match
 * _getmahsol, and the "shamim" key or any failure opens the website.
 */
public static String  _getopenapp(anywheresoftware.b4a.BA _ba,String _bazar,String _pname) throws Exception{
AriaMarkets _ama = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_ama = new AriaMarkets();
try {
switch (BA.switchObjectToInt(_bazar,"bazar","myket","cando","parshub","iranapps","googel","shamim")) {
case 0: {
_ama.Cafebazaar_SafheBarname(_pname);
 break; }
case 1: {
_ama.Myket_SafheBarname(_pname);
 break; }
case 2: {
_ama.Cando_SafheBarname(_pname);
 break; }
case 3: {
_ama.ParsHub_SafheBarname(_pname);
 break; }
case 4: {
_ama.IranApps_SafheBarname(_pname);
 break; }
case 5: {
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","market://details?id="+_pname);
// restrict the intent to the Play Store app
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_intent.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(_intent.getObject()));
 break; }
case 6: {
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(_pi.OpenBrowser("http://examplesoft.example/")));
 break; }
}
;
 } 
       catch (Exception e) {
			(_ba.processBA==null ? _ba : _ba.processBA).setLastException(e);
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(_pi.OpenBrowser("http://examplesoft.example/")));
 };
return "";
}
/**
 * Shares the app: for the "bazar" key it sends a fixed text message ending with a store link built
 * from this app's package name through a chooser; any other key, unknown ones included, shares the
 * APK file itself through _shareapk.
 */
public static String  _getsheir(anywheresoftware.b4a.BA _ba,String _bazar) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
String _text = "";
if ((_bazar).equals("bazar")) { 
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// The message lines are joined with CRLF and the link, built from the package name, is appended
// last.
_text = "\u062a\u0642\u0648\u06cc\u0645 \u0646\u0645\u0648\u0646\u0647"+anywheresoftware.b4a.keywords.Common.CRLF+"\u06cc\u06a9 \u062a\u0642\u0648\u06cc\u0645 \u0628\u0627 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0632\u06cc\u0627\u062f \u0648 \u062d\u0631\u0641\u0647 \u0627\u06cc"+anywheresoftware.b4a.keywords.Common.CRLF+"http://cafebazaar.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/?l=fa";
_intent.Initialize("android.intent.action.SEND","");
_intent.SetType("text/plain");
_intent.PutExtra("android.intent.extra.TEXT",(Object)(_text));
_intent.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u064a\u062f");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(_intent.getObject()));
 }else{
// The copy is named after the app label, so an app labelled X is shared as X.apk.
_shareapk(_ba,anywheresoftware.b4a.keywords.Common.Application.getPackageName(),anywheresoftware.b4a.keywords.Common.Application.getLabelName()+".apk");
 };
return "";
}
/**
 * Buckets the smallest screen width in dp: 720 or more gives 10, 600 to 719 gives 7, anything
 * smaller gives -1. Example: 800 gives 10, 360 gives -1. _tabletsize is queried again for the
 * second test.
 */
public static int  _gettabletinch(anywheresoftware.b4a.BA _ba) throws Exception{
if (_tabletsize(_ba)>=720) { 
return (int) (10);
 }else if(_tabletsize(_ba)>=600) { 
return (int) (7);
 }else {
return (int) (-1);
 }
}
/**
 * Sets the view's text size in dip to the original size times a factor from _gettabletinch: 1.5
 * for 7, 2.0 for 10, 1.0 otherwise, so on a 10 result 14 becomes 28 dip. This replaces any size
 * set earlier, and the view needs a setTextSize(int, float) method, as a TextView has, for the
 * reflective call to succeed.
 */
public static String  _gettextsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _originaltextsize) throws Exception{
float _scale = 0f;
anywheresoftware.b4j.object.JavaObject _jo = null;
// scale the text size up on 7" and 10" tablets
_scale = (float) (1.0);
if (_gettabletinch(_ba)==7) { 
_scale = (float) (1.5);}
else if (_gettabletinch(_ba)==10) { 
_scale = (float) (2.0);};
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.view.View)(_view.getObject()));
// Example: an original size of 14 on a 7" tablet becomes 21 dip.
_jo.RunMethod("setTextSize",new Object[]{(Object)(android.util.TypedValue.COMPLEX_UNIT_DIP),(Object)(_scale*_originaltextsize)});
return "";
}
/**
 * Splits on '#' and reads the four parts in alpha, red, green, blue order; each goes through
 * Double.parseDouble and is truncated, so "255#0#128#255.9" gives ARGB(255, 0, 128, 255). Fewer
 * than four parts throws an index exception and a non-numeric part throws NumberFormatException.
 */
public static int  _int2rgb(anywheresoftware.b4a.BA _ba,String _colorint) throws Exception{
String[] _cc = null;
// colorint has the form "a#r#g#b"
_cc = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_colorint);
return anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(Double.parseDouble(_cc[(int) (0)])),(int)(Double.parseDouble(_cc[(int) (1)])),(int)(Double.parseDouble(_cc[(int) (2)])),(int)(Double.parseDouble(_cc[(int) (3)])));
}
/**
 * Loads dir/filename with two substitutions: the names info.dng and temp.dng load null.png from
 * the same dir instead, and a missing file loads null.png from the assets folder whatever dir was
 * given.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _loadbitmapp(anywheresoftware.b4a.BA _ba,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_filename)) { 
if ((_filename).equals("info.dng") || (_filename).equals("temp.dng")) { 
_bw = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,"null.png");
 }else {
_bw = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
 };
 }else {
_bw = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"null.png");
 };
return _bw;
}
/**
 * Opens _url in a browser through a VIEW intent; unlike the market methods there is no catch, so a
 * failure reaches the caller.
 */
public static String  _open_web(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(_pi.OpenBrowser(_url)));
return "";
}
/**
 * Resets module state; it must run before _setviewproperty, which loads fonts into the _myfont
 * wrapper created here, and clearing _oldfont makes the next label reload its font.
 */
public static String  _process_globals() throws Exception{
_oldfont = "";
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_serverurl = "http://examplesoft.example/owner/appsaz/";
_apptype = "appsaz";
return "";
}
/**
 * Styles one label from the current row fields on mostCurrent._home, lays it out in the vertical
 * stack tracked by _home._maxbottom, and writes its final height back. Height, size, radius and
 * border fields are parsed with Double.parseDouble, so a non-numeric value throws
 * NumberFormatException.
 */
public static String  _setviewproperty(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_lb.setTextColor(_int2rgb(_ba,mostCurrent._home._dbtextcolor));
// Labels on pages whose name contains "fehrest" keep the text they already have.
if (mostCurrent._home._dbpage.contains("fehrest")==anywheresoftware.b4a.keywords.Common.False) { 
_lb.setText(BA.ObjectToCharSequence(mostCurrent._home._dbtext));};
// Only when both corner radius and border are "0" is a flat color used; otherwise a ColorDrawable
// supplies rounded corners and a border in _dbbordercolor.
if ((mostCurrent._home._dbcornerradius).equals("0") && (mostCurrent._home._dbborder).equals("0")) { 
_lb.setColor(_int2rgb(_ba,mostCurrent._home._dbcolor));
 }else {
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_int2rgb(_ba,mostCurrent._home._dbcolor),(int) (Double.parseDouble(mostCurrent._home._dbcornerradius)),(int) (Double.parseDouble(mostCurrent._home._dbborder)),_int2rgb(_ba,mostCurrent._home._dbbordercolor));
_lb.setBackground(_cd.getObject());
 };
// The tag holds the click action as '#'-joined fields: by default action#target, playsound puts
// the sound field in place of the target, gotopage appends the transition. Example: gotopage to 3
// with transition fade gives "gotopage#3#fade".
_lb.setTag((Object)(mostCurrent._home._dbaction+"#"+mostCurrent._home._dbactionto));
if ((mostCurrent._home._dbaction).equals("playsound")) { 
_lb.setTag((Object)(mostCurrent._home._dbaction+"#"+mostCurrent._home._dbsnd));};
if ((mostCurrent._home._dbaction).equals("gotopage")) { 
_lb.setTag((Object)(mostCurrent._home._dbaction+"#"+mostCurrent._home._dbactionto+"#"+mostCurrent._home._dbtransition));};
// Alignment strings are matched exactly; any other value leaves gravity unchanged.
switch (BA.switchObjectToInt(mostCurrent._home._dbaligment,"CENTER","RIGHT","LEFT")) {
case 0: {
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 break; }
case 1: {
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
 break; }
case 2: {
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
 break; }
}
;
_lb.setHeight((int) (Double.parseDouble(mostCurrent._home._dbheight)));
// reload the typeface only when the font changes
if ((mostCurrent._home._dbfont).equals(_oldfont) == false) { 
_myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._home._dbfont));
_oldfont = mostCurrent._home._dbfont;
 };
_lb.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
// This size, which includes _fontsizechange, survives only for book-page labels sized by _art;
// every other branch calls _gettextsize, which resets the size from _dbfontsize alone.
_lb.setTextSize((float) (Double.parseDouble(mostCurrent._home._dbfontsize)+mostCurrent._home._fontsizechange));
// On pages whose name contains "book", non-header views are stacked at _maxbottom; headers there
// and views on other pages keep their own top.
if (mostCurrent._home._dbpage.contains("book")==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._home._dbviewtype).equals("header")==anywheresoftware.b4a.keywords.Common.False) { 
_lb.setText(BA.ObjectToCharSequence(_lb.getText().trim()));
if ((mostCurrent._home._dbviewtype).equals("label")) { 
// Short labels of 40 characters or fewer with an image name of two or more characters get a scaled
// size; longer text gets a height fitted to its content and becomes selectable body text, flagged
// through _home._hasmatn.
if (mostCurrent._home._dbtext.length()<=40 && mostCurrent._home._dbimg.length()>=2) { 
_gettextsize(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),(float) (Double.parseDouble(mostCurrent._home._dbfontsize)));
 }else {
// With a multiplier of 1 only the 1 px that _art adds to each line changes the spacing, so _art
// returns about the measured text height.
_lb.setHeight((int) (_art(_ba,_lb,(float) (1))));
mostCurrent._home._hasmatn = anywheresoftware.b4a.keywords.Common.True;
_textisselectable(_ba,_lb,anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
_gettextsize(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),(float) (Double.parseDouble(mostCurrent._home._dbfontsize)));
 };
// stack the view below the previous ones
_lb.setTop((int) (mostCurrent._home._maxbottom));
 }else {
_gettextsize(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),(float) (Double.parseDouble(mostCurrent._home._dbfontsize)));
 };
 }else {
_gettextsize(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),(float) (Double.parseDouble(mostCurrent._home._dbfontsize)));
// Outside book pages, headers never shrink below the row height.
if ((mostCurrent._home._dbviewtype).equals("header")) { 
if (_lb.getHeight()<Double.parseDouble(mostCurrent._home._dbheight)) { 
_lb.setHeight((int) (Double.parseDouble(mostCurrent._home._dbheight)));};
 };
 };
// Headers never advance _maxbottom, so a header does not push later stacked views down.
if (_lb.getTop()+_lb.getHeight()>mostCurrent._home._maxbottom) { 
if ((mostCurrent._home._dbviewtype).equals("header")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._home._maxbottom = _lb.getTop()+_lb.getHeight();};
 };
// Writes back the actual height so the sum into _dbmanager._ph below uses it; a label fitted to
// 307 px adds 307.
mostCurrent._home._dbheight = BA.NumberToString(_lb.getHeight());
// An image name of "0" or an empty name means no background image.
if ((mostCurrent._home._dbimg).equals("0") == false) { 
if ((mostCurrent._home._dbimg).equals("") == false) { 
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(_loadbitmapp(_ba,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._home._dbimg).getObject()));};};
mostCurrent._home._finalize = 1;
mostCurrent._page._finalize = 1;
mostCurrent._search._finalize = 1;
mostCurrent._dbmanager._ph = (float) (mostCurrent._dbmanager._ph+Double.parseDouble(mostCurrent._home._dbheight));
return "";
}
/**
 * Shares an installed package's APK: empties the starter's shared folder, copies the APK found by
 * getApplicationPublicSourceDir into it as _destfilename, and sends it through a chooser with a
 * FileProvider URI. Every file in the shared folder is deleted, not just earlier APKs.
 */
public static String  _shareapk(anywheresoftware.b4a.BA _ba,String _pkgname,String _destfilename) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _apkaddress = "";
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
String _filename = "";
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
_jo = new anywheresoftware.b4j.object.JavaObject();
_apkaddress = "";
_filename = "";
// clear the shared folder before copying the apk
group2 = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._starter._shared);
index2 = 0;
groupLen2 = group2.getSize();
for (; index2 < groupLen2;index2++){
_filename = BA.ObjectToString(group2.Get(index2));
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._shared,_filename);
 }
;
// getApplicationPublicSourceDir is an instance method, so a new instance of this class is created
// by reflection to call it; for an unknown package it returns an empty path.
_apkaddress = BA.ObjectToString(_jo.InitializeNewInstance("com.melnevex.code",null).RunMethod("getApplicationPublicSourceDir",new Object[]{(Object)(_pkgname)}));
anywheresoftware.b4a.keywords.Common.File.Copy(_apkaddress,"",mostCurrent._starter._shared,_destfilename);
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_SEND,"");
_intent.SetType("application/*");
// The stream is a content URI rather than a file path so the receiving app can open the file
// through the provider.
_intent.PutExtra("android.intent.extra.STREAM",_createfileprovideruri(_ba,mostCurrent._starter._shared,_destfilename));
_intent.WrapAsIntentChooser("");
_intent.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(_intent.getObject()));
return "";
}
/**
 * Shows a toast with _msg for the long or short system duration and gives its view a rounded
 * background in _bcolor with 20 dip corners; the toast is built through reflection so getView can
 * be reached before show.
 */
public static String  _showcustomtoast(anywheresoftware.b4a.BA _ba,Object _msg,boolean _islong,int _bcolor) throws Exception{
anywheresoftware.b4j.object.JavaObject _ctxt = null;
int _duration = 0;
anywheresoftware.b4j.object.JavaObject _toast = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _toastview = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(_ba.processBA!=null ?_ba.processBA : _ba);
_duration = 0;
_duration = (_islong?android.widget.Toast.LENGTH_LONG:android.widget.Toast.LENGTH_SHORT);
_toast = new anywheresoftware.b4j.object.JavaObject();
_toast.InitializeStatic("android.widget.Toast");
// makeText returns a new Toast, which replaces the static class held by the JavaObject so later
// calls run on that instance.
_toast.setObject(_toast.RunMethod("makeText",new Object[]{(Object)(_ctxt.getObject()),_msg,(Object)(_duration)}));
_toastview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_toastview.setObject((android.view.View)(_toast.RunMethod("getView",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// rounded background in the given color
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_bcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_toastview.setBackground(_cd.getObject());
_toast.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Returns Configuration.smallestScreenWidthDp, the narrower screen side in dp, which stays the
 * same on rotation; _gettabletinch buckets it.
 */
public static int  _tabletsize(anywheresoftware.b4a.BA _ba) throws Exception{
int _size = 0;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _configuration = null;
_size = 0;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(_ba.processBA!=null ?_ba.processBA : _ba);
// smallest screen width in dp, from the current configuration
_configuration = _ctxt.RunMethodJO("getResources",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_size = (int) (BA.ObjectToNumber(_configuration.GetField("smallestScreenWidthDp")));
return _size;
}
/**
 * Turns text selection on or off through TextView.setTextIsSelectable; _setviewproperty enables it
 * for fitted body text.
 */
public static String  _textisselectable(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _tv,boolean _selectable) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.view.View)(_tv.getObject()));
_jo.RunMethod("setTextIsSelectable",new Object[]{(Object)(_selectable)});
return "";
}
/**
 * Returns the public APK path of PkgName from the PackageManager, or an empty string after logging
 * when the package is not installed; being an instance method, _shareapk reaches it through a
 * reflective instance.
 */
public String getApplicationPublicSourceDir(String PkgName) {
    String apkAddress = "";
    try {
        apkAddress = BA.applicationContext.getPackageManager().getApplicationInfo(PkgName, 0).publicSourceDir;
    } catch (PackageManager.NameNotFoundException e) {
        BA.Log("Not found");
    }
    return apkAddress;
}
}
