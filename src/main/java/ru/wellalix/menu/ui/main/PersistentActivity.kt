/*
 * Hosts the menu screen: a crossfading drawer holds two mirrored menu lists, a 300dp wide one and
 * an 80dp narrow one, next to the navigation host. User input (menu clicks, back, the waiter and
 * bill buttons, the password dialog) goes to PersistentViewModel. State comes back two ways:
 * LiveData observed here, and direct calls from the view model into the public methods such as
 * showData, selectItem, showFragmentInfo and setProgress after attachView. Text and resource
 * messages from RxEvents are merged into one stream, an empty text is replaced with a fixed
 * fallback, and the result is shown as a toast. A correct PIN in the dialog opens
 * SettingsActivity.
 */
package ru.wellalix.menu.ui.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.mikepenz.crossfader.Crossfader
import com.mikepenz.crossfader.util.UIUtils
import com.mikepenz.crossfader.view.CrossFadeSlidingPaneLayout
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import ru.wellalix.menu.R
import ru.wellalix.menu.data.RxEvents
import ru.wellalix.menu.data.entities.MenuItem
import ru.wellalix.menu.ui.settings.SettingsActivity
import ru.wellalix.menu.utilities.showToast

class PersistentActivity : AppCompatActivity(), HasSupportFragmentInjector {

    /**
     * Returned by supportFragmentInjector so Dagger can inject the fragments hosted by this
     * activity.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventMessage: RxEvents

    private lateinit var viewModel : PersistentViewModel

    /**
     * Holds the RxEvents toast subscription made in onCreate; cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()

    private lateinit var navController : NavController

    /**
     * Built in onCreate; onSaveInstanceState checks isInitialized before touching it.
     */
    private lateinit var crossfader: Crossfader<*>

    /**
     * Both adapters always receive the same list and the same selected id, so the wide and narrow
     * panels show the same items.
     */
    private lateinit var mainAdapter: MainAdapter
    private lateinit var subAdapter: MainSubAdapter

    /**
     * Set while the password dialog exists, so the sign-in observer can put an error on its input
     * or dismiss it; set back to null after a successful sign-in.
     */
    private var inputPassDialog: MaterialDialog? = null

