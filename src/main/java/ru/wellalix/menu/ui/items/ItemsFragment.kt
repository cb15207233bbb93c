package ru.wellalix.menu.ui.items

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import org.jetbrains.anko.sdk27.coroutines.onClick
import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.MenuItem
import ru.wellalix.menu.databinding.FragmentItemsBinding
import ru.wellalix.menu.di.Injectable
import ru.wellalix.menu.ui.main.PersistentActivity
import ru.wellalix.menu.utilities.showToast
import ru.wellalix.menu.utilities.extensions.hideKeyboard

class ItemsFragment : Fragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ItemsViewModel
    private lateinit var adapter: ItemsAdapter
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        // Scoped to this fragment through the injected factory, so state survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ItemsViewModel::class.java)
        val binding = FragmentItemsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Bound to the view lifecycle so the bindings stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.isShowChoiceMenuDialog.observe(viewLifecycleOwner, Observer {
            // Only a true value opens the dialog. False is ignored.
            if (it) showChoiceMenuDialog()
        })

        adapter = ItemsAdapter()

        viewModel.currency.observe(viewLifecycleOwner, Observer {
            adapter.setCurrency(it)
        })

        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { quickAdapter, v, position ->
            view!!.findViewById<MySearchView>(R.id.search_view).clearFocus()
            // Focus is cleared and the keyboard hidden before the click is handled, so the search
            // field stops editing.
            hideKeyboard(v)
            val item = quickAdapter.getItem(position) as MenuItem
            viewModel.onItemClick(item)
        }

        binding.rvItems.layoutManager = GridLayoutManager(context, 1)
        binding.rvItems.adapter = adapter

        viewModel.selectedItem.observe(viewLifecycleOwner, Observer {
            // In portrait an empty id is passed, so no item is highlighted there.
            adapter.selectItem(if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "" else it.id)
        })

        // обновим список элементов
        viewModel.dataWithDisplaySetting.observe(viewLifecycleOwner, Observer {
            // The first element is the item list and the second is the display setting applied to
            // it.
            adapter.replaceData(it.first, it.second)
        })

        // если определен поисковый запрос, нужно подсветить его в тексте
        viewModel.searchQuery.observe(viewLifecycleOwner, Observer {
            if (it != null) adapter.spanSearchQuery(it)
        })

        viewModel.isMenuLoadState.observe(viewLifecycleOwner, Observer {
            // A toast appears only when the state carries a message. The activity progress always
            // follows isLoading.
            it.messageIfNotHandled?.let { msg -> showToast(requireContext(), msg, Toast.LENGTH_SHORT) }
            (requireActivity() as PersistentActivity).setProgress(it.isLoading)
        })

        // по нажатию на кнопку обновить сбросим поиск
        binding.buttonTryAgain.onClick {
            binding.searchView.reset()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The "no menu" check waits for this view; the next view posts it again from the flag.
        handler.removeCallbacksAndMessages(null)
    }

    fun onButtonTryAgainClick() {

    }

    // диалог выбора списка меню
    private fun showChoiceMenuDialog() {

        var dialog: MaterialDialog? = null
        // по списку меню показываем диалог
        // по нажатию на кнопку позитив учтем выбор меню
        viewModel.menusList.observe(viewLifecycleOwner, Observer {

            // Each new menu list replaces any dialog already open, so at most one dialog is shown
            // and it always reflects the latest list. The replaced one's dismiss handler is dropped
            // first, as it would clear the new dialog.
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()

            // отображаем диалог выбора, если список меню не пуст
            if (it.isNotEmpty()) {

                // индекс меню по имени
                val index = it.indexOfFirst { menu ->
                    viewModel.selectedMenuName.value == menu.name
                }

                dialog = MaterialDialog(requireContext())
                dialog?.let { d ->
                    d.noAutoDismiss()
                    d.title(R.string.text_choice_menu)
                    // отобразим для выбора список меню
                    d.listItemsSingleChoice(
                        items = it.map { menu-> menu.name },
                        initialSelection = index,
                        waitForPositiveButton = false) { _, i, _ ->

                        // единственный вариант - позитив всегда доступен
                        d.setActionButtonEnabled(WhichButton.POSITIVE, true)
                        // The view model receives the menu object at the tapped position, not its
                        // name.
                        viewModel.changeMenuSelection(it[i]) // выберем новое меню
                    }

                    d.positiveButton(android.R.string.ok) {
                        viewModel.confirmMenuSelection()
                        d.dismiss()
                    }
                    d.onDismiss {
                        dialog = null
                        // Resetting the flag keeps the dialog from being requested again when the
                        // observer next fires.
                        viewModel.isShowChoiceMenuDialog.value = false // больше диалог не будем показывать
                        // Removing the observers stops later list emissions from reopening the
                        // dialog after the user closed it.
                        viewModel.menusList.removeObservers(viewLifecycleOwner)
                    }
                    d.show()
                }
            } else {
                // меню нет: через 3 секунды сообщим об этом, если список так и остался пустым
                handler.postDelayed({

                    // Re-checked after the delay: if a dialog opened meanwhile, or the list was
                    // filled, or it is still null and not loaded, no "no menu" dialog is shown.
                    if (dialog == null && viewModel.menusList.value != null && viewModel.menusList.value!!.isEmpty()) {

                        dialog = MaterialDialog(requireContext())
                        dialog?.let { d ->
                            d.noAutoDismiss()
                            d.title(R.string.text_no_menu)
                            d.positiveButton(android.R.string.ok) {
                                d.dismiss()
                            }
                            d.onDismiss {
                                dialog = null
                                viewModel.isShowChoiceMenuDialog.value = false // больше диалог не будем показывать
                                viewModel.menusList.removeObservers(viewLifecycleOwner)
                            }
                            d.show()
                        }
                    }
                }, 3000)
            }
        })
    }
}
