/*
 * Supplies the converter and call adapter factories that Network registers on Retrofit: a
 * composite converter around Gson, an RxJava2 call adapter, and a converter factory that turns
 * empty bodies into null.
 */
package com.evvatix.base.network;

import com.woodyhi.retrofit.converter.composite.CompositeConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/*
 * 网络工厂
 * */
public interface Factory {

    /*
     * json/xml转成对象
     * */
    class JsonOrXml {
        public static CompositeConverterFactory create() {
            return CompositeConverterFactory.create(JsonToGson.create());
        }
    }

    /*
     * json转成Gson对象
     * */
    class JsonToGson {
        public static GsonConverterFactory create() {
            return GsonConverterFactory.create();
        }
    }

    /*
     * 使用Call高级处理
     * */
    class RxJava2Call {
        public static RxJava2CallAdapterFactory create() {
            return RxJava2CallAdapterFactory.create();
        }
    }

    /*
     * 长度为0的时候不进行转换处理
     * */
    class NullOrEmpty extends Converter.Factory {
        public static NullOrEmpty create() {
            return new NullOrEmpty();
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Takes the converter Retrofit would pick after this factory, so parsing is still done
            // by that converter and only the empty case is handled here.
            Converter<ResponseBody, ?> converter = retrofit.nextResponseBodyConverter(this, type, annotations);
            // A body whose declared length is 0 yields null without being read; a length of -1
            // (unknown) still goes to the delegate.
            return value -> value.contentLength() == 0 ? null : converter.convert(value);
        }
    }
}
