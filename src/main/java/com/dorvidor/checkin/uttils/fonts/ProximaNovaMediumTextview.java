/*
 * A TextView whose every constructor ends by setting its typeface to ProximaNovaMedium.otf loaded
 * from the app's assets.
 */
package com.dorvidor.checkin.uttils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class ProximaNovaMediumTextview extends TextView {


    public ProximaNovaMediumTextview(Context context) {
        super(context);
        initTypeface(context);
    }

    /**
     * Layout inflation calls this constructor; applying the typeface after super means it
     * overrides any font set by XML attributes.
     */
    public ProximaNovaMediumTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface(context);
    }

    public ProximaNovaMediumTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface(context);
    }

    private void initTypeface(Context context) {
        // The OpenType file is resolved relative to the assets root.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "ProximaNovaMedium.otf"));
    }
}
