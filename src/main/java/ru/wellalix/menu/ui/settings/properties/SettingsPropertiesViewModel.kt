/*
 * Exposes the menu display settings as LiveData read from the settings repository, and writes
 * changes back to it. Each visibility flag has its own LiveData field and its own change handler,
 * and both use the same Setting key. The currency is a string setting with DEFAULT_CURRENCY as its
 * fallback. Writes go only through the repository, so the exposed values change only if the
 * repository's LiveData reports the stored change.
 */
package ru.wellalix.menu.ui.settings.properties

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.wellalix.menu.data.entities.Setting
import ru.wellalix.menu.repository.SettingsRepository
import ru.wellalix.menu.utilities.DEFAULT_CURRENCY
import ru.wellalix.menu.utilities.base.RxViewModel

class SettingsPropertiesViewModel @Inject constructor(
        val settingsRepository: SettingsRepository
) : RxViewModel() {

    /**
     * Each flag reads the same key that its on...Change handler below writes.
     */
    val isWeightShow: LiveData<Boolean> = settingsRepository.getLiveDataBooleanSetting(Setting.KEY_WEIGHT_IS_SHOW)
    val isSpicyShow: LiveData<Boolean> = settingsRepository.getLiveDataBooleanSetting(Setting.KEY_SPICY_IS_SHOW)
    val isVegetarianShow: LiveData<Boolean> = settingsRepository.getLiveDataBooleanSetting(Setting.KEY_VEGETARIAN_IS_SHOW)
    val isFeedTimeShow: LiveData<Boolean> = settingsRepository.getLiveDataBooleanSetting(Setting.KEY_FEED_TIME_IS_SHOW)
    val isCalorieShow: LiveData<Boolean> = settingsRepository.getLiveDataBooleanSetting(Setting.KEY_CALORIE_IS_SHOW)
    val isBusinessLunchShow: LiveData<Boolean> = settingsRepository.getLiveDataBooleanSetting(Setting.KEY_BUSINESS_LUNCH_IS_SHOW)
    /**
     * DEFAULT_CURRENCY is passed so the repository can supply it when no currency is stored.
     */
    val currency: LiveData<String> = settingsRepository.getLiveDataSetting(Setting.KEY_CURRENCY, DEFAULT_CURRENCY)

    /**
     * Each handler stores the new state under its key; the value comes first and the key second,
     * the reverse of changeSettingProperty.
     */
    fun onCalorieShowChange(isCalorieShow: Boolean) {
        settingsRepository.changeSettingPropertyBoolean(isCalorieShow, Setting.KEY_CALORIE_IS_SHOW)
    }

    fun onWeightShowChange(isWeightShow: Boolean) {
        settingsRepository.changeSettingPropertyBoolean(isWeightShow, Setting.KEY_WEIGHT_IS_SHOW)
    }

    fun onVegetarianShowChange(isVegetarianShow: Boolean) {
        settingsRepository.changeSettingPropertyBoolean(isVegetarianShow, Setting.KEY_VEGETARIAN_IS_SHOW)
    }

    fun onFeedTimeShowChange(isFeedTimeShow: Boolean) {
        settingsRepository.changeSettingPropertyBoolean(isFeedTimeShow, Setting.KEY_FEED_TIME_IS_SHOW)
    }

    fun onSpicyShowChange(isSpicyShow: Boolean) {
        settingsRepository.changeSettingPropertyBoolean(isSpicyShow, Setting.KEY_SPICY_IS_SHOW)
    }

    fun onBusinessLunchShowChange(isBusinessLunchShow: Boolean) {
        settingsRepository.changeSettingPropertyBoolean(isBusinessLunchShow, Setting.KEY_BUSINESS_LUNCH_IS_SHOW)
    }

    /**
     * The string is stored as given; this method does no trimming or empty check.
     */
    fun setCurrency(currency: String) {
        settingsRepository.changeSettingProperty(Setting.KEY_CURRENCY, currency)
    }

    /**
     * LiveData.value stays null until a value has been set, for example before the repository has
     * emitted, so the default is returned then.
     */
    fun currencyOrDefault() = currency.value ?: DEFAULT_CURRENCY
}
