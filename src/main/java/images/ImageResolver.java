package images;

import android.content.Context;

import com.talvadex.tempnumberemail.ApplicationClass;

import app.ui.DrawableIds;

public class ImageResolver {

    /** The drawable named after the given title, or the placeholder when there is none. */
    public static int resolveImage(String title) {
        Context context = ApplicationClass.getAppContext();
        int resId = context.getResources().getIdentifier(title, "drawable", context.getPackageName());
        return resId != 0 ? resId : DrawableIds.iconPlaceholder;
    }
}
