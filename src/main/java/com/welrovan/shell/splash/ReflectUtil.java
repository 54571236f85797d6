/*
 * Wraps Java reflection for calling methods and reading or writing fields on classes named by
 * string. Each method resolves the class with Class.forName, catches Exception, prints its stack
 * trace and carries on. A null result can therefore mean either failure or a real null value, and
 * the setters report failure only through the printed trace. The declared-member variants call
 * setAccessible so non-public members can be reached.
 */
package com.welrovan.shell.splash;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {

    /**
     * 只能调用public方法
     */
    public Object invokeStatic(String className, String methodName,Class[] paramClass, Object[] args) {
        Class clazz = null;
        Method method = null;
        Object result = null;
        try {
            clazz = Class.forName(className);
            // getMethod finds public methods, inherited ones included, and paramClass must match
            // the parameter types exactly; the null receiver works only for static methods.
            method = clazz.getMethod(methodName, paramClass);
            result = method.invoke(null, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 调用任意方法
     */
    public Object invokeDeclaredMethod(String className, String methodName,Object receiver, Class[] paramClass, Object[] args) {
        Class clazz = null;
        Method method = null;
        Object result = null;
        try {
            clazz = Class.forName(className);
            // getDeclaredMethod sees only methods declared on that exact class, not inherited
            // ones; pass null as receiver for a static method.
            method = clazz.getDeclaredMethod(methodName, paramClass);
            method.setAccessible(true);
            result = method.invoke(receiver, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取成员变量，失败时返回null
     */
    public Object getFieldValue(String className, Object receiver,String fieldName) {
        Class clazz = null;
        Object value = null;
        try {
            clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // Field.get ignores the receiver for a static field, so this also reads statics.
            value = field.get(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public Object getStaticFieldValue(String className, String fieldName) {
        Class clazz = null;
        Object value = null;
        try {
            clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public void setFieldValue(String className,String fieldName, Object receiver, Object val) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // A primitive field takes the boxed value; a type mismatch throws
            // IllegalArgumentException, which is caught here.
            field.set(receiver, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStaticFieldValue(String className, String fieldName, Object val) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // Setting a static final field throws even after setAccessible, and that exception is
            // caught here.
            field.set(null, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
