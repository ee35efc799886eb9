/*
 * Exposes the app's current theme as a StateFlow, a LiveData and synchronous getters, all backed
 * by one state flow. That flow follows the "app_theme" setting of whichever database AppDatabase
 * currently holds. Before the database emits, and after any upstream error, the value comes from
 * the stored preference string instead. ThemeEnum turns stored strings into enum values and hands
 * out one cached ITheme per value.
 */
package com.zentetec.moneykeeper.theme

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

object ThemeManager {
    /**
     * Started eagerly in the application scope, so the value is live as soon as this object is
     * first touched. The preference read supplies the value until the database emits.
     */
    private val themeFlow = AppDatabase.currentAppDatabase
        .filterNotNull()
        .flatMapLatest {
            it.getSettingDao().getValueFlowBySettingKey("app_theme")
                .map { theme -> if (theme == null) ThemeEnum.T_0 else ThemeEnum.fromSetting(theme) }
        }
        .distinctUntilChanged()
        .catch { e ->
            Log.e("ThemeManager", "Upstream encountered exception.", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Once catch runs, the upstream has ended, so this fallback stays as the state value
            // and later setting or database changes no longer reach it.
            emit(getThemeFromSharedPreference())
        }
        .onEach {
            Log.e("ThemeManager", "CurrentTheme: $it")
        }
        .stateIn(
            MyApplication.instance.applicationScope,
            SharingStarted.Eagerly,
            getThemeFromSharedPreference(),
        )
    private val themeLiveData = themeFlow.asLiveData()
    val currentThemeFlow: StateFlow<ThemeEnum>
        get() = themeFlow
    val currentThemeLiveData: LiveData<ThemeEnum>
        get() = themeLiveData

    init {
        setTheme(MyApplication.context)
    }

    val theme: ITheme
        get() = themeFlow.value.theme

    @JvmName("currentTheme")
    fun getTheme(): ITheme = theme

    val themeEnum: ThemeEnum
        get() = themeFlow.value

    @JvmName("currentThemeEnum")
    fun getThemeEnum(): ThemeEnum = themeEnum

    enum class ThemeEnum {
        T_0, T_1, T_2, T_3, T_4, T_5, T_6, T_7, T_8;

        @JvmName("themeOf")
        fun getTheme(): ITheme = theme

        val theme: ITheme
            get() {
                // Creates a ThemeImpl on first access for this value and returns the cached
                // instance afterwards.
                var result = themeCache[this]
                if (result == null) {
                    result = ThemeImpl(this)
                    themeCache[this] = result
                }
                return result
            }
        val isDarkTheme: Boolean
            get() = when (this) {
                T_0, T_2, T_3, T_4, T_5, T_6, T_7, T_8 -> false
                T_1 -> true
            }

        companion object {
            private val themeCache: MutableMap<ThemeEnum, ITheme> = mutableMapOf()
            @JvmStatic
            fun fromSetting(value: String): ThemeEnum {
                // Non-numeric text counts as 0; for example "3" gives T_3, while "abc" and "12"
                // both give T_0.
                return when (value.toIntOrNull() ?: 0) {
                    0 -> T_0
                    1 -> T_1
                    2 -> T_2
                    3 -> T_3
                    4 -> T_4
                    5 -> T_5
                    6 -> T_6
                    7 -> T_7
                    8 -> T_8
                    else -> T_0
                }
            }
        }
    }

    private fun getThemeFromSharedPreference(): ThemeEnum {
        // A missing preference defaults to "0", which fromSetting maps to T_0.
        val setting = Utils.getStringSet(MyApplication.context, "app_theme", "0")
        return ThemeEnum.fromSetting(setting)
    }

    @Suppress("unused")
    @Deprecated("No-op")
    fun setTheme(context: Context) {
    }
}