    override fun supportFragmentInjector() = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_persistent)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PersistentViewModel::class.java]

        navController = Navigation.findNavController(this, R.id.items_nav_fragment)

        //region Show Message From Disposable messenger
        Flowable.merge(
            eventMessage.stringMessage
            , eventMessage.messageFromResource.map{ getString(it) })
            .map{ if(it.isEmpty()) "Неизвестная ошибка 2" else it}
            .subscribe { showToast(applicationContext, it, Toast.LENGTH_SHORT) }
            .addTo(disposables)
        //endregion

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(false)

        val ctx = this

        // Dp values are converted to pixels for the given screen density; at density 2.0, 80dp
        // gives 160px and 300dp gives 600px.
        val miniDrawerWidth = UIUtils.convertDpToPixel(80f, ctx).toInt()
        val firstWidth = UIUtils.convertDpToPixel(300f, ctx).toInt()

        //Create the drawer
        crossfader  = Crossfader<CrossFadeSlidingPaneLayout>()
            .withContent(findViewById<LinearLayout>(R.id.crossfade_content))
            .withBaseLayout(R.layout.crossfader_base)
            .withFirst(View.inflate(ctx, R.layout.main_menu, null), firstWidth)
            .withSecond(View.inflate(ctx, R.layout.main_menu_slided, null), miniDrawerWidth)
            .withSavedInstance(savedInstanceState)
            .withPanelSlideListener(object : SlidingPaneLayout.PanelSlideListener{

                // slideOffset runs from 0 (closed) to 1 (fully open). The title is made visible
                // whenever the pane is not fully open. Unless the back arrow is showing, the close
                // arrow fades in as the title fades out; at 0.25 the arrow's alpha is 0.25 and the
                // title's is 0.75.
                override fun onPanelSlide(panel: View, slideOffset: Float) {
                    if (slideOffset < 1) {
                        findViewById<TextView>(R.id.tv_toolbar_title).visibility = View.VISIBLE
                    }
                    if (slideOffset == 0f) {
                        findViewById<ConstraintLayout>(R.id.fl_close_pane_arrow).visibility = View.GONE
                    } else {
                        if (findViewById<ConstraintLayout>(R.id.fl_back_arrow).visibility != View.VISIBLE) {
                            //set the close arrow when the drawer is open
                            findViewById<ConstraintLayout>(R.id.fl_close_pane_arrow).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.fl_close_pane_arrow).alpha = slideOffset
                            findViewById<TextView>(R.id.tv_toolbar_title).alpha = 1 - slideOffset
                        }
                    }
                }

                // The view model learns the open or closed state only from these two callbacks.
                override fun onPanelOpened(panel: View) {
                    viewModel.onPanelOpen(true)
                }

                override fun onPanelClosed(panel: View) {
                    viewModel.onPanelOpen(false)
                }
            })
            .build()

        // Единое место для обработки кнопки назад в верхнем баре
        viewModel.settingsItemsToolbar.observe(this, Observer {
            // The pair is (menu visible, back visible). Back visible shows the back arrow and the
            // title and hides the close arrow. Menu only shows the close arrow and hides the
            // title. Neither hides both arrows and shows the title.
            val (isVisibleMenu, isVisibleBack) = it
            findViewById<ConstraintLayout>(R.id.fl_back_arrow).visibility =
                if (isVisibleBack)
                    View.VISIBLE
                else
                    View.GONE

            findViewById<ConstraintLayout>(R.id.fl_close_pane_arrow).visibility =
                if (isVisibleMenu && !isVisibleBack)
                    View.VISIBLE
                else
                    View.GONE

            if (!isVisibleBack && isVisibleMenu) {
                findViewById<TextView>(R.id.tv_toolbar_title).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_toolbar_title).visibility = View.VISIBLE
                // Alpha is reset because onPanelSlide may have left the title partly faded.
                findViewById<TextView>(R.id.tv_toolbar_title).alpha = 1f
            }


        })

        mainAdapter =
            MainAdapter()
                .apply {
                    // The cast assumes every adapter item is a MenuItem; a click on either list
                    // goes to the same view model handler.
                    setOnItemClickListener{ adapter, _, i ->
                        viewModel.onMenuItemClick(adapter.getItem(i) as MenuItem)
                    }
                }

        findViewById<RecyclerView>(R.id.rv_main_menu).apply {
            // A span count of 1 makes a single-column list.
            layoutManager = GridLayoutManager(ctx, 1)
            adapter = mainAdapter
        }

        // keep both menu lists scrolled together
        findViewById<RecyclerView>(R.id.rv_main_menu).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only the main list forwards its scroll while crossfaded, and only the sub list
                // forwards while not. The forwarded scrollBy triggers the other listener, but its
                // opposite check stops it, so the scroll does not echo back and forth.
                if (crossfader.isCrossFaded()) {
                    findViewById<RecyclerView>(R.id.rv_main_menu_sub).scrollBy(dx, dy)
                }
            }
        })

        subAdapter =
            MainSubAdapter()
                .apply {
                    setOnItemClickListener{ adapter, _, i ->
                        viewModel.onMenuItemClick(adapter.getItem(i) as MenuItem)
                    }
                }

        // Called only after both adapters are assigned, so a call back into showData or selectItem
        // does not hit an uninitialized lateinit adapter.
        viewModel.attachView(this)

        findViewById<RecyclerView>(R.id.rv_main_menu_sub).apply {
            layoutManager = GridLayoutManager(ctx, 1)
            adapter = subAdapter
        }

        // keep both menu lists scrolled together
        findViewById<RecyclerView>(R.id.rv_main_menu_sub).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!crossfader.isCrossFaded()) {
                    findViewById<RecyclerView>(R.id.rv_main_menu).scrollBy(dx, dy)
                }
            }
        })

        // The button is disabled at once to block repeated taps. It is enabled again when
        // isShowEnterPassDialog turns false or in onResume.
        findViewById<FrameLayout>(R.id.fl_menu).setOnClickListener {
            it.isEnabled = false
            viewModel.showEnterPassDialog(true)
        }
        viewModel.isShowEnterPassDialog.observe(this, Observer {
            if (it) {
                enterWaiterPassword()
            } else {
                findViewById<FrameLayout>(R.id.fl_menu).isEnabled = true
            }
        })
        // Codes other than the two handled below are ignored.
        viewModel.signInState.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    // wrong password
                    6 -> {
                        inputPassDialog?.getInputField()?.error = getString(R.string.error_password)
                    }
                    // signed in
                    100 -> {
                        // Dismissing runs the dialog's onDismiss, which clears the stored password
                        // and resets the dialog flag before the settings screen starts.
                        inputPassDialog?.dismiss()
                        inputPassDialog = null
                        toSettingsScreen()
                    }
                }

            }
        })
        // The bill and call buttons always share one visibility value.
        viewModel.isWaiterButtonsShow.observe(this, Observer { visible ->
            findViewById<FrameLayout>(R.id.fl_check).visibility =
                if (visible) View.VISIBLE
                else View.GONE
            findViewById<FrameLayout>(R.id.fl_call).visibility =
                if (visible)  View.VISIBLE
                else View.GONE
        })

        //Back arrow
        findViewById<ConstraintLayout>(R.id.fl_back_arrow).setOnClickListener {
            // An open crossfade is closed first; only otherwise is the view model asked to step
            // back.
            if (crossfader.isCrossFaded) {
                crossfader.crossFade()
            } else {
                viewModel.onBackStack()
            }
        }


        // Acts only while crossfaded; otherwise a tap does nothing.
        findViewById<ConstraintLayout>(R.id.fl_close_pane_arrow).setOnClickListener {
            if (crossfader.isCrossFaded) {
                crossfader.crossFade()
            }
        }


        //Event bus from VM for operation bottom buttons
        //call waiter
        viewModel.isCallWaiter.observe(this, Observer {

            // The message comes from messageIfNotHandled and, when present, is shown as a toast.
            // The loading flag starts a repeating bell shake that runs until it is cleared.
            it.messageIfNotHandled?.apply {
                showToast(this@PersistentActivity, this)
            }

            if (it.isLoading) {
                shakeAnimate(findViewById(R.id.icon_bell))
            } else {
                findViewById<ImageView>(R.id.icon_bell).clearAnimation()
            }
        })

        //call wait check
        viewModel.isCallCheck.observe(this, Observer {
            it.messageIfNotHandled?.apply {
                showToast(this@PersistentActivity, this)
            }

            if (it.isLoading) {
                // Same pattern for the bill request, with a fade animation instead of the shake.
                fadeAnimation(findViewById(R.id.icon_bill))
            } else {
                findViewById<ImageView>(R.id.icon_bill).clearAnimation()
            }
        })


        //Selected table name
        viewModel.selectedTableName.observe(this, Observer {
            // An empty table name hides the label rather than showing a blank one.
            findViewById<TextView>(R.id.table_name).visibility =
                if (it.isEmpty()) View.GONE
                else View.VISIBLE

            findViewById<TextView>(R.id.table_name).text = it
        })

        // The waiter request is sent only after the user confirms in the dialog.
        findViewById<FrameLayout>(R.id.fl_call).setOnClickListener {
            //подтверждение вызова
            MaterialDialog(this).show {
                title(text = "Вы действительно хотите позвать официанта?")
                icon(drawable = this@PersistentActivity.getDrawable(R.drawable.ic_bell_accent))
                positiveButton(R.string.yes){
                    callWaiter()
                }
                negativeButton(android.R.string.cancel)
            }
        }

        findViewById<FrameLayout>(R.id.fl_check).setOnClickListener {
            MaterialDialog(this).show {
                title(text = "Выставить Вам счет?")
                icon(drawable = this@PersistentActivity.getDrawable(R.drawable.ic_check_accent))
                positiveButton(R.string.yes){
                    // Same path as the waiter call, but sent as a bill request.
                    callWaiter(isCheckRequest = true)
                }
                negativeButton(android.R.string.cancel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes the menu button usable whenever the activity comes back to the front.
        findViewById<FrameLayout>(R.id.fl_menu).isEnabled = true
    }

    //функция вызова официанта (или отправки запроса на официанта)
    internal fun callWaiter(isCheckRequest: Boolean = false) {
        // The view model returns false when it does not send the request; the user then gets a
        // wait message instead.
        val isSend = viewModel.callWaiter(isCheckRequest)
        if (!isSend)
            showToast(this,
                "Запрос уже был отправлен. Пожалуйста, подождите.",
                Toast.LENGTH_SHORT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the toast subscription so it no longer points at this activity; then
        // the view model is told this activity is gone.
        disposables.clear()
        viewModel.onDestroyActivity()
    }

    /**
     * Back is handled in priority order: close a zoomed image, then (portrait only) a visible
     * detail panel, then the view model's back stack, then an open crossfade, and only then the
     * default behaviour.
     */
    override fun onBackPressed() {
        if (findViewById<ImageView>(R.id.expanded_image)?.visibility == View.VISIBLE)
            viewModel.cancelZoom()
        else {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (findViewById<View>(R.id.fl_info)?.visibility == View.VISIBLE) {
                    viewModel.closeDetail()
                    return
                }
            }

            if (viewModel.onBackStack()) {
                return
            } else {
                if (crossfader.isCrossFaded) {
                    crossfader.crossFade()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * The crossfader writes its state into the bundle, and withSavedInstance reads it back in
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        var outStateLocal = outState
        //add the values which need to be saved from the crossfader to the bundle
        if (this::crossfader.isInitialized) {
            outStateLocal = crossfader.saveInstanceState(outStateLocal)
        }
        super.onSaveInstanceState(outStateLocal)
    }

    fun showData(listData: List<MenuItem>){
        mainAdapter.replaceData(listData)
        subAdapter.replaceData(listData)
    }

    fun selectItem(id: String) {
        mainAdapter.setItemSelected(id)
        subAdapter.setItemSelected(id)
    }

    fun showTitle(name: String) {
        findViewById<TextView>(R.id.tv_toolbar_title).text = name
    }

    /**
     * In portrait the detail panel follows byClick; in landscape it follows isSelect. For example,
     * isSelect true with byClick false hides it in portrait but shows it in landscape.
     */
    fun showFragmentInfo(isSelect: Boolean, byClick: Boolean) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById<View>(R.id.fl_info)?.visibility = if (!byClick) View.GONE else View.VISIBLE
        } else {
            findViewById<View>(R.id.fl_info)?.visibility = if (!isSelect) View.GONE else View.VISIBLE
        }
    }

    /**
     * Starts SettingsActivity on top of this one; this activity is not finished.
     */
    private fun toSettingsScreen() {
        Intent(this, SettingsActivity::class.java).apply {
            startActivity(this)
        }
    }

    /**
     * With noAutoDismiss, pressing OK keeps the dialog open so a wrong-password error can appear
     * on the field. Only cancel or a successful sign-in closes it. waitForPositiveButton = false
     * sends every edit to setPassword, and the prefill restores the view model's current password.
     * The input takes digits only and is masked.
     */
    private fun enterWaiterPassword() {
        inputPassDialog = MaterialDialog(this).apply {
            noAutoDismiss()
            title(R.string.text_enter_pass)
            input(
                hintRes = R.string.hint_password,
                prefill = viewModel.password,
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD,
                waitForPositiveButton = false,
                callback = { _, charSequence ->
                    viewModel.setPassword(charSequence.toString())
                })
            positiveButton(android.R.string.ok) {
                viewModel.signIn()
            }
            negativeButton(android.R.string.cancel) {
                it.dismiss()
            }
            // Runs however the dialog closes. It clears the password through setPassword's default
            // argument and sets the dialog flag to false, which re-enables the menu button.
            onDismiss {
                viewModel.setPassword()
                viewModel.showEnterPassDialog(false)
            }
            show()
        }
    }

    /**
     * The shake repeats forever, with a 500 ms startOffset, until clearAnimation is called on the
     * view.
     */
    private fun shakeAnimate(view: View): Animation {
        return AnimationUtils.loadAnimation(applicationContext, R.anim.shake)
            .apply {
                startOffset = 500
                repeatCount = Animation.INFINITE
                view.startAnimation(this)
            }
    }

    /**
     * Whether the fade repeats is defined in the fade_anim resource, not here.
     */
    private fun fadeAnimation(view: View): Animation {
        return AnimationUtils.loadAnimation(applicationContext, R.anim.fade_anim).apply {
            view.startAnimation(this)
        }
    }

    /**
     * The safe call allows a layout without this progress bar.
     */
    fun setProgress(progress: Boolean) {
        findViewById<MaterialProgressBar>(R.id.progress_horizontal)?.visibility =
            if (progress) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

}
