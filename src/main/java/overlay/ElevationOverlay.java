/*
 * Blends colors that equal the theme background with the theme surface color through
 * ColorHelper.layer, at a strength from calculateOverlayAlpha that grows with elevation, and can
 * add a faint wash of a separate overlay color. The Context constructor reads the enable flag,
 * three colors and the display density from the theme, then delegates to the field constructor.
 * overlayIfNeeded is the entry point: it checks the flag and the background match, then calls
 * compositeOverlay.
 */
package overlay;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import colors.ColorHelper;
import resources.ThemeAttrs;
import theming.AttributeResolver;

public class ElevationOverlay {
    /**
     * Fixed alpha for the overlay-color wash: 51 * 0.1 = 5.1, which rounds to 5 out of 255.
     */
    private static final int DEFAULT_ALPHA = Math.round(51 * 0.1f);

    private final int backgroundColor;
    private final int overlayColor;
    private final int surfaceColor;
    private final boolean enabled;
    private final float density;

    public ElevationOverlay(Context context) {
        this(
                AttributeResolver.resolveBoolean(context, ThemeAttrs.elevationOverlayEnabled, false),
                ColorHelper.resolveColor(context, ThemeAttrs.colorSurface, 0),
                ColorHelper.resolveColor(context, ThemeAttrs.elevationOverlayColor, 0),
                ColorHelper.resolveColor(context, ThemeAttrs.colorBackground, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlay(
            boolean enabled,
            int surfaceColor,
            int elevationOverlayColor,
            int backgroundColor,
            float density) {
        this.enabled = enabled;
        this.surfaceColor = surfaceColor;
        this.overlayColor = elevationOverlayColor;
        this.backgroundColor = backgroundColor;
        this.density = density;
    }

    /**
     * Forces the argument's alpha to 255, so a translucent input in the background color still
     * matches. A backgroundColor field whose alpha is not 255 can never match.
     */
    private boolean matchesBackground(int color) {
        return ColorUtils.setAlphaComponent(color, 255) == backgroundColor;
    }

    public float calculateOverlayAlpha(float elevation) {
        // Non-positive density or elevation yields no overlay. This also keeps the division below
        // from using a zero density.
        if (density <= 0 || elevation <= 0) {
            return 0f;
        }
        float dp = elevation / density;
        // Converts pixels to dp, then takes 4.5·ln(1+dp)+2 percent, capped at 1. Example:
        // elevation 8 px at density 2 gives dp 4; ln 5 ≈ 1.609, and 4.5·1.609+2 ≈ 9.24, so alpha ≈
        // 0.092.
        return Math.min((4.5f * (float) Math.log1p(dp) + 2f) / 100f, 1f);
    }

    public int compositeOverlay(int color, float elevation) {
        // Opaque copy of the input, which shadows the backgroundColor field. The input's own alpha
        // is kept aside and restored at the end.
        int backgroundColor = ColorUtils.setAlphaComponent(color, 255);
        float overlayAlpha = calculateOverlayAlpha(elevation);
        int originalAlpha = Color.alpha(color);
        int blended = ColorHelper.layer(backgroundColor, surfaceColor, overlayAlpha);
        // The extra wash applies only when some overlay is due and the theme overlay color is
        // non-zero. A color of 0 (fully transparent black) therefore disables it.
        if (overlayAlpha > 0f && overlayColor != 0) {
            int overlay = ColorUtils.setAlphaComponent(overlayColor, DEFAULT_ALPHA);
            blended = ColorHelper.overlay(blended, overlay);
        }
        // Restores the caller's alpha, so the result is exactly as translucent as the input.
        return ColorUtils.setAlphaComponent(blended, originalAlpha);
    }

    /**
     * Returns the input unchanged when the overlay is disabled or the color differs from the theme
     * background.
     */
    public int overlayIfNeeded(int color, float elevation) {
        return enabled && matchesBackground(color) ? compositeOverlay(color, elevation) : color;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
