package ru.wellalix.menu.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.gson.JsonParser

import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import ru.wellalix.menu.R
import ru.wellalix.menu.data.AppDatabase
import ru.wellalix.menu.data.entities.OrderLine
import ru.wellalix.menu.data.entities.Setting
import ru.wellalix.menu.ui.main.PersistentActivity
import ru.wellalix.menu.ui.settings.tables.TableSelectViewModel
import standin.RestaurantServer

/** Jobs on the menu screen: choosing the menu, calling the waiter, asking for the bill, the order. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {

    /**
     * Depth-first over the view tree, so texts come in layout order. Views that are neither text
     * nor group add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Fails with a cast error if the latest dialog is not a MaterialDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    /**
     * A getter, so each use reads the instance current in this test after AppRun reset it.
     */
    private val db get() = AppDatabase.getInstance(AppRun.app)

    /** The texts of the messages the server stand-in keeps for the waiter (id 2). */
    private fun received(): List<String> {
        val address = RestaurantServer.start(0)
        fun call(path: String, token: String, body: String? = null) =
            (URL("$address/$path").openConnection() as HttpURLConnection).run {
                setRequestProperty(RestaurantServer.TOKEN_HEADER, token)
                // Setting doOutput makes HttpURLConnection send a POST with the body. Without a
                // body the call stays a GET.
                body?.let { doOutput = true; outputStream.write(it.toByteArray()) }
                // An error status makes inputStream throw, so a refused call fails the test.
                JsonParser.parseString(inputStream.reader().readText()).asJsonObject
            }
        // A separate sign-in as the waiter, independent of the token the app holds.
        val token = call("sign_in", "", """{"password": "777", "session_id": "test"}""")["token"].asString
        return call("message?user_id=2&date_from=", token)["messages"].asJsonArray.map { it.asJsonObject["text"].asString }
    }

    /** The button refreshes the menus from the server; the one picked is loaded and shown. */
    @Test
    fun chooseMenuLoadsItsItems() {
        val menu = AppRun.signedIn()
        // With no menus stored, the button has to refresh them from the server.
        AppRun.io { db.menuDao().clearTable() }
        AppRun.idle()
        menu.findViewById<View>(R.id.button_select_menu).performClick()
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Empty texts are dropped. The dialog title comes first, then the two menus in server
        // order.
        assertEquals(listOf("Выберите меню", "Основное меню", "Барная карта"), texts(dialog().view).filter { it.isNotEmpty() }.take(3))

        // Position 1 is the second menu, "Барная карта".
        dialog().getRecyclerView().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppRun.idle()
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "Меню «Барная карта» загружено" }
        AppRun.idleUntil { texts(menu.findViewById(R.id.rv_items)).containsAll(listOf("Мохито", "Безалкогольные")) }
        assertEquals("Коктейли", menu.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        assertTrue(texts(menu.findViewById(R.id.rv_main_menu)).containsAll(listOf("Коктейли", "Закуски")))
    }

    /** Signs in, leaves no menus stored and a token the server refuses, then asks to choose the menu. */
    private fun chooseMenuWithNoMenus(): PersistentActivity {
        val menu = AppRun.signedIn()
        // The stored token is replaced, so the server refuses the refresh.
        AppRun.io { db.menuDao().clearTable(); db.settingsDao().insertSetting(Setting.KEY_TOKEN, "stale") }
        AppRun.idle()
        menu.findViewById<View>(R.id.button_select_menu).performClick()
        return menu
    }

    /** No menus: the server refuses the refresh and none are stored, so "no menu" is shown. */
    @Test
    fun noMenusGivesTheNoMenuDialog() {
        chooseMenuWithNoMenus()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "Токен недействителен, войдите снова" }
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Нет доступных меню", texts(dialog().view).first())
    }

    /** Leaving the screen while "no menu" waits drops the wait; nothing opens on a closed screen. */
    @Test
    fun leavingBeforeTheNoMenuDialogDropsIt() {
        val menu = chooseMenuWithNoMenus()
        AppRun.idle()
        AppRun.destroy(menu)
        // Four seconds of looper time lets any queued main-thread work run after the destroy. No
        // dialog may appear from it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(ShadowDialog.getLatestDialog())
    }

    /**
     * Calls through a bottom button once a table is selected: asks, sends, the icon moves while
     * pending and a second call is refused, then the result is toasted and the server has it.
     */
    private fun callThrough(button: Int, icon: Int, question: String, answer: String, sent: String) {
        val menu = AppRun.signedIn()
        val before = received()
        // Hidden until a table is selected.
        assertEquals(View.GONE, menu.findViewById<View>(button).visibility)
        // Built by the activity's own factory, so it shares the repositories the screen uses.
        val tables = menu.viewModelFactory.create(TableSelectViewModel::class.java)
        AppRun.idleUntil { tables.listAreas.value?.isNotEmpty() == true }
        tables.onClickTable(tables.listAreas.value!!.values.flatten().first { it.id == "t1" })
        AppRun.idleUntil { menu.findViewById<View>(button).visibility == View.VISIBLE }
        assertEquals("Основной зал - 1", menu.findViewById<TextView>(R.id.table_name).text.toString())

        menu.findViewById<View>(button).performClick()
        assertEquals(question, texts(dialog().view).first())
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        // Checked right after confirming, before idling, while the request is still pending.
        assertNotNull(menu.findViewById<View>(icon).animation)
        // A second request while the first is pending is refused with a toast, not sent.
        menu.findViewById<View>(button).performClick()
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("Запрос уже был отправлен. Пожалуйста, подождите.", ShadowToast.getTextOfLatestToast())

        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == answer }
        assertNull(menu.findViewById<View>(icon).animation)
        // List equality: exactly one new message, appended after the earlier ones.
        assertEquals(before + "Основной зал - 1: $sent", received())
    }

    /** The bell, shown only with a table and a waiter, calls the waiter. */
    @Test
    fun bellCallsTheWaiter() = callThrough(R.id.fl_call, R.id.icon_bell,
        "Вы действительно хотите позвать официанта?", "Официант скоро подойдёт", "вызывает официанта")

    /** The bill button asks for the bill. */
    @Test
    fun billButtonAsksForTheBill() = callThrough(R.id.fl_check, R.id.icon_bill,
        "Выставить Вам счет?", "Счёт скоро принесут", "просит счёт")

    /** The order page lists the stored lines with number, count, price and the sum; pay empties it. */
    @Test
    fun orderPageShowsTheLinesAndPayEmptiesIt() {
        val menu = AppRun.signedIn()
        AppRun.io {
            db.orderLineDao().insert(
                OrderLine("Борщ", 350.0, "p-borsch").apply { count = 2 },
                OrderLine("Морс клюквенный", 150.0, "p-mors").apply { count = 1 })
        }
        Navigation.findNavController(menu, R.id.items_nav_fragment).navigate(R.id.orderFragment)
        AppRun.idleUntil { menu.findViewById<RecyclerView>(R.id.order_lines_list)?.childCount == 2 }
        val lines = menu.findViewById<RecyclerView>(R.id.order_lines_list)
        // Each row is number, name, count and unit price. The total is 2 × 350.0 + 1 × 150.0 =
        // 850.0.
        assertEquals(listOf("1", "Борщ", "2", "350.0", "2", "Морс клюквенный", "1", "150.0"), texts(lines))
        assertEquals("850.0", menu.findViewById<TextView>(R.id.tv_total_sum).text.toString())
        // A line taken out renumbers the lines after it
        AppRun.io { db.orderLineDao().delete(OrderLine("Борщ", 350.0, "p-borsch").apply { id = 1 }) }
        AppRun.idleUntil { lines.childCount == 1 }
        assertEquals(listOf("1", "Морс клюквенный", "1", "150.0"), texts(lines))

        menu.findViewById<View>(R.id.btn_pay).performClick()
        AppRun.idleUntil { lines.childCount == 0 }
        // With no lines the total prints as 0.0 and the header hides.
        assertEquals("0.0", menu.findViewById<TextView>(R.id.tv_total_sum).text.toString())
        assertEquals(View.GONE, menu.findViewById<View>(R.id.header).visibility)
    }
}
