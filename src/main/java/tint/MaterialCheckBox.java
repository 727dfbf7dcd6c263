/*
 * Checkbox widget with Material styling. The constructor wraps the context in a theme overlay,
 * then reads an optional button tint and a useMaterialThemeColors flag from styled attributes.
 * When the flag is on and no button tint exists, attaching to a window installs a tint list built
 * from theme colors. That list is computed once and cached in materialTintList.
 * setUseMaterialThemeColors can switch the theme tint on or off at any time.
 */
package tint;

import app.resources.AttrIds;
import app.resources.ResourceIds;
import app.resources.StyleIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.internal.ThemeEnforcement;

import resources.MaterialResources;

public class MaterialCheckBox extends AppCompatCheckBox {

  /**
   * Default style for both the theme overlay and the attribute lookup when neither the XML nor the
   * theme supplies one.
   */
  private static final int DEF_STYLE_RES = StyleIds.CheckBoxWidget;

  private ColorStateList materialTintList;
  private boolean useMaterialThemeColors;

  /**
   * Row order must match the colors array built in getMaterialThemeColorsTintList. A negative id
   * means the state must be absent. ColorStateList picks the first matching row, so enabled and
   * checked is tested before enabled and unchecked.
   */
  private static final int[][] STATE_COLORS =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
      };

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    // Uses the theme's checkbox style attribute as defStyleAttr.
    this(context, attrs, appcompat.AppCompatAttrs.checkboxStyle);
  }

  public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    // The overlay must wrap the context before super so the view is built with the overlay theme.
    // The rest of the constructor reads through getContext() to see that same theme.
    super(theme.MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);

    Context context2 = getContext();

    TypedArray attributes =
        ThemeEnforcement.obtainStyledAttributes(
            context2,
            attrs,
            ResourceIds.MaterialCheckBox,
            defStyleAttr,
            DEF_STYLE_RES);

    // An explicit buttonTint is applied at once. Its presence later stops onAttachedToWindow from
    // replacing it with the theme tint.
    if (attributes.hasValue(ResourceIds.MaterialCheckBox_buttonTint)) {
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(this,
            MaterialResources.getColorStateList(context2, attributes, ResourceIds.MaterialCheckBox_buttonTint));
    }

    // Defaults to false, so theme colors apply only when the attribute asks for them.
    useMaterialThemeColors = attributes.getBoolean(ResourceIds.MaterialCheckBox_useMaterialThemeColors, false);

    // The TypedArray must be recycled once read, and no attribute is read after this.
    attributes.recycle();
  }

  /**
   * Lazily builds the tint list used when {@link #useMaterialThemeColors} is on: the activated
   * color when enabled and checked, colorOnSurface at 54% when enabled and unchecked and at 38%
   * when disabled, each layered over colorSurface.
   */
  private ColorStateList getMaterialThemeColorsTintList() {
    // Theme colors are resolved only on first use. Later calls reuse the same list.
    if (materialTintList == null) {
      int colorPrimary = color.MaterialColors.getColor(this, appcompat.AppCompatAttrs.colorControlActivated);
      int colorOnSurface = color.MaterialColors.getColor(this, AttrIds.colorOnSurface);
      int colorSurface = color.MaterialColors.getColor(this, AttrIds.colorSurface);

      int[][] checkedStates = STATE_COLORS;

      int[] colors = new int[checkedStates.length];

      // Indexes 0 to 3 follow the rows of STATE_COLORS. Both disabled rows get the same 38% color,
      // so a disabled box looks alike checked or unchecked.
      colors[0] = color.MaterialColors.layer(colorSurface, colorPrimary, 1f);
      colors[1] = color.MaterialColors.layer(colorSurface, colorOnSurface, .54f);
      colors[2] = color.MaterialColors.layer(colorSurface, colorOnSurface, .38f);
      colors[3] = color.MaterialColors.layer(colorSurface, colorOnSurface, .38f);

      materialTintList = new ColorStateList(checkedStates, colors);
    }
    return materialTintList;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Apply the theme tint only if no button tint has been set.
    if (this.useMaterialThemeColors && androidx.core.widget.CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * When enabled, tints the button with the theme color list; when disabled, clears the button
   * tint.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    // The flag is stored first so a later attach sees the new value. Turning it off clears any
    // button tint, including one set from XML.
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(this, null);
    }
  }
}
