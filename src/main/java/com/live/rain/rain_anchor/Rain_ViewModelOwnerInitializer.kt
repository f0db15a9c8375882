/*
 * Each call returns whatever ownerProducer gives, so it can serve as the initializer of the Lazy
 * owner.
 */
package com.live.rain.rain_anchor

import androidx.lifecycle.ViewModelStoreOwner

class Rain_ViewModelOwnerInitializer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
