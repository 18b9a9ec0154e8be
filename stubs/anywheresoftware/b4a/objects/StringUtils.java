// Stand-in for B4A's StringUtils: only MeasureMultilineTextHeight.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height of the text laid out in the label's width, with its paint and line spacing. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int width = label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight();
        return new StaticLayout(text, label.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                label.getLineSpacingMultiplier(), label.getLineSpacingExtra(), label.getIncludeFontPadding()).getHeight();
    }
}
