/*
 * Stand-in for the composite converter library's @ResponseConverter (no registry serves it),
 * written from this app's callers: names the converter factory that decodes one Retrofit
 * method's answer.
 */
package com.woodyhi.retrofit.converter.composite;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit2.Converter;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResponseConverter {
    /*
     * 该方法响应所用的转换工厂(须有静态create()或无参构造)
     * */
    Class<? extends Converter.Factory> value();
}
