/*
 * Turns repository streams into LiveData for the table picker: an area-to-tables map, the selected
 * table and the area whose tab should be active. Three subscriptions in init post on each
 * emission, and a table click only tells the repository, which feeds the new selection back
 * through the same streams.
 */
package ru.wellalix.menu.ui.settings.tables

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import ru.wellalix.menu.data.entities.Area
import ru.wellalix.menu.data.entities.Table
import ru.wellalix.menu.repository.SettingsRepository
import ru.wellalix.menu.utilities.base.RxViewModel
import ru.wellalix.menu.utilities.extensions.combineWith

class TableSelectViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : RxViewModel() {

    // Areas with their tables
    private val _listAreas = MutableLiveData<HashMap<Area, List<Table>>>()
    val listAreas: LiveData<HashMap<Area, List<Table>>>
        get() = _listAreas

    // Active area to be selected in TabLayout
    private val _activeArea = MutableLiveData<Area>()
    /**
     * Paired with the map size, which is 0 while no map has arrived, so the value also depends on
     * listAreas.
     */
    val activeArea: LiveData<Pair<Area?, Int>> = _activeArea.combineWith(listAreas) { area, map ->
        Pair(area, map?.size ?: 0)
    }

    // Active table to be highlighted in area
    private val _selectedTable = MutableLiveData<Table>()
    val selectedTable: LiveData<Table>
        get() = _selectedTable

    init {
        // Only the area half of each selection passes, and only when it differs from the last one,
        // so picking another table in the same area does not re-post it.
        settingsRepository.selectedTable
            .map { it.second }.distinctUntilChanged().subscribeOn(Schedulers.io())
            .subscribe { area ->
                _activeArea.postValue(area)
            }
            .addTo(dataCompositeDisposable)

        settingsRepository.listOfAreas
            .map { listAreas ->
                val hashMap = hashMapOf<Area, List<Table>>()
                for (area in listAreas) {
                    // Tables are fetched per area inside map; a HashMap keeps no insertion order,
                    // so tab order follows its key order.
                    hashMap[area] = settingsRepository.getListOfTablesByAreaID(area.id)
                }
                hashMap
            }
            .subscribe { map ->
                _listAreas.postValue(map)
            }.addTo(dataCompositeDisposable)

        settingsRepository.selectedTable
            .subscribeOn(Schedulers.io())
            .subscribe { (table, _) ->
                _selectedTable.postValue(table)
            }.addTo(dataCompositeDisposable)
    }

    fun onClickTable(table: Table) {
        settingsRepository.selectTable(table.id)
    }
}
