/*
 * Builds Glide request options that show the same placeholder drawable while an image loads and
 * when loading fails.
 */
package imageoptions;

import com.bumptech.glide.request.RequestOptions;

import app.ui.DrawableIds;

public class ImageOptions {

    public static RequestOptions createOptions() {
        return new RequestOptions().placeholder(DrawableIds.iconPlaceholder).error(DrawableIds.iconPlaceholder);
    }
}
