// Stand-in for B4A's CanvasWrapper: only its BitmapWrapper, which holds a Bitmap.
package anywheresoftware.b4a.objects.drawable;

public class CanvasWrapper {
    public static class BitmapWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.graphics.Bitmap> {
    }
}
