/*
 * A TextView whose text is drawn in a regular-weight font loaded from an OTF file in the app's
 * assets. The font is applied the same way in every constructor, whether the view is built in code
 * or inflated from XML.
 */
package com.dorvidor.checkin.uttils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class ProximaNovaRegularTextView extends TextView {


    public ProximaNovaRegularTextView(Context context) {
        super(context);
        initTypeface(context);
    }

    public ProximaNovaRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface(context);
    }

    public ProximaNovaRegularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface(context);
    }

    /**
     * Called last in each constructor, so the typeface set here overrides one from layout
     * attributes or styles. Each new view opens the asset file again.
     */
    private void initTypeface(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "ProximaNova_Regular.otf"));
    }
}
