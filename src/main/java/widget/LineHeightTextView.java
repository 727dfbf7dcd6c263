/*
 * AppCompatTextView that applies a line height taken from its text appearance. The constructor
 * wraps the context with a theme overlay. Then, when a boolean resource enables the feature and
 * the view's own style sets no line height, it finds the textAppearance resource and reads a line
 * height from it, trying a primary attribute before a compat one. setTextAppearance repeats the
 * lookup for a newly applied appearance, but without checking the view's style.
 */
package widget;

import Y2.BoolResources;
import Y2.ResourceIds;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import p3.AttributeUtils;
import p3.ResourceUtils;

public class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(w3.ThemeOverlay.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        // Runs after super, so getContext returns the wrapped context.
        applyTextAppearance(attrs, defStyleAttr, 0);
    }

    private void applyLineHeightStyle(Resources.Theme theme, int textAppearanceResId) {
        TypedArray typedArray = theme.obtainStyledAttributes(textAppearanceResId, ResourceIds.LINE_HEIGHT_STYLEABLE);
        int firstValidLineHeight = firstValidLineHeight(getContext(), typedArray, ResourceIds.LINE_HEIGHT, ResourceIds.LINE_HEIGHT_COMPAT);
        typedArray.recycle();
        // -1 means neither attribute resolved to a size, so the current line height is left
        // unchanged.
        if (firstValidLineHeight >= 0) {
            setLineHeight(firstValidLineHeight);
        }
    }

    private static boolean isTextAppearanceEnabled(Context context) {
        return AttributeUtils.resolveBoolean(context, BoolResources.TEXT_APPEARANCE_ENABLED, true);
    }

    private static int findTextAppearanceResId(Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, ResourceIds.TEXT_APPEARANCE_STYLEABLE, defStyleAttr, defStyleRes);
        int textAppearanceResId = typedArray.getResourceId(ResourceIds.TEXT_APPEARANCE, -1);
        typedArray.recycle();
        return textAppearanceResId;
    }

    private void applyTextAppearance(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        if (isTextAppearanceEnabled(context)) {
            Resources.Theme theme = context.getTheme();
            // A line height set on the view or its style wins, so the text appearance is only read
            // when none is found.
            if (!hasLineHeightInStyle(context, theme, attrs, defStyleAttr, defStyleRes)) {
                int textAppearanceResId = findTextAppearanceResId(theme, attrs, defStyleAttr, defStyleRes);
                // -1 is the getResourceId default and means no textAppearance attribute resolved.
                if (textAppearanceResId != -1) {
                    applyLineHeightStyle(theme, textAppearanceResId);
                }
            }
        }
    }

    private static int firstValidLineHeight(Context context, TypedArray typedArray, int... indices) {
        int lineHeight = -1;
        // Stops at the first index that gives a non-negative size. For example, if LINE_HEIGHT is
        // absent and LINE_HEIGHT_COMPAT resolves to 20 px, the result is 20, and if both are
        // absent it is -1.
        for (int index = 0; index < indices.length && lineHeight < 0; ++index) {
            lineHeight = ResourceUtils.getDimensionPixelSize(context, typedArray, indices[index], -1);
        }
        return lineHeight;
    }

    private static boolean hasLineHeightInStyle(Context context, Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, ResourceIds.TEXT_APPEARANCE_STYLEABLE, defStyleAttr, defStyleRes);
        int firstValidLineHeight = firstValidLineHeight(context, typedArray, ResourceIds.STYLE_LINE_HEIGHT, ResourceIds.STYLE_LINE_HEIGHT_COMPAT);
        typedArray.recycle();
        // True when either style attribute holds a size.
        return firstValidLineHeight != -1;
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (isTextAppearanceEnabled(context)) {
            // No hasLineHeightInStyle check happens here, so a line height from the new appearance
            // replaces one that came from the view's style.
            applyLineHeightStyle(context.getTheme(), resId);
        }
    }
}
