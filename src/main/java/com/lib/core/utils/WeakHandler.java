/*
 * Handler that reaches its message target only through a WeakReference and drops messages once the
 * target has been collected.
 */
package com.lib.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 弱引用Handler,避免内存泄露
 */
public class WeakHandler extends Handler {

    private final WeakReference<IHandler> mRef;

    /**
     * Uses the calling thread's Looper, which must already exist.
     */
    public WeakHandler(IHandler t){
        mRef = new WeakReference<>(t);
    }

    public WeakHandler(Looper looper,IHandler t){
        super(looper);
        mRef = new WeakReference<>(t);
    }

    @Override
    public void handleMessage(Message msg){
        IHandler t = mRef.get();
        if(null != t && null != msg){
            t.handleMsg(msg);
        }
    }

    public interface IHandler{
        void handleMsg(Message m);
    }
}
