/*
 * A TextView that always draws its text in the italic font file loaded from the app's assets.
 * Every constructor calls the same setup after the superclass has run, so views created in code
 * and views inflated from layout XML both get the font.
 */
package com.dorvidor.checkin.uttils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class LatoItalicTextview extends TextView {

    public LatoItalicTextview(Context context) {
        super(context);
        initTypeface(context);
    }

    public LatoItalicTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface(context);
    }

    public LatoItalicTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface(context);
    }

    /**
     * Runs after the superclass constructor has applied any XML attributes, so this typeface
     * replaces a typeface set there. The font is loaded again each time a view is created.
     */
    private void initTypeface(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Lato-Italic.ttf"));
    }
}
