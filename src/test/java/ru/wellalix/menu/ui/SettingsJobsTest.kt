/*
 * Drives the settings screen under Robolectric: each test signs in, opens a SettingsActivity over
 * the menu screen, clicks rows, tabs, switches and dialogs, and waits on the looper until the
 * views reach the state it checks. The helpers find views in the settings activity, read a child
 * TextView's text, list a RecyclerView's attached children, wait for and consume the latest toast,
 * and open the menu page. The fields main and settings are set only by openSettings, so each test
 * that uses them calls it first; the adapter test builds a MenuAdapter alone. Checks made through
 * main show what a settings change does to the menu screen behind.
 */
package ru.wellalix.menu.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.android.material.tabs.TabLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.Menu
import ru.wellalix.menu.ui.main.PersistentActivity
import ru.wellalix.menu.ui.settings.SettingsActivity
import ru.wellalix.menu.ui.settings.menu.MenuAdapter

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    /**
     * Filled by openSettings; the table name, the item list and the dish details are read through
     * it, since view() searches only the settings activity.
     */
    private lateinit var main: PersistentActivity
    /**
     * Filled by openSettings; every view() lookup goes to this activity.
     */
    private lateinit var settings: SettingsActivity

    /** The settings screen as the app reaches it: signed in with "777", the menu screen behind it. */
    private fun openSettings() {
        main = AppRun.signedIn()
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first lookup.
        settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also { AppRun.idle() }
    }

    private fun view(id: Int): View = settings.findViewById(id)

    /**
     * Reads the text of the TextView with this id inside a row or container, so one row can be
     * checked field by field.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Lists only the children the RecyclerView has attached, not its adapter's items, so a count
     * taken before layout can be lower than the data; callers wait with idleUntil before counting.
     * A view that is not a RecyclerView fails the cast.
     */
    private fun rows(list: View) = (list as RecyclerView).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    private fun toast(): String {
        // Waits for any toast, returns its text and resets the shadow, so the next call waits for
        // a new toast instead of reading this one again, and a test can later check that no
        // further toast came.
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().also { ShadowToast.reset() }
    }

    /** Opens the menu page and waits for its two menus. */
    private fun menuPage(): View {
        // The click opens the menu page in the detail pane; the menus arrive later, so the wait is
        // on two laid-out rows rather than on the click.
        view(R.id.menu_select_setting).performClick()
        AppRun.idleUntil { rows(view(R.id.rv_menu)).size == 2 }
        return view(R.id.rv_menu)
    }

    /** The waiter, the table ("Не выбран"), the menu; each row opens its page in the detail pane. */
    @Test
    fun overviewShowsTheWaiterAndOpensEachPage() {
        openSettings()
        // The waiter's name is filled in after the start, so the test waits for the toolbar field
        // before checking it.
        AppRun.idleUntil { text(view(R.id.toolbar), R.id.tv_waiter_name).isNotEmpty() }
        assertEquals("Иван Петров", text(view(R.id.toolbar), R.id.tv_waiter_name))
        // The letter view holds the first two letters of the waiter's name.
        assertEquals("Ив", text(view(R.id.toolbar), R.id.letter))
        assertEquals("Не выбран", text(view(R.id.table_select_setting), R.id.tv_subtitle))
        assertEquals("Не выбрано", text(view(R.id.menu_select_setting), R.id.tv_subtitle))

        val nav = Navigation.findNavController(settings, R.id.detail_nav_fragment)
        // Before any row is clicked, the detail pane shows the server page.
        assertEquals(R.id.urlFragment, nav.currentDestination!!.id)
        // Each pair is a row and the destination its click must show; the server row comes last,
        // so the loop also proves that a click leads back from another page to the first one.
        for ((row, page) in listOf(R.id.table_select_setting to R.id.tableSelectFragment,
                R.id.menu_select_setting to R.id.menuSelectFragment,
                R.id.title_properties_settings to R.id.settingsPropertiesFragment,
                R.id.title_server_settings to R.id.urlFragment)) {
            view(row).performClick()
            // Navigation happens after the click, so the looper runs before the destination is
            // read.
            AppRun.idle()
            assertEquals(page, nav.currentDestination!!.id)
        }
    }

    /** Areas as tabs, tables as a grid; a tap selects a table, a second tap unselects it. */
    @Test
    fun tablePageSelectsATableAndASecondTapUnselectsIt() {
        openSettings()
        view(R.id.table_select_setting).performClick()
        AppRun.idle()
        val tabs = view(R.id.tlAreas) as TabLayout
        // The areas load after the page opens; the server data has two of them.
        AppRun.idleUntil { tabs.tabCount == 2 }
        val names = (0 until 2).map { tabs.getTabAt(it)!!.text.toString() }
        // Compared as a set because the tab order is not part of the check.
        assertEquals(setOf("Основной зал", "Веранда"), names.toSet())
        // The tab is found by its name, not by a fixed index, for the same reason.
        tabs.getTabAt(names.indexOf("Основной зал"))!!.select()
        AppRun.idle()
        // Reads the current page afresh on each call. ViewPager2 keeps its pages in an inner
        // RecyclerView (its child 0), and the holder at the current item is the table grid whose
        // children are the tables. Reading it again after a click picks up rebound views.
        fun grid(): List<View> {
            val pager = view(R.id.vp2_areas) as ViewPager2
            return rows((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView)
        }
        // Each entry is number, table and whether the busy mark shows; only table 2 is busy in
        // this data.
        assertEquals(listOf("1 1 false", "2 2 true", "3 3 false"), grid().map {
            "${text(it, R.id.tv_number)} ${text(it, R.id.tv_table)} ${it.findViewById<View>(R.id.is_busy).visibility == View.VISIBLE}"
        })

        // The first tap selects table 1; the subtitle joins area and table as "Основной зал - 1".
        grid()[0].performClick()
        AppRun.idleUntil { text(view(R.id.table_select_setting), R.id.tv_subtitle) == "Основной зал - 1" }
        // A selected table's marker takes the accent colour, read from its ColorDrawable
        // background.
        assertEquals(ContextCompat.getColor(settings, R.color.accent),
                (grid()[0].findViewById<View>(R.id.view_is_selected).background as ColorDrawable).color)
        // The choice also reaches the menu screen behind the settings.
        assertEquals("Основной зал - 1", main.findViewById<TextView>(R.id.table_name).text.toString())

        // A second tap on the same table clears the choice: the subtitle returns to the no-table
        // text and the menu screen hides its table name.
        grid()[0].performClick()
        AppRun.idleUntil { text(view(R.id.table_select_setting), R.id.tv_subtitle) == "Не выбран" }
        assertEquals(View.GONE, main.findViewById<View>(R.id.table_name).visibility)
    }

    /** Menus with radio buttons and dates; a tap selects; the update button loads with progress and a toast. */
    @Test
    fun menuPageSelectsAMenuAndTheUpdateButtonLoadsIt() {
        openSettings()
        // Renders each row as name, update text and radio state, so one comparison covers all
        // three.
        fun menus() = rows(view(R.id.rv_menu)).map {
            "${text(it, R.id.tv_menu_name)} ${text(it, R.id.tv_menu_update_time)} ${it.findViewById<CompoundButton>(R.id.radio_button).isChecked}"
        }
        // Choosing the second menu also loads it, and the toast names the menu.
        rows(menuPage())[1].performClick()
        assertEquals("Меню «Барная карта» загружено", toast())
        assertEquals("Барная карта", text(view(R.id.menu_select_setting), R.id.tv_subtitle))
        // With no menu chosen before, the page checks no radio until it is opened again (MenuAdapter).
        menuPage()
        assertEquals(listOf("Основное меню Обновлено 01.01.2025 false", "Барная карта Обновлено 01.02.2025 true"), menus())
        // The tap moves the check to the first menu; toast() here only waits for its load and
        // clears the toast.
        rows(view(R.id.rv_menu))[0].performClick()
        toast()
        assertEquals(listOf(true, false), menus().map { it.endsWith("true") })
        assertEquals("Основное меню", text(view(R.id.menu_select_setting), R.id.tv_subtitle))

        view(R.id.button_update).performClick()
        // Only the main looper's queued work runs here, so the checks below see the screen while
        // the update is still under way.
        shadowOf(settings.mainLooper).idle()
        assertEquals(View.VISIBLE, view(R.id.progress_horizontal).visibility)
        assertFalse(view(R.id.button_update).isEnabled)
        assertEquals("Меню «Основное меню» загружено", toast())
        assertEquals(View.GONE, view(R.id.progress_horizontal).visibility)
        // Once the update is done, the menu screen lists the loaded menu's items.
        assertEquals(listOf("Супы", "Стейк рибай"), rows(main.findViewById(R.id.rv_items)).map { text(it, R.id.tv_name) })
    }

    /** A new menu list with none checked forgets the old checked row, so a tap writes no stale menu in. */
    @Test
    fun newMenuListWithoutACheckedMenuForgetsTheOldOne() {
        // Built without an activity, so only the adapter's data and selection logic run.
        val adapter = MenuAdapter()
        adapter.replaceData(listOf(Menu().apply { id = "1" }, Menu().apply { id = "2"; isSelected = true }))
        val fresh = Menu().apply { id = "3" }
        // The new list has no checked menu and replaces one in which menu 2 was checked.
        adapter.replaceData(listOf(fresh))
        // Position 0 and the new menu are passed in; the data afterwards being only menu 3 shows
        // that nothing from the old list was written back into it.
        adapter.changeSelection(0, fresh)
        assertEquals(listOf("3"), adapter.data.map { it.id })
    }

    /** The switches are saved and shape the dish details; the currency (5 characters at most) reaches the prices. */
    @Test
    fun displayPageSwitchesAndCurrencyReachTheDishDetails() {
        openSettings()
        // A menu is chosen so that the menu screen has dishes to open later; toast() waits for its
        // load.
        rows(menuPage())[0].performClick()
        toast()
        view(R.id.title_properties_settings).performClick()
        AppRun.idle()
        val switches = listOf(R.id.switch_weight, R.id.switch_feed_time, R.id.switch_calorie,
                R.id.switch_vegetarian, R.id.switch_spicy).map { view(it) as CompoundButton }
        // In fresh settings all five switches start off.
        assertEquals(listOf(false, false, false, false, false), switches.map { it.isChecked })
        // The first switch is toggled directly and the second through its title row, so both ways
        // of changing a setting are covered.
        switches[0].performClick()
        view(R.id.title_feed_time).performClick()
        AppRun.idleUntil { switches[1].isChecked }
        assertEquals(listOf(true, true, false, false, false), switches.map { it.isChecked })

        // The currency starts as the rouble sign.
        assertEquals("₽", (view(R.id.tv_currency_value) as TextView).text.toString())
        view(R.id.title_currency).performClick()
        // The currency row opens an input dialog whose OK button follows the field's validity.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getInputField().setText("рубли")
        // "рубли!" has six characters, one over the limit of five, so OK is disabled.
        dialog.getInputField().append("!")
        assertFalse(dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
        // Three characters are within the limit, so OK accepts the value.
        dialog.getInputField().setText("руб")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        AppRun.idleUntil { (view(R.id.tv_currency_value) as TextView).text.toString() == "руб" }

        // Back closes the settings and shows the menu screen, which must now list the chosen
        // menu's dishes.
        settings.onBackPressed()
        AppRun.idleUntil { rows(main.findViewById(R.id.rv_items)).any { text(it, R.id.tv_name) == "Стейк рибай" } }
        rows(main.findViewById(R.id.rv_items)).first { text(it, R.id.tv_name) == "Стейк рибай" }.performClick()
        val info = main.findViewById<View>(R.id.fl_info)
        // The price carries the new currency; the wait also covers the info panel opening.
        AppRun.idleUntil { info.visibility == View.VISIBLE && info.findViewById<TextView>(R.id.tv_price)?.text == "1,450.5 руб" }
        // Weight and time show because their switches were turned on.
        assertEquals(listOf("250 гр", "25 мин"), listOf(R.id.tv_weight_value, R.id.tv_time_value).map {
            assertEquals(View.VISIBLE, info.findViewById<View>(it).visibility); text(info, it)
        })
        // The calorie switch is off, so its value is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, info.findViewById<View>(R.id.tv_calorific_value).visibility)
    }

    /**
     * The menu page's error path: with no menu chosen the update ends in the server's refusal as a toast,
     * the progress ends; the page opened again does not repeat the message (LoadingState is one-shot).
     */
    @Test
    fun updateWithoutAChosenMenuToastsTheRefusalOnce() {
        openSettings()
        menuPage()
        // No menu is chosen, so the update asks the server for a menu it does not know and gets
        // its refusal.
        view(R.id.button_update).performClick()
        // Checked with startsWith because the server adds the requested menu id after this text.
        assertTrue(toast().startsWith("Нет меню"))
        // On failure the progress bar hides and the button is enabled again.
        assertEquals(View.GONE, view(R.id.progress_horizontal).visibility)
        assertTrue(view(R.id.button_update).isEnabled)
        menuPage()
        AppRun.idle()
        // toast() reset the shadow, so a null here shows the error was not shown a second time
        // when the page reopened.
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
