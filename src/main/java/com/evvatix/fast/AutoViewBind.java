package com.evvatix.fast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标注需要绑定DataBind的变量
 * 结合AutoDataBinding一起使用
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoViewBind {
}
