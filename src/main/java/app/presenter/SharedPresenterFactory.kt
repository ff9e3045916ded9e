/*
 * Supplies one shared EventListener instance to OkHttp for every call created.
 */
package app.presenter

import okhttp3.Call
import okhttp3.EventListener

class SharedPresenterFactory(val presenter: EventListener) : EventListener.Factory {

    override fun create(it: Call): EventListener = presenter
}
