/*
 * Picks the factory that builds view models for a fragment. It prefers the lazily resolved owner's
 * default factory and falls back to the fragment's own.
 */
package com.live.rain.rain_anchor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class Rain_ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the owner on first use.
        val owner = ownerDelegate.value
        // The fragment's default factory is used only when the owner offers no default factory.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
