// Stand-in for B4A's LabelWrapper: a TextView whose top and height are kept in its layout params,
// as B4A keeps them.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

public class LabelWrapper extends ConcreteViewWrapper {
    private TextView view() {
        return (TextView) getObject();
    }

    private AbsoluteLayout.LayoutParams params() {
        if (view().getLayoutParams() == null) view().setLayoutParams(new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
        return (AbsoluteLayout.LayoutParams) view().getLayoutParams();
    }

    public String getText() {
        return view().getText().toString();
    }

    public void setText(CharSequence text) {
        view().setText(text);
    }

    public void setTextColor(int color) {
        view().setTextColor(color);
    }

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    public void setGravity(int gravity) {
        view().setGravity(gravity);
    }

    public void setHeight(int height) {
        AbsoluteLayout.LayoutParams lp = params();
        lp.height = height;
        view().setLayoutParams(lp);
    }

    public int getHeight() {
        return params().height;
    }

    public void setTop(int top) {
        AbsoluteLayout.LayoutParams lp = params();
        lp.y = top;
        view().setLayoutParams(lp);
    }

    public int getTop() {
        return params().y;
    }

    public void setTypeface(Typeface typeface) {
        view().setTypeface(typeface);
    }

    public void setTextSize(float size) {
        view().setTextSize(size);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        setBackground(new BitmapDrawable(view().getResources(), bitmap));
    }
}
