package com.live.rain.rain_anchor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class Rain_ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Resolves the lazy owner on first use; the store comes from that owner.
        return ownerDelegate.value.viewModelStore
    }
}
