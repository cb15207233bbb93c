/*
 * Drives the menu screen of PersistentActivity as a user would after signing in through the
 * welcome form. menuScreen picks the first menu from the dialog and waits for items, and small
 * helpers read lists, texts, selection marks and visibility off the views. Each test taps rows,
 * the back arrow, Back, the search field and dish details, and idles the main looper after each
 * action so adapters and observers settle. Native graphics give TextView real line counts, and the
 * sliding pane moves only when the decor view is drawn into a bitmap. One test runs in landscape,
 * where opening a group also opens its first dish.
 */
package ru.wellalix.menu.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

import ru.wellalix.menu.R
import ru.wellalix.menu.data.AppDatabase
import ru.wellalix.menu.ui.main.PersistentActivity

/** The menu screen after signing in; native graphics give the texts real line breaks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuJobsTest {

    /** Signs in; nothing is loaded yet, so the items screen offers "choose menu": the first one is chosen. */
    private fun menuScreen(): PersistentActivity {
        // Gives a fresh server and database on each call, signed in with the waiter's password.
        val menu = AppRun.signedIn()
        menu.findViewById<View>(R.id.button_select_menu).performClick()
        // The dialog opens once the menus are fetched; as? gives null for any other latest dialog,
        // so the wait goes on.
        AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Idled so the dialog's list lays out its rows before the first one is tapped.
        AppRun.idle()
        // Row 0 is the first menu and the positive button confirms it; the wait ends once the
        // items list has rows.
        dialog.getRecyclerView().getChildAt(0).performClick()
        AppRun.idle()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        AppRun.idleUntil { menu.list(R.id.rv_items).childCount > 0 }
        return menu
    }

    private fun PersistentActivity.list(id: Int) = findViewById<RecyclerView>(id)
    private fun PersistentActivity.shown(id: Int) = findViewById<View>(id).visibility
    private fun PersistentActivity.title() = findViewById<TextView>(R.id.tv_toolbar_title).text.toString()
    private fun PersistentActivity.items() = list(R.id.rv_items).texts(R.id.tv_name)
    /**
     * Only the rows laid out as children are read, not every adapter item, so a long list is cut
     * at what is on screen.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }
    private fun RecyclerView.texts(id: Int) = rows().map { it.findViewById<TextView>(id).text.toString() }
    /**
     * The visibility of v_selected on each row shows which row is marked as selected.
     */
    private fun RecyclerView.marks() = rows().map { it.findViewById<View>(R.id.v_selected).visibility }

    private fun PersistentActivity.tap(name: String) {
        // Taps the first laid-out item row with exactly that name; first throws if none matches,
        // which fails the test.
        list(R.id.rv_items).rows().first { it.findViewById<TextView>(R.id.tv_name).text.toString() == name }.performClick()
        AppRun.idle()
    }

    /** The sliding pane moves only while it is drawn. */
    private fun PersistentActivity.draw() = window.decorView.let {
        // Drawing the decor view onto a bitmap of its own size runs the drawing pass, which is
        // what advances the pane's slide.
        it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)))
    }

    /** Side menu of top-level groups, the first selected; nested groups open and go back up. */
    @Test
    fun sideMenuShowsTheGroupsAndNestedGroupsGoBackUp() {
        val menu = menuScreen()
        // Both lists show the same groups: the expanded one sits in the sliding pane, and the
        // collapsed one shows while the pane is closed.
        val expanded = menu.list(R.id.rv_main_menu)
        val collapsed = menu.list(R.id.rv_main_menu_sub)
        assertEquals(listOf("Горячие блюда", "Салаты", "Бизнес-ланч", "Напитки"), expanded.texts(R.id.tv_title))
        // Only the first group is marked, in both lists; at start the expanded list is INVISIBLE
        // and the collapsed one VISIBLE.
        assertEquals(listOf(VISIBLE, GONE, GONE, GONE), collapsed.marks())
        assertEquals(listOf(VISIBLE, GONE, GONE, GONE), expanded.marks())
        assertEquals(listOf(INVISIBLE, VISIBLE), listOf(expanded.visibility, collapsed.visibility))
        assertEquals("Горячие блюда", menu.title())
        assertEquals(listOf("Супы", "Стейк рибай"), menu.items())

        // Tapping a nested group makes it the title, lists its dishes and shows the back arrow.
        menu.tap("Супы")
        assertEquals("Супы", menu.title())
        assertEquals(listOf("Борщ", "Том ям"), menu.items())
        assertEquals(VISIBLE, menu.shown(R.id.fl_back_arrow))
        // The back arrow returns to the parent group and hides itself again at the top level.
        menu.findViewById<View>(R.id.fl_back_arrow).performClick()
        AppRun.idle()
        assertEquals(listOf("Горячие блюда", "Супы", "Стейк рибай"), listOf(menu.title()) + menu.items())
        assertEquals(GONE, menu.shown(R.id.fl_back_arrow))
        menu.tap("Супы")
        // Inside a nested group, Back does the same as the arrow.
        menu.onBackPressed()
        AppRun.idle()
        assertEquals(listOf("Горячие блюда", "Супы", "Стейк рибай"), listOf(menu.title()) + menu.items())

        // Row 1 of the collapsed list is the second top-level group, and the selection mark moves
        // to it.
        collapsed.getChildAt(1).performClick()
        AppRun.idle()
        assertEquals(listOf("Салаты", "Цезарь с курицей", "Греческий салат"), listOf(menu.title()) + menu.items())
        assertEquals(listOf(GONE, VISIBLE, GONE, GONE), collapsed.marks())

        // A swipe opens the pane: the expanded list fades in, the close arrow shows
        (expanded.parent.parent as SlidingPaneLayout).openPane()
        // Each poll draws once so the pane can move; the collapsed list turns INVISIBLE once the
        // pane is open.
        AppRun.idleUntil { menu.draw(); collapsed.visibility == INVISIBLE }
        assertEquals(listOf(VISIBLE, VISIBLE), listOf(expanded.visibility, menu.shown(R.id.fl_close_pane_arrow)))
        // Row 3 of the expanded list is the fourth top-level group.
        expanded.getChildAt(3).performClick()
        AppRun.idle()
        assertEquals("Напитки", menu.title())
        // At the top level Back closes the pane first, then leaves
        menu.onBackPressed()
        // The pane closes only while it is drawn, so each poll draws until the expanded list is
        // hidden again.
        AppRun.idleUntil { menu.draw(); expanded.visibility == INVISIBLE }
        assertEquals(VISIBLE, collapsed.visibility)
        // The first Back only closed the pane; the second one finishes the activity.
        assertFalse(menu.isFinishing)
        menu.onBackPressed()
        assertTrue(menu.isFinishing)
    }

    /** Back from a group whose parent is no longer stored stays on the group. */
    @Test
    fun backFromAGroupWhoseParentIsGoneStaysOnIt() {
        val menu = menuScreen()
        menu.tap("Супы")
        // The parent group is deleted by name on a background thread, as Room refuses the main
        // thread, which leaves the open group with no stored parent.
        AppRun.io {
            AppDatabase.getInstance(AppRun.app).openHelper.writableDatabase
                .execSQL("DELETE FROM menu_item_table WHERE name = ?", arrayOf("Горячие блюда"))
        }
        // With no parent to go to, the screen keeps the current group and its dishes.
        menu.findViewById<View>(R.id.fl_back_arrow).performClick()
        AppRun.idle()
        assertEquals(listOf("Супы", "Борщ", "Том ям"), listOf(menu.title()) + menu.items())
    }

    /** Search over the dishes of all groups, case ignored, match highlighted; not found; reset. */
    @Test
    fun searchFindsDishesOfAllGroupsAndTheCrossResets() {
        val menu = menuScreen()
        val query = menu.findViewById<TextView>(R.id.search_src_text)
        // The query is upper case while the names are lower case, so these matches show that case
        // is ignored.
        query.text = "ЛА"
        // Waits for the list to switch from the first group's items to exactly the two hits.
        AppRun.idleUntil { menu.items().size == 2 && menu.items()[0] != "Супы" }
        // "Салаты" and the group "Бизнес-ланч" are groups: left out
        assertEquals(listOf("Бизнес-ланч", "Греческий салат"), menu.items())
        // The second hit's name is a Spanned with a single colour span over the matched part.
        val name = menu.list(R.id.rv_items).getChildAt(1).findViewById<TextView>(R.id.tv_name).text as Spanned
        val span = name.getSpans(0, name.length, ForegroundColorSpan::class.java).single()
        // The span covers the matched text in the name's own case, not in the query's case.
        assertEquals("ла", name.substring(name.getSpanStart(span), name.getSpanEnd(span)))
        assertEquals(menu.getColor(R.color.colorAccent), span.foregroundColor)

        val notFound = listOf(R.id.iv_no_items_found, R.id.tv_not_found_unfortunately, R.id.tv_not_found_items, R.id.button_try_again)
        // A query that matches nothing hides the list and shows all four not-found views.
        query.text = "борщи"
        AppRun.idleUntil { menu.shown(R.id.rv_items) == GONE }
        assertEquals(listOf(VISIBLE, VISIBLE, VISIBLE, VISIBLE), notFound.map { menu.shown(it) })

        // The search close button clears the query and brings back the first group's items.
        menu.findViewById<View>(R.id.search_close_btn).performClick()
        AppRun.idleUntil { menu.shown(R.id.rv_items) == VISIBLE }
        assertEquals("", query.text.toString())
        assertEquals(listOf("Супы", "Стейк рибай"), menu.items())
        assertEquals(listOf(GONE, GONE, GONE, GONE), notFound.map { menu.shown(it) })
        // The not-found view's own button resets too
        query.text = "борщи"
        AppRun.idleUntil { menu.shown(R.id.button_try_again) == VISIBLE }
        // The try-again button resets the search just as the close button does.
        menu.findViewById<View>(R.id.button_try_again).performClick()
        AppRun.idleUntil { menu.shown(R.id.rv_items) == VISIBLE }
        assertEquals(listOf("Супы", "Стейк рибай"), menu.items())
    }

    /** Dish details as the display settings say, modifiers, business-lunch groups, zoom. */
    @Test
    fun dishDetailsFollowTheDisplaySettingsAndThePictureZooms() {
        val menu = menuScreen()
        // As the display page saves them
        AppDatabase.getInstance(AppRun.app).settingsDao().apply {
            // These saves run asynchronously on the IO thread; the wait below for the weight value
            // to show also covers them.
            insertSettingOnIoThread("WEIGHT_IS_SHOW", "true")
            insertSettingOnIoThread("SPICY_IS_SHOW", "true")
        }
        menu.tap("Супы")
        menu.tap("Том ям")
        val info = menu.findViewById<View>(R.id.fl_info)
        fun text(id: Int) = info.findViewById<TextView>(id).text.toString()
        fun shown(id: Int) = info.findViewById<View>(id).visibility
        AppRun.idleUntil { info.visibility == VISIBLE && shown(R.id.tv_weight_value) == VISIBLE }
        // Price and weight are shown with their units, as set in the details layout.
        assertEquals(listOf("Том ям", "520 ₽", "350 гр"), listOf(text(R.id.tv_title), text(R.id.tv_price), text(R.id.tv_weight_value)))
        // Calories off but weight on: its column keeps its place; time off; spicy dish, not vegetarian
        assertEquals(listOf(INVISIBLE, GONE, VISIBLE, INVISIBLE, GONE),
            listOf(R.id.tv_calorific_value, R.id.tv_time_value, R.id.iv_spicy, R.id.iv_vegetarian, R.id.iv_business_lunch).map { shown(it) })
        val description = info.findViewById<TextView>(R.id.tv_description)
        assertEquals("Острый тайский суп с креветками и кокосовым молоком", description.text.toString())
        // The description starts at three lines, which needs real text layout; a tap expands it
        // past three.
        assertEquals(3, description.lineCount)
        description.performClick()
        AppRun.idle()
        assertTrue(description.lineCount > 3)
        // Back closes the details panel before it does anything else.
        menu.onBackPressed()
        AppRun.idle()
        assertEquals(GONE, info.visibility)

        menu.findViewById<View>(R.id.fl_back_arrow).performClick()
        AppRun.idle()
        menu.tap("Стейк рибай")
        AppRun.idleUntil { text(R.id.tv_title) == "Стейк рибай" }
        val modifiers = info.findViewById<RecyclerView>(R.id.rv_modifiers)
        // The steak lists its modifier options in this order, and row 3 shows its extra price with
        // a plus sign.
        assertEquals(listOf("Medium rare", "Medium", "Well done", "Перечный соус", "Сырный соус"), modifiers.texts(R.id.tv_name))
        assertEquals("+ 90 ₽", modifiers.texts(R.id.tv_price)[3])
        // A dish with plain modifiers shows the ordinary list and hides the business-lunch groups.
        assertEquals(GONE, shown(R.id.rv_modifiers_business_lunch))

        // Row 2 of the collapsed side menu opens the third top-level group.
        menu.list(R.id.rv_main_menu_sub).getChildAt(2).performClick()
        AppRun.idle()
        menu.tap("Бизнес-ланч")
        // For a business lunch, the grouped list takes the place of the plain modifiers list.
        AppRun.idleUntil { shown(R.id.rv_modifiers_business_lunch) == VISIBLE }
        assertEquals(GONE, shown(R.id.rv_modifiers))
        val groups = info.findViewById<RecyclerView>(R.id.rv_modifiers_business_lunch)
        // Compared as a set, so the order of the groups is not checked.
        assertEquals(setOf("Первое", "Второе", "Напиток"), groups.texts(R.id.tv_name).toSet())

        // The info icon opens the picture full size; Back then closes only the picture and leaves
        // the details open.
        info.findViewById<View>(R.id.iv_info).performClick()
        AppRun.idle()
        assertEquals(VISIBLE, menu.shown(R.id.expanded_image))
        menu.onBackPressed()
        AppRun.idle()
        assertEquals(listOf(GONE, VISIBLE), listOf(menu.shown(R.id.expanded_image), info.visibility))
    }

    /** The rule the side menu and the dish details rest on: in landscape a group's first dish is shown at once; a search clears it. */
    @Test
    @Config(qualifiers = "land")
    fun inLandscapeAGroupsFirstDishIsShownAtOnce() {
        // The land qualifier switches the resources, and with them the rule that a group's first
        // dish is shown at once.
        val menu = menuScreen()
        // The first child of "Горячие блюда" is a group: no dish
        assertEquals(GONE, menu.shown(R.id.fl_info))
        // This group's first child is a dish, so it is shown at once and its row carries the
        // selection mark.
        menu.tap("Супы")
        AppRun.idleUntil { menu.shown(R.id.fl_info) == VISIBLE }
        assertEquals("Борщ", menu.findViewById<View>(R.id.fl_info).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf(VISIBLE, GONE), menu.list(R.id.rv_items).marks())

        // A search clears the shown dish, so the details hide even though a result is listed.
        menu.findViewById<TextView>(R.id.search_src_text).text = "том"
        AppRun.idleUntil { menu.items() == listOf("Том ям") }
        assertEquals(GONE, menu.shown(R.id.fl_info))
    }
}
