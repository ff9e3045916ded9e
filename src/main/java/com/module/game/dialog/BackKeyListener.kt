package com.module.game.dialog

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the first back key press so the dialog is not dismissed by it
class BackKeyListener :DialogInterface.OnKeyListener{
    /**
     * A null event gives a null repeatCount, so that back press is not consumed.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if(keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0 ){
            true
        }else{
            false
        }
    }
}
