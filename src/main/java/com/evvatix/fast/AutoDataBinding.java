/*
 * Injects a data binding and a ViewModel into a fragment by reflection. It scans the fragment's
 * class and all its superclasses for fields marked AutoViewBind and AutoViewModel. It binds the
 * existing fragment view with DataBindingUtil, gets the model from the owner's ViewModelProvider,
 * and passes each object to a same-named setter when one exists. inject needs the fragment view to
 * exist already; fields that already hold a value are left alone, and errors are printed rather
 * than thrown to the caller.
 */
package com.evvatix.fast;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AutoDataBinding {

    private static final String bindingVarName = "binding";
    private static final String setBindingMethod = "setBinding";
    private static final String viewModelVarName = "viewModel";
    private static final String setViewModeMethod = "setViewModel";
    private static final String setArgumentsMethod = "setArguments";

    /**
     * 数组合并
     */
    private static <T> T[] mergeArray(T[] array1, T... array2) {
        // Returns one of the inputs itself when array1 is null, or when array2 is null or empty;
        // only otherwise is a new array built.
        if (array1 == null) {
            return array2;
        } else if (array2 == null || array2.length == 0) {
            return array1;
        } else {
            final int array1Length = array1.length;
            final int array2Length = array2.length;
            //noinspection unchecked
            T[] mergeArrays = (T[]) Array.newInstance(array1.getClass().getComponentType(), array1Length + array2Length);
            System.arraycopy(array1, 0, mergeArrays, 0, array1Length);
            System.arraycopy(array2, 0, mergeArrays, array1Length, array2Length);
            return mergeArrays;
        }
    }

    /**
     * 查找所有的Field，包括父类
     */
    @NonNull
    private static Field[] findAllFields(@NonNull Class<?> clazz) {
        // getDeclaredFields includes private fields but not inherited ones, so the chain is walked
        // up to Object, and subclass fields come first in the result.
        Field[] fields = clazz.getDeclaredFields();
        if (clazz.getSuperclass() != null) {
            Field[] superFields = findAllFields(clazz.getSuperclass());
            fields = mergeArray(fields, superFields);
        }
        return fields;
    }

    /**
     * 查找所有的Method，包括父类
     */
    @NonNull
    private static Method[] findAllMethods(@NonNull Class<?> clazz) {
        // Subclass methods come first, so setInvokeMethod finds an override before the superclass
        // method it overrides.
        Method[] methods = clazz.getDeclaredMethods();
        if (clazz.getSuperclass() != null) {
            Method[] superMethods = findAllMethods(clazz.getSuperclass());
            methods = mergeArray(methods, superMethods);
        }
        return methods;
    }

    /**
     * 调用第一个同名的Method
     */
    private static void setInvokeMethod(@NonNull Method[] methods, @NonNull String methodName, Object object, Object param)
            throws InvocationTargetException, IllegalAccessException {
        for (Method method : methods) {
            // Matches by name only, whatever the parameter types; if no method has the name,
            // nothing is called.
            if (String.valueOf(methodName).equals(method.getName())) {
                boolean accessible = method.isAccessible();
                method.setAccessible(true);
                method.invoke(object, param);
                method.setAccessible(accessible);
                break;
            }
        }
    }

    /**
     * 数据绑定
     */
    public static <F extends Fragment> void inject(@NonNull ViewModelStoreOwner owner, @NonNull F fragment, Bundle bundle) {
        Field viewModelF = null, bindingF = null;
        boolean accessible = false, bindingAccessible = false;
        try {
            Field[] fields = findAllFields(fragment.getClass());
            for (Field field : fields) {
                // Each match replaces the previous one, so with several annotated fields the last
                // in the array wins, which across classes is the superclass's field; a field with
                // both annotations counts only as the view model.
                if (field.getAnnotation(AutoViewModel.class) != null) {
                    viewModelF = field;
                } else if (field.getAnnotation(AutoViewBind.class) != null) {
                    bindingF = field;
                }
            }
            Method[] methods = findAllMethods(fragment.getClass());
            if (bindingF != null) {
                bindingAccessible = bindingF.isAccessible();
                bindingF.setAccessible(true);
                if (bindingF.get(fragment) == null) {
                    // requireView throws when the view is not created yet; the outer catch takes
                    // that exception, so the view model is skipped as well.
                    View view = fragment.requireView();
                    try {
                        ViewDataBinding binding = DataBindingUtil.bind(view);
                        bindingF.set(fragment, binding);
                        setInvokeMethod(methods, setBindingMethod, fragment, binding);
                    } catch (@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
            if (viewModelF != null) {
                accessible = viewModelF.isAccessible();
                viewModelF.setAccessible(true);
                if (viewModelF.get(fragment) == null) {
                    Log.d("AutoDataBinding", viewModelF.get(fragment) + "");
                    Class<?> clazz = viewModelF.getType();
                    // The provider returns the existing instance for the same owner and class, so
                    // an activity owner shares one model across its fragments.
                    ViewModel viewModel = new ViewModelProvider(owner).get((Class<ViewModel>) clazz);
                    // The setter runs before the field is assigned, so the field still reads null
                    // inside setViewModel.
                    setInvokeMethod(methods, setViewModeMethod, fragment, viewModel);
                    viewModelF.set(fragment, viewModel);
                    Method[] viewModelMethods = findAllMethods(clazz);
                    // The bundle, possibly null, goes to the first method named setArguments in
                    // the model's class chain, if there is one.
                    setInvokeMethod(viewModelMethods, setArgumentsMethod, viewModel, bundle);
                }
            } else {
                throw new NullPointerException("viewModel is null");
            }
        } catch (@NonNull Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Restores both fields' original accessibility on every exit path, including after an
            // exception.
            if (bindingF != null) {
                bindingF.setAccessible(bindingAccessible);
            }
            if (viewModelF != null) {
                viewModelF.setAccessible(accessible);
            }
        }
    }

}
