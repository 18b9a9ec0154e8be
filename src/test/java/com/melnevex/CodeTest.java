/*
 * Robolectric tests for the subs of code. Each test fills home's static fields with one view's
 * settings, calls a sub on a LabelWrapper around a TextView, and asserts on the view and on the
 * shared statics in home, page, search and dbmanager. start() builds main first, so
 * BA.applicationContext, the process globals and starter's shared folder exist before any sub
 * runs. Screen-size tests switch the smallest-width qualifier to see how text size scales on
 * tablets. The last tests cover bitmaps, links and toasts.
 */
package com.melnevex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import android.widget.Toast;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CodeTest {
    /**
     * The activity BA built by main.onCreate, passed as the first argument to every sub.
     */
    private BA ba;
    private TextView view;
    private LabelWrapper label;

    @Before
    public void start() {
        // Creating the activity runs onCreate, so process globals are set before the test touches
        // code.
        main activity = Robolectric.buildActivity(main.class).create().get();
        ba = activity.activityBA;
        view = new TextView(activity);
        // A 200 by 30 frame at 0,0; when tests later see height 60 or top 100, those values come
        // from home's fields, not from this frame.
        view.setLayoutParams(new AbsoluteLayout.LayoutParams(200, 30, 0, 0));
        label = new LabelWrapper();
        label.setObject(view);
        // A colour string such as 255#10#20#30 is read as Color.argb(255, 10, 20, 30).
        home._dbtextcolor = "255#10#20#30";
        home._dbpage = "main";
        home._dbtext = "Hello";
        home._dbcornerradius = "0";
        home._dbborder = "0";
        home._dbcolor = "255#200#200#200";
        home._dbbordercolor = "255#0#0#0";
        home._dbaction = "openurl";
        home._dbactionto = "5";
        home._dbsnd = "a.mp3";
        home._dbtransition = "fade";
        home._dbaligment = "CENTER";
        home._dbheight = "60";
        home._dbfont = "";
        home._dbfontsize = "14";
        home._dbviewtype = "label";
        // With _dbimg "0" the background is a plain colour drawable, as backgroundsAndTags shows.
        home._dbimg = "0";
        home._maxbottom = 0;
        dbmanager._ph = 0;
        // These statics keep their values from one test to the next, so every test starts them
        // from zero here.
        home._finalize = page._finalize = search._finalize = 0;
        home._hasmatn = false;
    }

    @Test
    public void processGlobals() {
        // Set by code's process globals during main.onCreate.
        assertEquals("http://examplesoft.example/owner/appsaz/", code._serverurl);
        assertEquals("appsaz", code._apptype);
        assertNotNull(code._myfont);
        // starter._process_globals creates this folder with mkdirs, so it exists even on a first
        // run.
        assertTrue(new File(starter._shared).isDirectory());
    }

    @Test
    public void setViewProperty() throws Exception {
        // A named image turns the background into a bitmap: null.png in the assets is 16 pixels
        // wide.
        home._dbimg = "null.png";
        dbmanager._ph = 40;
        code._setviewproperty(ba, label);
        assertEquals("Hello", view.getText().toString());
        assertEquals(Color.argb(255, 10, 20, 30), view.getCurrentTextColor());
        // The tag joins action and target with #, so openurl and 5 give openurl#5.
        assertEquals("openurl#5", view.getTag());
        assertEquals(Gravity.CENTER, view.getGravity());
        // The default screen is a phone, so size 14 is applied without scaling.
        assertEquals(14f, view.getTextSize(), 0.01);
        // _dbheight 60 replaces the frame's 30.
        assertEquals(60, label.getHeight());
        assertEquals(16, ((BitmapDrawable) view.getBackground()).getBitmap().getWidth());
        // _maxbottom is top 0 plus height 60.
        assertEquals(60f, home._maxbottom, 0);
        // _ph rises by the height: 40 + 60 = 100.
        assertEquals(100f, dbmanager._ph, 0);
        // The three _finalize counters together go from 0 to 3; only their sum is checked.
        assertEquals(3, home._finalize + page._finalize + search._finalize);
    }

    @Test
    public void backgroundsAndTags() throws Exception {
        code._setviewproperty(ba, label);
        // Corner radius 0 gives a plain ColorDrawable filled with _dbcolor.
        assertEquals(Color.argb(255, 200, 200, 200), ((ColorDrawable) view.getBackground()).getColor());
        home._dbcornerradius = "12";
        home._dbaction = "playsound";
        code._setviewproperty(ba, label);
        // A nonzero radius switches to a GradientDrawable with that radius and the same fill.
        GradientDrawable rounded = (GradientDrawable) view.getBackground();
        assertEquals(12f, rounded.getCornerRadius(), 0);
        assertEquals(Color.argb(255, 200, 200, 200), rounded.getColor().getDefaultColor());
        // For playsound the second part of the tag is _dbsnd, not _dbactionto.
        assertEquals("playsound#a.mp3", view.getTag());
        home._dbaction = "gotopage";
        code._setviewproperty(ba, label);
        // gotopage adds the transition as a third part: gotopage#5#fade.
        assertEquals("gotopage#5#fade", view.getTag());
    }

    @Test
    public void alignments() throws Exception {
        String[] names = {"RIGHT", "LEFT", "TOP"};
        // TOP gives the same gravity as LEFT, and all three are vertically centred.
        int[] gravities = {Gravity.CENTER_VERTICAL | Gravity.RIGHT, Gravity.CENTER_VERTICAL | Gravity.LEFT, Gravity.CENTER_VERTICAL | Gravity.LEFT};
        for (int i = 0; i < names.length; i++) {
            home._dbaligment = names[i];
            code._setviewproperty(ba, label);
            assertEquals(names[i], gravities[i], view.getGravity());
        }
    }

    @Test
    public void bookPage() throws Exception {
        // On a book page the text is trimmed and the label is stacked below _maxbottom.
        home._dbpage = "book1";
        home._dbtext = " Short ";
        home._dbimg = "null.png";
        home._maxbottom = 100;
        code._setviewproperty(ba, label);
        assertEquals("Short", view.getText().toString());
        // The top is the previous _maxbottom, 100, and the new bottom is 100 + 60 = 160.
        assertEquals(100, label.getTop());
        assertEquals(160f, home._maxbottom, 0);
        assertFalse(view.isTextSelectable());

        // Hundreds of characters and no image: the label becomes selectable, sets _hasmatn and
        // takes a measured height instead of 60.
        home._dbtext = "A long text that is well over forty characters and wraps on a narrow label. ".repeat(10);
        home._dbimg = "";
        code._setviewproperty(ba, label);
        assertTrue(view.isTextSelectable());
        assertTrue(home._hasmatn);
        int measured = label.getHeight();
        assertNotEquals(60, measured);
        // Stacked at top 160, so the bottom is 160 plus the measured height, which is also written
        // back to _dbheight as a string.
        assertEquals(160f + measured, home._maxbottom, 0);
        assertEquals(String.valueOf(measured), home._dbheight);
    }

    @Test
    public void headersAndIndex() throws Exception {
        // A header on a book page keeps its spaces, stays at top 0 and leaves _maxbottom at 10.
        home._dbviewtype = "header";
        home._dbpage = "book1";
        home._dbtext = " Title ";
        home._maxbottom = 10;
        code._setviewproperty(ba, label);
        assertEquals(" Title ", view.getText().toString());
        assertEquals(0, label.getTop());
        assertEquals(10f, home._maxbottom, 0);
        // On the fehrest page the text Other is not applied, so the header's text remains.
        home._dbpage = "fehrest";
        home._dbtext = "Other";
        code._setviewproperty(ba, label);
        assertEquals(" Title ", view.getText().toString());
        assertEquals(60, label.getHeight());
        // Two calls with height 60: _ph = 0 + 60 + 60 = 120.
        assertEquals(120f, dbmanager._ph, 0);
    }

    @Test
    public void fonts() throws Exception {
        // _oldfont names the font already held in _myfont; MONOSPACE is set so the test can tell
        // the font was reused, not loaded from the assets.
        code._oldfont = "held.ttf";
        code._myfont.setObject(android.graphics.Typeface.MONOSPACE);
        home._dbfont = "held.ttf";
        code._setviewproperty(ba, label);
        assertSame(android.graphics.Typeface.MONOSPACE, view.getTypeface());
        // A different name is loaded from the assets; this one is absent, so the call throws with
        // the name in the message.
        home._dbfont = "missing.ttf";
        try {
            code._setviewproperty(ba, label);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("missing.ttf"));
        }
        // The failed load leaves _oldfont as it was.
        assertEquals("held.ttf", code._oldfont);
    }

    @Test
    public void int2rgb() throws Exception {
        // The parts are alpha, red, green and blue; 12.7 is cut to 12, giving argb(255, 0, 128,
        // 12).
        assertEquals(Color.argb(255, 0, 128, 12), code._int2rgb(ba, "255#0#128#12.7"));
        // Three parts are too few, so reading the fourth throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> code._int2rgb(ba, "255#0#128"));
    }

    @Test
    public void phoneScreen() throws Exception {
        // Robolectric's default smallest width is 320dp, which _gettabletinch reports as no
        // tablet, -1.
        assertEquals(320, code._tabletsize(ba));
        assertEquals(-1, code._gettabletinch(ba));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void sevenInchTablet() throws Exception {
        // sw600dp counts as 7 inches and scales text by 1.5: 14 × 1.5 = 21.
        assertEquals(600, code._tabletsize(ba));
        assertEquals(7, code._gettabletinch(ba));
        code._gettextsize(ba, label, 14);
        assertEquals(21f, view.getTextSize(), 0.01);
    }

    @Test
    @Config(qualifiers = "sw720dp")
    public void tenInchTablet() throws Exception {
        // sw720dp counts as 10 inches and doubles text: 14 × 2 = 28.
        assertEquals(10, code._gettabletinch(ba));
        // _gettextsize also accepts a plain ConcreteViewWrapper, not only a LabelWrapper.
        ConcreteViewWrapper any = new ConcreteViewWrapper();
        any.setObject(view);
        code._gettextsize(ba, any, 14);
        assertEquals(28f, view.getTextSize(), 0.01);
    }

    @Test
    public void art() throws Exception {
        view.setText("Some text");
        int before = view.getLineHeight();
        int measured = new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight(view, view.getText());
        // _art sets spacing multiplier 2 and extra 1, then returns the measured height scaled by
        // new line height over old; if the line height doubles, so does the result.
        float height = code._art(ba, label, 2f);
        assertEquals(2f, view.getLineSpacingMultiplier(), 0);
        assertEquals(1f, view.getLineSpacingExtra(), 0);
        assertEquals(measured * (float) view.getLineHeight() / before, height, 0.01);
    }

    @Test
    public void textIsSelectable() throws Exception {
        code._textisselectable(ba, label, true);
        assertTrue(view.isTextSelectable());
    }

    @Test
    public void loadBitmap() throws Exception {
        File dir = ba.context.getFilesDir();
        // Writes an 8 by 4 null.png and an empty info.dng into the files folder.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "null.png"))) {
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        new File(dir, "info.dng").createNewFile();
        String assets = anywheresoftware.b4a.keywords.Common.File.getDirAssets();
        // Read from the assets folder, null.png is the 16-pixel asset, not the file just written.
        assertEquals(16, code._loadbitmapp(ba, assets, "null.png").getObject().getWidth());
        // The empty file can't be decoded; width 8 can only come from the null.png in the same
        // folder.
        assertEquals(8, code._loadbitmapp(ba, dir.getPath(), "info.dng").getObject().getWidth());
        // A missing file gives width 16, the asset null.png.
        assertEquals(16, code._loadbitmapp(ba, dir.getPath(), "gone.png").getObject().getWidth());
    }

    @Test
    public void openWeb() throws Exception {
        // _open_web starts an ACTION_VIEW intent on the given link, recorded by the application's
        // shadow.
        code._open_web(ba, "http://example.org/a");
        Intent started = shadowOf(BA.applicationContext).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://example.org/a", started.getDataString());
    }

    @Test
    public void customToast() throws Exception {
        // true selects Toast.LENGTH_LONG, and the colour fills a rounded background.
        code._showcustomtoast(ba, "Saved", true, Color.RED);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        GradientDrawable background = (GradientDrawable) toast.getView().getBackground();
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        // The radius is 20dp, converted to pixels by the screen density.
        assertEquals(20f * ba.context.getResources().getDisplayMetrics().density, background.getCornerRadius(), 0);
    }
}
