/*
 * Hosts the settings screen and supplies Dagger's fragment injector to its fragments. On creation
 * it wires the toolbar's navigation button to back handling and subscribes to RxEvents progress
 * codes. That subscription is held in a CompositeDisposable, which is cleared in onDestroy.
 * Fragments can show or hide the horizontal progress bar through setProgress.
 */
package ru.wellalix.menu.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlin.system.exitProcess
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import ru.wellalix.menu.R
import ru.wellalix.menu.data.RxEvents
import ru.wellalix.menu.ui.welcome.WelcomeActivity

class SettingsActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = dispatchingAndroidInjector

    @Inject lateinit var eventMessage: RxEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener{
            onBackPressed()
        }

        // Progress code 3000 restarts the app from the welcome screen
        eventMessage.progressCode.filter { it == 3000 }.subscribe {
            exit()
        }.addTo(disposables)
    }

    private fun exit() {
        val intent = Intent(this, WelcomeActivity::class.java)
        // Clearing the task leaves WelcomeActivity as the only activity, and exitProcess then ends
        // the current process, so its in-memory state is discarded.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
        exitProcess(0)
    }

    fun setProgress(progress: Boolean) {
        // The safe call makes this a no-op when the layout has no progress bar.
        findViewById<MaterialProgressBar>(R.id.progress_horizontal)?.visibility =
                if (progress) View.VISIBLE else View.GONE
    }

    /**
     * Declared after onCreate but initialized during construction, so it already exists when
     * onCreate adds the subscription.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onBackPressed() {
        // Back, including the toolbar's navigation button, just finishes this activity.
        finish()
    }
}
