/*
 * Buffers toast messages in a shared blocking queue and hands them one at a time to the main
 * thread. putToasts fills the queue from any thread, and startTakeService schedules ToastTaker on
 * a single-thread executor. ToastTaker calls takeToast, which blocks in take() until a message
 * exists and then posts showToastNow to the main-looper handler. Because the delay is counted from
 * the end of each run, and a run only ends after a message is taken, consecutive messages are
 * handed over at least MINTAKETIME apart. Once stopTakeService has run, the executor cannot be
 * started again.
 */
package com.alromex.ppyw.helper

import android.os.Handler
import android.os.Looper

import com.lib.core.logger.Logger

import com.lib.model.config.ToastInfo

import timing.TimeLaunch

import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class GlobalToastHelper {
    companion object {
        /**
         * Delay in milliseconds between the end of one take and the start of the next, so 20000
         * means at most one toast every 20 seconds.
         */
        const val MINTAKETIME:Long = 20000
        const val MAX_THREAD = 1
        /*队列,take方法是阻塞的*/
        val messageQueue: BlockingQueue<ToastInfo> = LinkedBlockingQueue<ToastInfo>()
        /*消息主线程*/
        val mDeliver: Handler = Handler(Looper.getMainLooper())
        /*线程池*/
        val takeService: ScheduledExecutorService = Executors.newScheduledThreadPool(MAX_THREAD)
        /*消息消费者*/
        var taker: ToastTaker = ToastTaker(object : ToastInterface {
            override fun doSomething() {
                takeToast()
            }
        })
        var timeLaunch: TimeLaunch? = null
        /*添加消息*/
        fun putToasts(list:List<ToastInfo>){
            list?.forEach {
                try {
                    // The queue is unbounded, so put normally returns at once without blocking.
                    messageQueue.put(it)
                } catch (e: InterruptedException) {
                    Logger.log("InterruptedException:$e")
                } catch (e: Exception) {
                    Logger.log("Exception:$e")
                }
            }
        }
        /*启动消息*/
        fun startTakeService() {
            if (!takeService.isShutdown) {
                // Each call schedules another periodic task on the same single thread. After a
                // shutdown, isShutdown stays true and this does nothing.
                takeService.scheduleWithFixedDelay(taker, 0, MINTAKETIME, TimeUnit.MILLISECONDS)
            }
        }

        /*强制停止*/
        fun stopTakeService() {
            // shutdownNow interrupts a worker that is blocked in take(), which ends up in the
            // InterruptedException branch of takeToast.
            takeService.shutdownNow()
        }
        /*获取消息*/
        fun takeToast(){
            try {
                val toast = messageQueue.take()?:return
                mDeliver.post { showToastNow(toast) }
            } catch (e: InterruptedException) {
                Logger.log("InterruptedException:$e")
                // Restores the interrupt flag that take() cleared, so the executor's worker can
                // see that it was interrupted.
                Thread.currentThread().interrupt()
            }catch (e:Exception){
                Logger.log("Exception:$e")
            }
        }
        fun showToastNow(toastInfo: ToastInfo) {
        }
    }

    /*消费者*/
    class ToastTaker(val mInterface: ToastInterface?) : Runnable {
        private val TAG = "TakeGifter"
        override fun run() {
            mInterface?.doSomething()
        }
    }
    /*接口回调*/
    interface ToastInterface {
        fun doSomething()
    }
}
