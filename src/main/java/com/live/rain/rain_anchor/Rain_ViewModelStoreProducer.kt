package com.live.rain.rain_anchor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class Rain_ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Resolves the lazy owner on first use; the store comes from that owner.
        return ownerDelegate.value.viewModelStore
    }
}
