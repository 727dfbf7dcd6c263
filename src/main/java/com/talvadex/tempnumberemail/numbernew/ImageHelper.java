/*
 * Loads an image from a URL into an ImageView with Glide, showing the shared placeholder while it
 * loads and if loading fails.
 */
package com.talvadex.tempnumberemail.numbernew;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import imageoptions.ImageOptions;

public class ImageHelper {

    public static void loadFlag(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).apply(ImageOptions.createOptions()).into(view);
    }
}
