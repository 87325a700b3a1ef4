/*
 * Shows and hides loading indicators: a custom_progress view, a tvProgress counter, RotateLoading
 * spinners with ids rotateLoadingWhite and rotateLoadingDark, and a tvLoading message with
 * optional styling from Attr. The spinner is chosen by theme or by an isWhite flag. The Activity
 * overloads pick rotateLoadingDark when the flag is true, while the View overloads pick
 * rotateLoadingWhite, so a show and its hide must use the same overload and flag. Spinners are
 * made visible before start and stopped before being hidden.
 */
package com.prisatix.ec1.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.prisatix.ec1.R;
import com.prisatix.ec1.helpers.ThemeUtils;
import com.victor.loading.rotate.RotateLoading;

public class ProgressBarUtil {

    /**
     * Does nothing if the layout has no custom_progress view.
     */
    public static void showProgress(Activity activity) {
        if (activity.findViewById(R.id.custom_progress) != null) {
            activity.findViewById(R.id.custom_progress).setVisibility(View.VISIBLE);
        }
    }


    public static void hideProgress(Activity activity) {
        if (activity.findViewById(R.id.custom_progress) != null) {
            activity.findViewById(R.id.custom_progress).setVisibility(View.GONE);
        }
    }

    public static void show(View customProgress) {
        if (customProgress != null) {
            customProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * context is not used; behaves like show(View).
     */
    public static void show(Context context, View customProgress) {
        if (customProgress != null) {
            customProgress.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View customProgress) {
        if (customProgress != null) {
            customProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike showProgress, there is no null check: the Activity must contain a TextView
     * tvProgress, or this throws. progress is shown as plain digits, e.g. 42 as "42".
     */
    public static void updateProgress(Activity activity, int progress) {
        activity.findViewById(R.id.tvProgress).setVisibility(View.VISIBLE);
        ((TextView) activity.findViewById(R.id.tvProgress)).setText(progress + "");
    }

    public static void showProgressStyle3_rotatingCircle(Activity activity, boolean isWhite) {
        // true selects rotateLoadingDark and false rotateLoadingWhite; the initial assignment is
        // always replaced.
        int rotateLoadingID = R.id.rotateLoadingWhite;
        if (isWhite) {
            rotateLoadingID = R.id.rotateLoadingDark;
        } else {
            rotateLoadingID = R.id.rotateLoadingWhite;
        }

        if (activity.findViewById(rotateLoadingID) != null) {
            activity.findViewById(rotateLoadingID).setVisibility(View.VISIBLE);
            ((RotateLoading) activity.findViewById(rotateLoadingID)).start();
        }


    }

    public static void showProgressStyle3_rotatingCircle(Activity activity) {
        int rotateLoadingID = R.id.rotateLoadingWhite;
        // Same mapping as the flag overload, with the flag taken from ThemeUtils.isWhiteTheme.
        boolean isWhite = ThemeUtils.isWhiteTheme(activity);
        if (!isWhite) {
            rotateLoadingID = R.id.rotateLoadingWhite;
        } else {
            rotateLoadingID = R.id.rotateLoadingDark;
        }

        if (activity.findViewById(rotateLoadingID) != null) {
            activity.findViewById(rotateLoadingID).setVisibility(View.VISIBLE);
            ((RotateLoading) activity.findViewById(rotateLoadingID)).start();
        }


    }

    /**
     * Must get the same flag as the matching show call, or it stops the other spinner and leaves
     * the shown one running.
     */
    public static void hideProgressStyle3_rotatingCircle(Activity activity, boolean isWhite) {
        int rotateLoadingID = R.id.rotateLoadingWhite;
        if (isWhite) {
            rotateLoadingID = R.id.rotateLoadingDark;
        } else {
            rotateLoadingID = R.id.rotateLoadingWhite;
        }
        if (activity.findViewById(rotateLoadingID) != null) {
            ((RotateLoading) activity.findViewById(rotateLoadingID)).stop();
            activity.findViewById(rotateLoadingID).setVisibility(View.GONE);
        }


    }

    /**
     * Stops and hides both spinners, so it needs no theme or flag and undoes either Activity show
     * overload.
     */
    public static void hideProgressStyle3_rotatingCircle(Activity activity) {

        if (activity.findViewById(R.id.rotateLoadingWhite) != null) {
            ((RotateLoading) activity.findViewById(R.id.rotateLoadingWhite)).stop();
            activity.findViewById(R.id.rotateLoadingWhite).setVisibility(View.GONE);
        }
        if (activity.findViewById(R.id.rotateLoadingDark) != null) {
            ((RotateLoading) activity.findViewById(R.id.rotateLoadingDark)).stop();
            activity.findViewById(R.id.rotateLoadingDark).setVisibility(View.GONE);
        }

    }

    /**
     * Here true selects rotateLoadingWhite, the reverse of the Activity overloads. The view must
     * contain that id, because only view itself is null-checked; context is unused.
     */
    public static void showProgressStyle3_rotatingCircle(Context context, View view, boolean isWhite) {
        int rotateLoadingID;
        if (isWhite) {
            rotateLoadingID = R.id.rotateLoadingWhite;
        } else {
            rotateLoadingID = R.id.rotateLoadingDark;
        }


        if (view != null) {
            view.findViewById(rotateLoadingID).setVisibility(View.VISIBLE);
            ((RotateLoading) view.findViewById(rotateLoadingID)).start();
        }


    }

    /**
     * Pair with the View show overload using the same flag; a missing spinner id throws.
     */
    public static void hideProgressStyle3_rotatingCircle(Context context, View view, boolean isWhite) {
        int rotateLoadingID;
        if (isWhite) {
            rotateLoadingID = R.id.rotateLoadingWhite;
        } else {
            rotateLoadingID = R.id.rotateLoadingDark;
        }

        if (view != null) {
            ((RotateLoading) view.findViewById(rotateLoadingID)).stop();
            view.findViewById(rotateLoadingID).setVisibility(View.GONE);
        }
    }

    /**
     * Returns the id the theme-based Activity show uses: rotateLoadingDark on a white theme,
     * otherwise rotateLoadingWhite.
     */
    public static int getLoadingView(Context context) {
        if (!ThemeUtils.isWhiteTheme(context)) {
            return R.id.rotateLoadingWhite;
        } else {
            return R.id.rotateLoadingDark;
        }
    }

    /**
     * Shows the container and its dark spinner; hideLoadingBottomView stops the spinner, hides it,
     * then hides the container.
     */
    public static void showLoadingBottomView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.findViewById(R.id.rotateLoadingDark).setVisibility(View.VISIBLE);
            ((RotateLoading) view.findViewById(R.id.rotateLoadingDark)).start();
        }
    }

    public static void hideLoadingBottomView(View view) {
        if (view != null) {
            ((RotateLoading) view.findViewById(R.id.rotateLoadingDark)).stop();
            view.findViewById(R.id.rotateLoadingDark).setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
    }
    /**
     * view must be non-null and contain tvLoading. With attr null, only the text is set and
     * earlier styling stays; otherwise paddings needs at least four values, in the left, top,
     * right, bottom order that setPadding takes.
     */
    public static void updateEmptyViewMessage(View view, String text, Attr attr) {
        view.findViewById(R.id.tvLoading).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tvLoading)).setText(text);
        if (attr == null) return;
        ((TextView) view.findViewById(R.id.tvLoading)).setTextColor(attr.textColor);
        view.findViewById(R.id.tvLoading).setBackground(attr.background);
        view.findViewById(R.id.tvLoading).setPadding(
                attr.paddings[0],
                attr.paddings[1],
                attr.paddings[2],
                attr.paddings[3]
                );
    }
    /**
     * Null-safe on view, unlike updateEmptyViewMessage.
     */
    public static void hideEmptyViewMessage(View view) {
        if (view == null) return;
        view.findViewById(R.id.tvLoading).setVisibility(View.GONE);
    }

    /**
     * Styling bundle for updateEmptyViewMessage; the constructor stores the references it is
     * given, so the caller shares the paddings array.
     */
    public static class Attr {
        public int textColor;
        public Drawable background;
        public int [] paddings;

        public Attr(int textColor, Drawable background, int [] paddings) {
            this.textColor = textColor;
            this.background = background;
            this.paddings = paddings;
        }
    }

    /**
     * Same mapping as the Activity overloads: true gives rotateLoadingDark.
     */
    public static int getLoadingView(Context context, boolean isWhite) {
        if (!isWhite) {
            return R.id.rotateLoadingWhite;
        } else {
            return R.id.rotateLoadingDark;
        }
    }
}
