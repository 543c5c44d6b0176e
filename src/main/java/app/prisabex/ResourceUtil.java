/*
 * Looks up app resources by their string names and reads their values, turning most failures into
 * sentinel returns instead of exceptions. Each name-based getter first resolves the name to an id
 * through getResourceId, scoped to the context's own package and the given resource type. It then
 * passes that id to the matching id-based overload. getTypeArray instead finds a styleable int
 * array by reflection and obtains styled attributes from it.
 */
package app.prisabex;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

public class ResourceUtil {

    /**
     * Returns the id from Resources.getIdentifier, which is 0 when no resource of that name and
     * type exists; -1 appears only when the lookup itself throws, so callers must treat both 0 and
     * -1 as not found.
     */
    public static int getResourceId(Context context, String resourceName, String resourceType) {
        try {
            Resources resources = context.getResources();
            return resources.getIdentifier(resourceName, resourceType, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @ColorInt
    public static int getColor(Context context, String colorName) {
        // An unknown name yields id 0, which the id overload turns into the -1 fallback after
        // printing the exception.
        return getColor(context, getColorId(context, colorName));
    }

    public static String getString(Context context, String stringName) {
        // Unlike the other name getters this one can throw: an unknown name gives id 0, and
        // getString(Context, int) does not catch the resulting exception.
        return getString(context, getStringId(context, stringName));
    }

    public static Drawable getDrawable(Context context, String drawableName) {
        return getDrawable(context, getDrawableId(context, drawableName));
    }

    public static float getDimen(Context context, String dimenName) {
        int resId = getDimenId(context, dimenName);
        return getDimen(context, resId);
    }

    public static boolean isResourceExists(Context context, int resId) {
        try {
            Resources resources = context.getResources();
            // getResourceName throws NotFoundException for ids missing from the table, so a false
            // result comes from the catch rather than from a null name.
            return resources.getResourceName(resId) != null;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    @ColorRes
    public static int getColorId(Context context, String colorName) {
        return getResourceId(context, colorName, "color");
    }

    @StringRes
    public static int getStringId(Context context, String stringName) {
        return getResourceId(context, stringName, "string");
    }

    @DrawableRes
    public static int getDrawableId(Context context, String drawableName) {
        return getResourceId(context, drawableName, "drawable");
    }

    @DimenRes
    public static int getDimenId(Context context, String dimenName) {
        return getResourceId(context, dimenName, "dimen");
    }

    @IdRes
    public static int getId(Context context, String idName) {
        return getResourceId(context, idName, "id");
    }

    @LayoutRes
    public static int getLayoutId(Context context, String idName) {
        return getResourceId(context, idName, "layout");
    }

    @ColorInt
    public static int getColor(Context context, int colorId) {
        try {
            return ContextCompat.getColor(context, colorId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // As a color int, -1 is 0xFFFFFFFF, opaque white, so a failed lookup cannot be told apart
        // from a real white.
        return -1;
    }

    public static String getString(Context context, int stringId) {
        Resources resources = context.getResources();
        // There is no catch here, so a missing id sends Resources.NotFoundException on to the
        // caller.
        return resources.getString(stringId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        try {
            return ContextCompat.getDrawable(context, drawableId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static float getDimen(Context context, int dimenId) {
        try {
            Resources resources = context.getResources();
            return resources.getDimension(dimenId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // -1 marks a missing dimension; only NotFoundException is caught, and any other exception
        // propagates.
        return -1;
    }

    public static TypedArray getTypeArray(Context context, String styleableName, AttributeSet attrs, int defStyleAttr) {
        try {
            // Searches the styleable class named after the context's package, so null comes back
            // when that class is absent, when no field name matches exactly, or when anything else
            // throws.
            for (Field field : Class.forName(context.getPackageName() + ".R$styleable").getFields()) {
                if (field.getName().equals(styleableName)) {
                    int[] attrId = (int[]) field.get(null);
                    // Only a positive defStyleAttr selects the four-argument overload, with 0 as
                    // the default style resource; zero or a negative value uses the plain attrs
                    // lookup.
                    if (defStyleAttr > 0) {
                        return context.obtainStyledAttributes(attrs, attrId, defStyleAttr, 0);
                    } else {
                        return context.obtainStyledAttributes(attrs, attrId);
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return null;
    }

}
