// Stand-in for B4A's Common keywords: the members that generated code calls, doing their work on
// Android through BA.applicationContext and the BA it is given.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Common {
    public static final String CRLF = "\n";
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;

    public static class Application {
        public static String getPackageName() {
            return BA.applicationContext.getPackageName();
        }

        public static String getLabelName() {
            return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
        }
    }

    /** Files in folders, with the assets as a folder of their own. */
    public static class File {
        private static final String ASSETS = "AssetsDir";

        public static String getDirAssets() {
            return ASSETS;
        }

        private static InputStream open(String dir, String name) throws IOException {
            return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name));
        }

        public static boolean Exists(String dir, String name) {
            if (!dir.equals(ASSETS)) return new java.io.File(dir, name).exists();
            try {
                open(dir, name).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        public static BA.IterableList ListFiles(String dir) {
            final String[] names = new java.io.File(dir).list();
            return new BA.IterableList() {
                public int getSize() {
                    return names.length;
                }

                public Object Get(int index) {
                    return names[index];
                }
            };
        }

        public static boolean Delete(String dir, String name) {
            return new java.io.File(dir, name).delete();
        }

        public static void Copy(String dir, String name, String targetDir, String targetName) throws IOException {
            try (InputStream in = open(dir, name)) {
                Files.copy(in, new java.io.File(targetDir, targetName).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A file that BitmapFactory can't decode leaves the wrapper holding null here, whereas B4A's
     * LoadBitmap raises an error.
     */
    public static BitmapWrapper LoadBitmap(String dir, String name) throws IOException {
        BitmapWrapper bitmap = new BitmapWrapper();
        try (InputStream in = File.open(dir, name)) {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        }
        return bitmap;
    }

    /**
     * Only an Intent works here, since the cast fails for anything else; B4A's StartActivity also
     * takes an activity module or its name.
     */
    public static void StartActivity(BA ba, Object intent) {
        Intent i = (Intent) intent;
        if (!(ba.context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(i);
    }

    public static int DipToCurrent(int length) {
        return (int) (length * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static class Regex {
        public static String[] Split(String pattern, String text) {
            return java.util.regex.Pattern.compile(pattern).split(text);
        }
    }

    public static class Colors {
        public static int ARGB(int alpha, int red, int green, int blue) {
            return android.graphics.Color.argb(alpha, red, green, blue);
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
        public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
        public static final int LEFT = android.view.Gravity.LEFT;
        public static final int RIGHT = android.view.Gravity.RIGHT;
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class Typeface {
        public static android.graphics.Typeface LoadFromAssets(String name) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
        }
    }
}
