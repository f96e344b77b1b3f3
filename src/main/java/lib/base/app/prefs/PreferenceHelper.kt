/*
 * A single SharedPreferences file, app_preferences, opened by init and then read or written
 * through this object.
 */
package lib.base.app.prefs

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {

    /**
     * Any access before init throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    }

    /**
     * Returns the object itself, so calls read as preferences().getBoolean.
     */
    fun preferences() = this

    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, default: Boolean) = sharedPreferences.getBoolean(key, default)
}
