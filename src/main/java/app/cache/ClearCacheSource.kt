package app.cache

import com.bumptech.glide.Glide
import com.lib.core.app.ApplicationHolder
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe

/**
 * The about page's clear-cache work: Glide's disk cache and the app's cache directory are emptied,
 * then true is emitted. It does disk work, so it is subscribed on an io thread.
 */
object ClearCacheSource : FlowableOnSubscribe<Boolean> {
    override fun subscribe(emitter: FlowableEmitter<Boolean>) {
        val context = ApplicationHolder.context
        Glide.get(context).clearDiskCache()
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        emitter.onNext(true)
        emitter.onComplete()
    }
}
