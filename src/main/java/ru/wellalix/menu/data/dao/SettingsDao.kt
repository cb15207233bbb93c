/*
 * Key-value settings as Setting rows: values are read blocking, as LiveData or as Flowable, and
 * written by BaseDao's replacing insert, directly or through runOnIoThread.
 */
package ru.wellalix.menu.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable
import ru.wellalix.menu.data.entities.Setting
import ru.wellalix.menu.utilities.runOnIoThread

@Dao
abstract class SettingsDao : BaseDao<Setting> {

    @Query("Select value from setting_item where id like :id")
    abstract fun getValueSetting(id: String): String

    @Query("Select value from setting_item where id like :id")
    abstract fun getLiveDataSetting(id: String): LiveData<String>

    /**
     * Emits a list that is empty when the key is absent, since Room's Flowable cannot emit null.
     */
    @Query("Select value from setting_item where id like :id")
    abstract fun getFlowableSetting(id: String): Flowable<List<String>>

    fun insertSetting(key: String, value: String) {
        insert(Setting(key, value))
    }

    fun insertSettingOnIoThread(key: String, value: String) {
        runOnIoThread {
            insert(Setting(key, value))
        }
    }
}
