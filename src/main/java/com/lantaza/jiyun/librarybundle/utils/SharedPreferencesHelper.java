/*
 * Wraps one private SharedPreferences file per instance for typed writes, removal, clearing and
 * lookups, committing each change synchronously. Reads through the static getSharedPreference use
 * whichever file the most recently constructed helper opened. A helper must therefore be built
 * before that call, and each later helper redirects it. Writes and the contain and getAll queries
 * use the instance's own file.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * sp 工具类
 */
public class SharedPreferencesHelper {



    /**
     * 整个基础配置文件SP对象
     */
    private static SharedPreferences sharedPreferences;
    /**
     * 编辑类
     */
    private SharedPreferences.Editor editor;
    /**
     * 本实例对应的SP对象
     */
    private final SharedPreferences instancePreferences;

    /**
     * @param context  调用载体
     * @param fileName sp文件名
     */
    public SharedPreferencesHelper(Context context, String fileName) {
        instancePreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sharedPreferences = instancePreferences;
        // One editor is kept for the instance's lifetime and reused by every put, remove and
        // clear.
        editor = instancePreferences.edit();
    }

    /**
     * 存放（保存）数据
     *
     * @param key   key
     * @param value value的类型在集合{@link Object }中
     */
    public void put(String key, Object value) {
        // The runtime class of value picks the typed setter. Anything else, such as a Double, is
        // stored as its toString text, and a null value throws there.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (long) value);
        } else {
            editor.putString(key, value.toString());
        }

        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }


    /**
     * 获取（取出）数据
     *
     * @param key          key
     * @param defaultValue 默认数据
     */
    public static Object getSharedPreference(String key, Object defaultValue) {

        // The default's runtime class picks the typed getter, so it must match how the key was
        // stored. For example, a key saved through put as an Integer and read with a String
        // default makes getString throw ClassCastException.
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        } else {
            // For any other default type the default is ignored, and the stored string or null
            // comes back.
            return sharedPreferences.getString(key, null);
        }
    }

    /**
     * 移除（删除）数据
     *
     * @param key key
     */
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * 清空数据
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * 判断是否包含该key的数据
     *
     * @param key key
     */
    public Boolean contain(String key) {
        return instancePreferences.contains(key);
    }

    /**
     * 获取所有的key-value
     */
    public Map<String, ?> getAll() {
        return instancePreferences.getAll();
    }

}
