package com.evvatix.fast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标注需要注入的ViewModel变量，自行判断是Activity的ViewModel共享，还是自己Fragment的ViewModel
 * 结合AutoDataBinding一起使用
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoViewModel {
}
