/*
 * Creates a ViewBinding by reflection from the binding type argument of a class's generic
 * superclass. A class declared as extending Base<FooBinding> gets FooBinding.inflate(inflater,
 * root, attachToRoot). The two shorter overloads default root to null and attachToRoot to false.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class ViewBindingUtil {

        public static <Binding extends ViewBinding> Binding create(Class<?> clazz, LayoutInflater inflater) {
            return create(clazz, inflater, null);
        }

        public static <Binding extends ViewBinding> Binding create(Class<?> clazz, LayoutInflater inflater, ViewGroup root) {
            return create(clazz, inflater, root, false);
        }

        /**
         * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class found
         * in clazz's generic superclass. Any reflection failure is printed and rethrown with its
         * cause; if no binding class is found, requireNonNull throws.
         */
        public static <Binding extends ViewBinding> Binding create(Class<?> clazz, LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            Class<?> aClass = getBindingClass(clazz);
            ViewBinding binding = null;
            if (aClass != null) {
                try {
                    Method method = aClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // Passing null as the receiver works because the generated inflate method is
                    // static.
                    binding = (ViewBinding) method.invoke(null, inflater, root, attachToRoot);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
            }
            return (Binding) Objects.requireNonNull(binding);
        }

        private static Class<?> getBindingClass(Class<?> clazz) {
            Type type = clazz.getGenericSuperclass();
            // The superclass must be parameterized; a plain superclass makes this cast throw
            // ClassCastException.
            Type[] actualTypeArguments = ((ParameterizedType) Objects.requireNonNull(type)).getActualTypeArguments();
            Class<?> bindingClass = null;
            // Every argument is checked and the last ViewBinding subtype wins, so Base<FooBinding,
            // BarBinding> yields BarBinding. Non-class arguments such as type variables are
            // skipped.
            for (Type argument : actualTypeArguments) {
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    bindingClass = (Class<?>) argument;
                }
            }
            return bindingClass;
        }


}
