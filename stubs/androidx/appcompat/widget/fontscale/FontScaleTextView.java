// Stands in for FontScaleTextView, an outside text view that follows the app's font scale: a plain text view here.
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontScaleTextView extends AppCompatTextView {
    public FontScaleTextView(Context context) {
        super(context);
    }

    public FontScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
