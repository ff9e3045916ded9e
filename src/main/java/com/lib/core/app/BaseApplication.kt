/*
 * An empty abstract Application base that declares no members of its own.
 */
package com.lib.core.app

import android.app.Application

abstract class BaseApplication :Application(){


}
