/*
 * Stand-in for the composite converter library's CompositeConverterFactory (no registry serves
 * it), written from this app's callers: a method marked @ResponseConverter has its answer decoded
 * by the factory it names; everything else goes to the default factory.
 */
package com.woodyhi.retrofit.converter.composite;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class CompositeConverterFactory extends Converter.Factory {
    private final Converter.Factory defaultFactory;
    private final Map<Class<?>, Converter.Factory> factories = new ConcurrentHashMap<>();

    private CompositeConverterFactory(Converter.Factory defaultFactory) {
        if (defaultFactory == null) throw new NullPointerException("defaultFactory == null");
        this.defaultFactory = defaultFactory;
    }

    public static CompositeConverterFactory create(Converter.Factory defaultFactory) {
        return new CompositeConverterFactory(defaultFactory);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResponseConverter) {
                Converter.Factory factory = factoryOf(((ResponseConverter) annotation).value());
                return factory.responseBodyConverter(type, annotations, retrofit);
            }
        }
        return defaultFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return defaultFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return defaultFactory.stringConverter(type, annotations, retrofit);
    }

    /*
     * 每个工厂类只创建一次:优先静态create(),否则无参构造
     * */
    private Converter.Factory factoryOf(Class<? extends Converter.Factory> clazz) {
        Converter.Factory factory = factories.get(clazz);
        if (factory != null) return factory;
        try {
            Method create = null;
            try {
                create = clazz.getMethod("create");
            } catch (NoSuchMethodException ignored) {
            }
            if (create != null && Modifier.isStatic(create.getModifiers())
                    && clazz.isAssignableFrom(create.getReturnType())) {
                factory = (Converter.Factory) create.invoke(null);
            } else {
                Constructor<? extends Converter.Factory> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                factory = constructor.newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create converter factory " + clazz.getName(), e);
        }
        factories.put(clazz, factory);
        return factory;
    }
}
