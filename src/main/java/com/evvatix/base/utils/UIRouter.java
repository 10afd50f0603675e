/*
 * Opens screens: activities, fragments hosted in a FragActivity, pages in a WebFragment, and the
 * system browser. Fragment and web routes all end in toActivity. toActivity picks a context, adds
 * a shared-element transition when possible, and turns launch failures into a toast plus a log
 * line. The static fields are protected and mutable, so animation can be turned off and the host
 * activity or web fragment class replaced.
 */
package com.evvatix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.evvatix.base.R;
import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.base.ui.fragment.WebFragment;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import static com.blankj.utilcode.util.ActivityUtils.getTopActivity;
import static com.blankj.utilcode.util.LogUtils.d;
import static com.blankj.utilcode.util.LogUtils.e;
import static com.blankj.utilcode.util.LogUtils.i;
import static com.blankj.utilcode.util.ObjectUtils.isEmpty;
import static com.blankj.utilcode.util.ObjectUtils.isNotEmpty;
import static com.blankj.utilcode.util.StringUtils.getString;
import static com.evvatix.base.utils.BaseUtils.centerLong;

public class UIRouter {

    protected static boolean useAnimation = true;
    protected static Class<? extends FragActivity> fragActivity = FragActivity.class;
    protected static Class<? extends WebFragment> webFragment = WebFragment.class;

    protected static boolean hasContext(final Activity activity, final View view) {

        return isNotEmpty(activity) || isNotEmpty(view);

    }

    public static void toActivity(@Nullable Activity activity, @Nullable View view, @NotNull Intent intent) {

        try {

            if (!hasContext(activity, view)) {

                throw new IllegalArgumentException("Context is empty.");
            }

            // An activity passed in is used first; the view's context is used only when there is
            // no activity.
            Context context = isEmpty(activity) ? view.getContext() : activity;


            if (!useAnimation) {

                context.startActivity(intent);

                return;
            }

            // A scene transition needs an activity plus a view with a transition name; every other
            // case starts the activity plainly.
            if (isNotEmpty(activity) && isNotEmpty(view)) {

                String transitionName = ViewCompat.getTransitionName(view);

                if (isEmpty(transitionName)) {

                    i("Start activity transition name is empty.");

                    context.startActivity(intent);
                } else {

                    context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create(view, transitionName)).toBundle());
                }
            } else {

                context.startActivity(intent);
            }
        } catch (Throwable t) {

            // Any failure lands here as a toast and is not rethrown, including the missing-context
            // exception thrown above.
            centerLong(getString(R.string.page_launch_failure));

            e("Open activity failure", t);
        }
    }

    public static void toActivity(@Nullable Activity activity, @Nullable View view, @NotNull Class<? extends Activity> clazz, @Nullable Bundle args) {

        // Does nothing when there is neither activity nor view, or no class.
        if (hasContext(activity, view) && isNotEmpty(clazz)) {

            Context context = isEmpty(activity) ? view.getContext() : activity;

            Intent intent = new Intent(context, clazz);

            if (isNotEmpty(args)) {

                intent.putExtras(args);
            }

            toActivity(activity, view, intent);
        }
    }

    public static void toFragment(@Nullable Activity activity, @Nullable View view, @NotNull String clazz, @Nullable Bundle args) {

        if (hasContext(activity, view) && isNotEmpty(clazz)) {

            // Naming an unnamed view after the host activity lets toActivity take the
            // shared-element path.
            if (isNotEmpty(view) && isEmpty(view.getTransitionName())) {

                view.setTransitionName(fragActivity.getSimpleName());
            }

            // FragActivity.args packs the fragment class name and its args, and the launched class
            // is whatever fragActivity currently holds.
            toActivity(activity, view, fragActivity, FragActivity.args(clazz, args));
        }
    }

    public static void toFragment(@Nullable Fragment fragment, @Nullable View view, @NotNull String clazz, @Nullable Bundle args) {
        d(fragment, view, clazz, args);
        // When no fragment is given, the current top activity is used.
        toFragment(isEmpty(fragment) ? getTopActivity() : fragment.requireActivity(), view, clazz, args);
    }

    /**
     * 系统浏览器打开
     *
     * @param view View
     * @param url  链接
     */
    public static void toBrowser(View view, String url) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the start work even when the view's context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        Uri content_url = Uri.parse(url);

        intent.setData(content_url);

        // If any activity can handle the URL, the intent is pinned to the first match. Exceptions
        // from the startActivity below reach the caller.
        List<ResolveInfo> resolves = view.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        if (isNotEmpty(resolves)) {

            ActivityInfo activity = resolves.get(0).activityInfo;
            intent.setClassName(activity.packageName, activity.name);
        }

        view.getContext().startActivity(intent);
    }

    public static void toFragment(@Nullable Activity activity, @Nullable View view, @NotNull Class<? extends Fragment> clazz, @Nullable Bundle args) {

        if (hasContext(activity, view) && isNotEmpty(clazz)) {

            toFragment(activity, view, clazz.getName(), args);
        }
    }

    public static void toWebView(@NotNull Fragment fragment, @Nullable View view, @NotNull String url, @NotNull String title) {

        Bundle args = WebFragment.args(url, title);

        toFragment(fragment.requireActivity(), view, webFragment, args);
    }

    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F ivkFragment(String clazz, Bundle args) throws Throwable {

        // Needs a public no-argument constructor, and lookup or construction errors are thrown to
        // the caller. The cast is unchecked, so a wrong type only fails where the caller uses it.
        final F fragment = (F) Class.forName(clazz).newInstance();

        fragment.setArguments(args);

        return fragment;
    }
}
