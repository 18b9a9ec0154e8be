/*
 * Robolectric tests for code's store subs, which open an app page, a review page or the
 * developer's page, and share the app. Each key in STORES goes through assertOpens, which expects
 * one started activity per key with a given data link, and nothing for an unknown key. Other tests
 * check the fallback to the web site when a store app is missing. They also check that sharing
 * sends either a text link or a copy of the installed APK through a FileProvider.
 */
package com.melnevex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import anywheresoftware.b4a.BA;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * The links given to assertOpens follow this order; googel is the only key whose intent is
     * tied to com.android.vending.
     */
    private static final String[] STORES = {"bazar", "myket", "cando", "parshub", "iranapps", "googel", "shamim"};
    private BA ba;
    private ShadowApplication app;

    @Before
    public void start() {
        ba = Robolectric.buildActivity(main.class).create().get().activityBA;
        // The shadow records each activity started on the application context, in order.
        app = shadowOf(BA.applicationContext);
    }

    private interface StoreCall {
        void run(String store) throws Exception;
    }

    private void assertOpens(StoreCall call, String... links) throws Exception {
        for (int i = 0; i < STORES.length; i++) {
            call.run(STORES[i]);
            // Each call must start exactly one activity: a null here fails on getDataString, and
            // an extra one would be read by the next key's check.
            Intent started = app.getNextStartedActivity();
            assertEquals(STORES[i], links[i], started.getDataString());
            assertEquals(STORES[i].equals("googel") ? "com.android.vending" : null, started.getPackage());
        }
        // An unknown key must start nothing.
        call.run("unknown");
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void appPage() throws Exception {
        // _getopenapp takes the package a.b; the last key opens the site instead of a store link.
        assertOpens(store -> code._getopenapp(ba, store, "a.b"), "bazaar://details?id=a.b", "myket://details?id=a.b",
                "cando://details?id=a.b", "parshub://details?id=a.b", "iranapps://app/a.b", "market://details?id=a.b",
                "http://examplesoft.example/");
    }

    @Test
    public void reviewPage() throws Exception {
        assertOpens(store -> code._getmnazar(ba, store), "bazaar://details?id=com.melnevex",
                "myket://comment?id=examplesoft.exampleapp", "cando://leave-review?id=examplesoft",
                "parshub://comment?id=examplesoft.exampleapp", "iranapps://app/examplesoft.exampleapp?a=comment&r=5",
                "market://details?id=com.melnevex", "http://t.me/exampleadmin");
    }

    @Test
    public void developerPage() throws Exception {
        // googel's developer page is a web link, yet still aimed at com.android.vending.
        assertOpens(store -> code._getmahsol(ba, store), "bazaar://collection?slug=by_author&aid=DEVELOPER_ID",
                "myket://developer/examplesoft.exampleapp", "cando://publisher-apps?id=examplesoft",
                "parshub://developer?id=examplesoft", "iranapps://user/examplesoft.exampleapp",
                "https://play.google.com/store/apps/developer?id=ExampleSoft", "http://examplesoft.example/");
    }

    @Test
    public void missingStoreOpensWebSite() throws Exception {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the site link resolves to an activity, so with checkActivities(true) Robolectric
        // throws ActivityNotFoundException for the myket link.
        shadowOf(BA.applicationContext.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://examplesoft.example/")), browser);
        app.checkActivities(true);
        code._getmnazar(ba, "myket");
        // The sub catches that, opens the site, and stores the exception in
        // processBA.lastException.
        assertEquals("http://examplesoft.example/", app.getNextStartedActivity().getDataString());
        assertNotNull(ba.processBA.lastException);
    }

    @Test
    public void shareText() throws Exception {
        // For bazar the share is a chooser around a text/plain send whose text ends with a newline
        // and the store link.
        code._getsheir(ba, "bazar");
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttp://cafebazaar.ir/app/com.melnevex/?l=fa"));
    }

    @Test
    public void shareApk() throws Exception {
        // A stale file in the shared folder must be removed: afterwards Melnevex.apk is the only
        // entry.
        new File(starter._shared, "old.apk").createNewFile();
        code._getsheir(ba, "myket");
        assertArrayEquals(new String[] {"Melnevex.apk"}, new File(starter._shared).list());
        Intent chooser = app.getNextStartedActivity();
        // The chooser carries the read grant, so the receiving app can open the content URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.melnevex.provider/shared/Melnevex.apk", uri.toString());
        byte[] apk = Files.readAllBytes(new File(BA.applicationContext.getApplicationInfo().publicSourceDir).toPath());
        // The shared copy matches the installed APK byte for byte.
        assertArrayEquals(apk, Files.readAllBytes(new File(starter._shared, "Melnevex.apk").toPath()));
        // Querying the URI through the content resolver reaches the provider, whose size column
        // must equal the APK length.
        try (Cursor c = BA.applicationContext.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(apk.length, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
