package ru.wellalix.menu.ui.settings.properties

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.wellalix.menu.repository.SettingsRepository
import ru.wellalix.menu.utilities.base.RxViewModel

class SettingsPropertiesViewModel @Inject constructor(
        val settingsRepository: SettingsRepository
) : RxViewModel() {

    /**
     * These key strings must match the ones passed to changeSettingPropertyBoolean below, or the
     * toggle and its display would use different settings.
     */
    val isWeightShow: LiveData<Boolean> = settingsRepository.getLiveDataBooleanSetting("WEIGHT_IS_SHOW")
    val isSpicyShow: LiveData<Boolean> = settingsRepository.getLiveDataBooleanSetting("SPICY_IS_SHOW")
    val isVegetarianShow: LiveData<Boolean> = settingsRepository.getLiveDataBooleanSetting("VEGETARIAN_IS_SHOW")
    val isFeedTimeShow: LiveData<Boolean> = settingsRepository.getLiveDataBooleanSetting("FEED_TIME_IS_SHOW")
    val isCalorieShow: LiveData<Boolean> = settingsRepository.getLiveDataBooleanSetting("CALORIE_IS_SHOW")
    val isBusinessLunchShow: LiveData<Boolean> = settingsRepository.getLiveDataBooleanSetting("BUSINESS_LUNCH_IS_SHOW")
    /**
     * Keep this default equal to the fallback in currencyOrDefault.
     */
    val currency: LiveData<String> = settingsRepository.getLiveDataSetting("KEY_CURRENCY", "₽")

    fun onCalorieShowChange(isCalorieShow: Boolean) {
        settingsRepository.changeSettingPropertyBoolean(isCalorieShow, "CALORIE_IS_SHOW")
    }

    fun onWeightShowChange(isWeightShow: Boolean) {
        settingsRepository.changeSettingPropertyBoolean(isWeightShow, "WEIGHT_IS_SHOW")
    }

    fun onVegetarianShowChange(isVegetarianShow: Boolean) {
        settingsRepository.changeSettingPropertyBoolean(isVegetarianShow, "VEGETARIAN_IS_SHOW")
    }

    fun onFeedTimeShowChange(isFeedTimeShow: Boolean) {
        settingsRepository.changeSettingPropertyBoolean(isFeedTimeShow, "FEED_TIME_IS_SHOW")
    }

    fun onSpicyShowChange(isSpicyShow: Boolean) {
        settingsRepository.changeSettingPropertyBoolean(isSpicyShow, "SPICY_IS_SHOW")
    }

    fun onBusinessLunchShowChange(isBusinessLunchShow: Boolean) {
        settingsRepository.changeSettingPropertyBoolean(isBusinessLunchShow, "BUSINESS_LUNCH_IS_SHOW")
    }

    fun setCurrency(currency: String) {
        // This takes the key first, while changeSettingPropertyBoolean takes the value first.
        settingsRepository.changeSettingProperty("KEY_CURRENCY", currency)
    }

    /**
     * value is null until the LiveData has emitted, so the default is repeated here.
     */
    fun currencyOrDefault() = currency.value ?: "₽"
}
