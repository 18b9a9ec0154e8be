// Stand-in for B4A's ConcreteViewWrapper: holds any View.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ConcreteViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<View> {
    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }
}
