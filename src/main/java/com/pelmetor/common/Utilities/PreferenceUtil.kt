/*
 * Wraps one private SharedPreferences file named after the app package. It adds typed getters and
 * setters and stores any object or list as a Gson JSON string under a key. Callers get the shared
 * instance through the companion's getInstance, which builds it from the Context passed on the
 * first call. Reads return null rather than throwing when a key is absent or its JSON cannot be
 * parsed. Writes of values use apply, which saves in the background, while removals and clearing
 * use commit, which writes before returning.
 */
package com.pelmetor.common.Utilities

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PreferenceUtil (context: Context){
    @PublishedApi internal var sharedPreferences: SharedPreferences


    init {
        this.sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /**
     * Because the companion extends SingletonHolder, PreferenceUtil.getInstance(context) returns
     * the same instance on every call, and any later Context argument is ignored.
     */
    companion object : SingletonHolder<PreferenceUtil, Context>(::PreferenceUtil){
        const val REMINDERS = "REMINDERS"
        const val USER_INFO = "USER_INFO"
    }

    fun clearData(){
        // Removes every key in this preferences file, including the REMINDERS and USER_INFO
        // entries.
        sharedPreferences.edit().clear().commit()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun removeObject(key: String) {
        sharedPreferences.edit().remove(key).commit()
    }

    fun removeObjects(keys: Array<String>) {
        // All removals go into one editor so they are written together in a single commit.
        val editor = sharedPreferences.edit()
        for (key in keys) {
            editor.remove(key)
        }
        editor.commit()
    }

    fun <T> putGenericObject(key: String, userInfo: T) {
        val json = Gson().toJson(userInfo)
        sharedPreferences.edit().putString(key, json).apply()
    }

    fun <T> getGenericObject(key: String, classOfT: Class<T>): T? {
        // A missing key returns null straight away, without trying to parse anything.
        if (sharedPreferences.contains(key)) {
            var json = sharedPreferences.getString(key, "")
            try {
                json.let {
                    val obj = Gson().fromJson<T>(it, classOfT)
                    return obj
                }
            } catch (ex: Exception) {
                // unreadable stored data is treated as missing
            }

        }
        return null
    }

    fun <T> putGenericObjectList(key: String, array: List<T>) {
        // The list is serialized against List<T> as one JSON array string under the key.
        val type = object : TypeToken<List<T>>() {}.type
        val json = Gson().toJson(array, type)
        sharedPreferences.edit().putString(key, json).apply()
    }

    // reified, so that the elements come back as T rather than as Gson's maps
    inline fun <reified T> getGenericObjectList(key: String): List<T>? {

        if (sharedPreferences.contains(key)) {

            val json = sharedPreferences.getString(key, "")

            try {
                val type = object : TypeToken<List<T>>() {}.type
                json.let {
                    val array = Gson().fromJson<List<T>>(it, type)
                    return array
                }
            } catch (ex: Exception) {
            }
        }
        return null
    }

}
