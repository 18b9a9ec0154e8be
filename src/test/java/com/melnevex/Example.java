/*
 * Drives one sample run. It builds main, fills home's fields for a rounded, bordered label on page
 * book1, applies them with code._setviewproperty, and prints the label's text, colour, height,
 * top, tag and _maxbottom. It then opens a web link with code._open_web and prints the action and
 * data of the intent the shadow recorded.
 */
package com.melnevex;

import static org.robolectric.Shadows.shadowOf;

import android.widget.AbsoluteLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command: the host builds main, then code's subs are called as home calls them. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        main activity = Robolectric.buildActivity(main.class).create().get();
        BA ba = activity.activityBA;
        home._dbtextcolor = "255#255#255#255";
        home._dbpage = "book1";
        home._dbtext = "Chapter one";
        home._dbcornerradius = "8";
        home._dbborder = "1";
        // The white text colour, 255#255#255#255, prints as FFFFFFFF.
        home._dbcolor = "255#40#80#160";
        home._dbbordercolor = "255#0#0#0";
        home._dbaction = "gotopage";
        home._dbactionto = "2";
        home._dbtransition = "fade";
        home._dbaligment = "CENTER";
        home._dbheight = "48";
        home._dbfontsize = "16";
        home._dbviewtype = "label";
        home._dbimg = "0";
        // A book page stacks the label below this, so it starts at top 120.
        home._maxbottom = 120;
        LabelWrapper label = new LabelWrapper();
        label.setObject(new TextView(activity));
        label.getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(300, 48, 0, 0));
        code._setviewproperty(ba, label);
        // The tag prints as gotopage#2#fade: action, target and transition joined by #.
        System.out.printf("label: text=%s colour=#%08X height=%d top=%d tag=%s maxbottom=%s%n", label.getText(),
                ((TextView) label.getObject()).getCurrentTextColor(), label.getHeight(), label.getTop(),
                label.getObject().getTag(), home._maxbottom);
        code._open_web(ba, "http://examplesoft.example/");
        android.content.Intent started = shadowOf(BA.applicationContext).getNextStartedActivity();
        System.out.println("started: " + started.getAction() + " " + started.getDataString());
    }
}
