/*
 * Creates ViewModels from a Dagger-built map of providers keyed by class, shared as one singleton
 * factory.
 */
package ru.wellalix.menu.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class RestartViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class, so a subclass that is not itself a key throws here.
        val creator = creators[modelClass]
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // get() runs on every create call, so any scoping of the instance comes from the provider.
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
