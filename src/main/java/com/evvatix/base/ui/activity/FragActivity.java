/*
 * Hosts fragments and shows the one named by class in the arguments or, failing that, by the
 * base_first_fragment string resource. Fragments already in the FragmentManager are shown or
 * hidden by class name, and a missing one is created through generationFragment with the remaining
 * arguments. Back goes first to the top visible fragment, then to the one below it, then to the
 * back stack, and finally to the activity. Extras flags choose a translucent theme and forbid two
 * such activities showing the same fragment.
 */
package com.evvatix.base.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.R;
import com.evvatix.base.event.OnKeyEventListener;
import com.evvatix.base.utils.UIRouter;

import java.util.List;

/*承载Fragment的页面，页面加载碎片管理器*/
public class FragActivity extends BaseActivity {
    /**
     * Class name of the fragment shown; compared across instances to detect repeats and saved in
     * onSaveInstanceState.
     */
    private String showing;

    /**
     * 参数转换
     *
     * @param show 展示的碎片
     * @param args 参数
     * @return 参数包
     */
    public static Bundle args(Class<? extends Fragment> show, Bundle args) {
        return args(show.getName(), args);
    }

    /**
     * 参数转换
     *
     * @param show 展示的碎片的路径名称
     * @param args 参数
     * @return 参数包
     */
    public static Bundle args(String show, Bundle args) {
        // Extras are copied first and the fragment key set after, so a fragment key already
        // present in args is overwritten.
        Bundle data = new Bundle();
        if (ObjectUtils.isNotEmpty(args)) {
            data.putAll(args);
        }
        data.putString(BundleKey.fragment, show);
        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 处理样式
        Bundle bundle = getIntent().getExtras();
        // Read from the raw extras because BaseActivity builds arguments only inside
        // super.onCreate, which is too late for setTheme.
        if (bundle != null && bundle.getBoolean(BundleKey.transparent)) {
            // 透明模式，需要在setContent方法触发之前调用，不然会报错
            setTheme(R.style.translucent_style);
        }
        super.onCreate(savedInstanceState);
    }

    /*
     * 按键事件
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key-down is offered to fragments; every other key goes straight to the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isFragmentKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected Object getContentView() {
        return R.layout.base_fragment_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 需要判断一下不可以重复
        if (!readArgument(BundleKey.repeat, true)) {
            List<Activity> list = ActivityUtils.getActivityList();
            for (Activity each : list) {
                checkRepeatAndFinish(each);
            }
        }
    }

    /**
     * 检测页面是否是重复的，如果重复的，那么打开了就关闭自己
     *
     * @param each 页面
     */
    protected void checkRepeatAndFinish(Activity each) {
        if (each instanceof FragActivity) {
            String document = ((FragActivity) each).showing;
            if (ObjectUtils.equals(showing, document) && each != this) {
                finishAfterTransition();
            }
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        onInitFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 记录一下
        outState.putString(BundleKey.fragment, showing);
    }

    /*
     * 初始化碎片
     * */
    protected void onInitFragment() {

        // 显示识别的页面，如果没有指定，使用第一个页面
        showing = readArgument(BundleKey.fragment, null);
        if (StringUtils.isEmpty(showing)) {
            showing = getString(R.string.base_first_fragment);
        }
        onShowFragment(showing, false);
    }

    /*
     * 切换显示生成的碎片
     * */
    protected void onShowFragment(String name, boolean able) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment show = null;
        List<Fragment> fragments = manager.getFragments();
        // Every fragment whose class name equals name is shown and all others hidden; if several
        // match, the last one becomes show.
        for (Fragment each : fragments) {
            String each_name = each.getClass().getName();
            if (StringUtils.equals(each_name, name)) {
                transaction.show(each);
                show = each;
            } else {
                transaction.hide(each);
            }
        }
        // 没有找到，生成一个
        if (ObjectUtils.isEmpty(show)) {
            // A restored or earlier-added fragment of this class is found by the loop above, so a
            // second one is not created.
            try {
                // The new fragment gets a copy of the activity arguments minus the fragment key,
                // so keys such as title and data pass through.
                Bundle param = new Bundle(getArguments());
                param.remove(BundleKey.fragment);
                show = generationFragment(name, param);
                // 添加到页面退出
                if (able) {
                    transaction.addToBackStack(name);
                }
                transaction.add(getFragmentViewId(), show, name).show(show);
            } catch (Throwable e) {
                LogUtils.e(e);
                // On failure nothing is committed, so the show and hide steps queued above are
                // dropped as well.
                return;
            }
        }
        // commitAllowingStateLoss lets this run after state is saved, as onNewIntent may, at the
        // cost of the change being lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    /*
     * 产生一个碎片对象
     * */
    protected Fragment generationFragment(String name, Bundle args) throws Throwable {
        // Override to build fragments another way; anything thrown is caught and logged by
        // onShowFragment.
        return UIRouter.ivkFragment(name, args);
    }

    /*
     * 获取碎片view的id
     * */
    protected int getFragmentViewId() {
        // Container id in base_fragment_activity; a subclass that replaces getContentView needs a
        // layout with this id or an override here.
        return R.id.fragmentView;
    }

    /**
     * 键盘按下了，交给Fragment处理
     *
     * @param event 事件
     */
    protected boolean isFragmentKeyDown(int keyCode, KeyEvent event) {
        // 首先从显示的Fragment中获取碎片
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = FragmentUtils.getTopShow(manager);
        if (fragment instanceof OnKeyEventListener) {
            if (((OnKeyEventListener) fragment).onKeyEvent(keyCode, event)) {
                return true;
            }
        }
        if (ObjectUtils.isNotEmpty(fragment)) {
            List<Fragment> fragments = manager.getFragments();
            int index = fragments.indexOf(fragment);
            // Next, the fragment just below it gets the key. If neither consumes it and the back
            // stack has entries, the back stack is popped and the key is consumed. Otherwise the
            // activity handles back itself.
            if (index > 0) {
                fragment = fragments.get(index - 1);
                if (fragment instanceof OnKeyEventListener) {
                    if (((OnKeyEventListener) fragment).onKeyEvent(keyCode, event)) {
                        return true;
                    }
                }
                // 还是没有处理，移除
                if (manager.getBackStackEntryCount() > 0) {
                    manager.popBackStack();
                    return true;
                }
            }
        }
        return false;
    }

    // 参数
    public interface BundleKey extends BaseActivity.BundleKey {
        /*
         * 是否可以透明的
         * */
        String transparent = "show.transparent";

        /*
         * 是否允许重复打开
         * */
        String repeat = "allow.repeat";
    }
}
