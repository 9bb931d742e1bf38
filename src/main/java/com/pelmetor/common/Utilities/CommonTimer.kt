package com.pelmetor.common.Utilities

import android.os.CountDownTimer

/**
 * interval and totalTime are in seconds; e.g. interval 1 and totalTime 30 give a 30000 ms
 * countdown ticking every 1000 ms.
 */
class CommonTimer(val interval: Long, val totalTime: Long, val listener: CommonTimerInterface? = null) {

    interface CommonTimerInterface {
        fun onTick(timeElapsed: Long)
        fun onFinish()
    }

    var isStarted = false
    var isPaused = false
    private var timer: CountDownTimer? = null
    private var counter : Long = 0
    private var resumeFromMillis: Long = 0
    private var isCancelled = false

    /**
     * Starts timer
     */
    fun start() {
        timer = timer(totalTime, interval).start()
        isStarted = true
        isPaused = false
        isCancelled = false
    }

    /**
     * Takes effect at the next tick, where the remaining millis are saved and the running timer
     * cancels itself.
     */
    fun pause() {
        isPaused = true
        isCancelled = false
    }

    fun stop() {
        isPaused = false
        isCancelled = true
        isStarted = false
        timer?.cancel()
    }

    /**
     * Resumes timer from the time recorded when it was paused
     */
    fun resume() {
        if(!isPaused) return

        // Whole seconds only: 12500 ms left restarts a 12 s countdown.
        timer = timer(resumeFromMillis / 1000, interval).start()
        isPaused = false
        isCancelled = false
    }

    private fun timer(secondsInFuture: Long, countDownInterval: Long): CountDownTimer {

        return object: CountDownTimer(secondsInFuture * 1000, countDownInterval * 1000) {

            override fun onTick(millisUntilFinished: Long) {

                 if(isPaused) {
                     resumeFromMillis = millisUntilFinished
                     cancel()
                } else if (isCancelled) {
                     cancel()
                } else {
                    // counter is the number of ticks delivered, passed on as timeElapsed.
                    counter+= 1
                    listener?.onTick(counter)
                }

            }

            override fun onFinish() {
              listener?.onFinish()
            }

        }
    }

}
