// Stand-in for the app's ad module (com.jallenia.ad), which this build lacks: its MMKV key-value
// store. MMKV's native library can't load here, so values live in the SharedPreferences of
// Utils.getApp(), written at once (commit), and so are kept across app restarts.
package com.jallenia.ad.util

import android.content.Context
import android.content.SharedPreferences

object MMKVUtil {

    private const val PREFS_NAME = "mmkv.default"

    private fun prefs(): SharedPreferences =
        Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Stores [value] under [key]: Boolean, Int, Long, Float, String or a Set of Strings.
     * Other types throw IllegalArgumentException.
     */
    @JvmStatic
    fun save(key: String, value: Any) {
        val editor = prefs().edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> {
                require(value.all { it is String }) { "MMKVUtil.save: only sets of Strings are kept" }
                @Suppress("UNCHECKED_CAST")
                editor.putStringSet(key, value as Set<String>)
            }
            else -> throw IllegalArgumentException(
                "MMKVUtil.save: unsupported type ${value.javaClass.name} for key $key"
            )
        }
        editor.commit()
    }

    /**
     * The value stored under [key], typed as [defaultValue]'s type (numbers are converted between
     * Int, Long and Float), or [defaultValue] when the key is absent or holds another kind of value.
     */
    @JvmStatic
    fun get(key: String, defaultValue: Any): Any {
        val stored = prefs().all[key] ?: return defaultValue
        return when (defaultValue) {
            is Boolean -> stored as? Boolean ?: defaultValue
            is Int -> (stored as? Number)?.toInt() ?: defaultValue
            is Long -> (stored as? Number)?.toLong() ?: defaultValue
            is Float -> (stored as? Number)?.toFloat() ?: defaultValue
            is Double -> (stored as? Number)?.toDouble() ?: defaultValue
            is String -> stored as? String ?: defaultValue
            is Set<*> -> stored as? Set<*> ?: defaultValue
            else -> defaultValue
        }
    }
}
