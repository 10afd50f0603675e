/*
 * Base for activities: applies the app's chosen locale to the base context, sets the content view
 * a subclass returns, merges launch extras and saved state into one arguments bundle, sets the
 * title and then calls onInitView. Arguments survive recreation because onSaveInstanceState writes
 * them back into the saved bundle, and onNewIntent merges new extras and runs the title and
 * onInitView steps again.
 */
package com.evvatix.base.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.base.BaseApp;
import com.evvatix.base.R;
import com.evvatix.base.utils.OSCode;

import java.util.Locale;

/**
 * 基础页面，统一处理语言、参数和状态栏
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Merged parameters; each later merge overwrites earlier values for the same key.
     */
    private Bundle arguments = new Bundle();

    @Override
    protected void attachBaseContext(Context newBase) {
        // 处理语言配置
        if (OSCode.is24N7()) {
            Resources resources = newBase.getResources();
            Locale newLocal = ((BaseApp) Utils.getApp()).getLang();
            Configuration config = resources.getConfiguration();
            config.setLocale(newLocal);
            config.setLocales(new LocaleList(newLocal));
            // Done before super.attachBaseContext so the activity's resources resolve with the app
            // locale instead of the system one.
            newBase = newBase.createConfigurationContext(config);
        }

        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContentView may return a View or a layout resource id; anything else, null included,
        // throws before arguments are read.
        Object content = getContentView();
        if (content instanceof View) {
            // 加载控件
            setContentView((View) content);
        } else if (content instanceof Integer) {
            // 加载layout
            setContentView((int) content);

        } else {
            throw new IllegalArgumentException("Activity content view only accept view or layout resource.");
        }
        // 设置参数
        buildArguments(getIntent().getExtras(), savedInstanceState);
        // Arguments are built first because getActivityTitle reads the title key from them.
        setTitle(getActivityTitle());
        // 生成块
        onInitView();
    }

    /**
     * 显示的标题
     *
     * @return 标题
     */
    protected String getActivityTitle() {
        String title = getString(R.string.app_name);
        // Title precedence: a title argument, else app_name, else this class's name; e.g. no title
        // argument and app_name "Demo" gives "Demo".
        return readArgument(BundleKey.title, ObjectUtils.isEmpty(title)
                ? BaseActivity.class.getName() : title);
    }

    /**
     * 建立参数
     *
     * @param data1 原始参数1
     * @param data2 原始参数2
     */
    private void buildArguments(Bundle data1, Bundle data2) {
        if (ObjectUtils.isNotEmpty(data1)) {
            arguments.putAll(data1);
        }
        // Saved state is merged second, so its values win over launch extras for the same key.
        if (ObjectUtils.isNotEmpty(data2)) {
            arguments.putAll(data2);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 处理参数
        buildArguments(intent.getExtras(), null);
        // 重新加载数据
        setTitle(getActivityTitle());
        // onInitView therefore runs once per onCreate and again per new intent, so subclasses must
        // tolerate repeated calls.
        onInitView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*顶部导航栏恢复默认*/
        setNormalStatusBar();
    }

    /*
     * 保存实例化
     * */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存参数
        outState.putAll(arguments);
    }

    /**
     * 顶部导航栏恢复默认
     */
    public void setNormalStatusBar() {
        // Reapplied on every resume, so a status bar change made elsewhere does not last after
        // returning to this page.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(this, false);
    }

    /**
     * 获得传入页面的参数
     *
     * @return 参数
     */
    public Bundle getArguments() {
        return arguments;
    }

    /**
     * 读取指定参数
     *
     * @param key      索引
     * @param default_ 默认值
     * @return 参数值，不存在时返回默认值
     */
    protected <T> T readArgument(String key, T default_) {
        if (getArguments().containsKey(key)) {
            // A key present with a null value returns null, not the default; a value of another
            // type throws ClassCastException where the result is assigned.
            return (T) getArguments().get(key);
        }
        return default_;
    }

    /**
     * 设置页面展示的方向
     *
     * @param degrees 0 90 180 270
     */
    protected void setRotation(int degrees) {
        // Other values, such as 45, leave the requested orientation unchanged.
        switch (degrees) {
            case 0:
            case 180:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
            case 90:
            case 270:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
        }
    }

    /*====================参数====================*/

    /**
     * 传递参数的关键字
     */
    public interface BundleKey {
        /**
         * 页面标题
         */
        String title = "page.title";
        /**
         * fragment的名称
         */
        String fragment = "show.fragment";
        /**
         * data
         */
        String data = "data.fragment";
        /**
         * 启动的activity
         */
        String activity = "strart.activity";
        /**
         * push开关
         */
        String pust_switch = "sp.pust.switch";
    }

    /****************************操作编码*********************************/

    /*
     * 获取实例化
     * */
    protected abstract Object getContentView();

    /*
     * 构建样式
     * */
    protected void onInitView() {
    }
}
