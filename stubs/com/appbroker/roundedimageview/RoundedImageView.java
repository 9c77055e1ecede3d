// Stand-in for com.appbroker.roundedimageview.RoundedImageView (a rounded-corner image view library, not served here):
// a plain image view, with the constructors layout inflation uses.
package com.appbroker.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
