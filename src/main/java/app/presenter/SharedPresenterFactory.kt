package app.presenter

import w9.f_2
import w9.s_2

class SharedPresenterFactory(val presenter: s_2) : s_2.c_2 {

    /**
     * The argument is ignored and every call returns the same presenter instance.
     */
    override fun create(it: f_2): s_2 = presenter
}
