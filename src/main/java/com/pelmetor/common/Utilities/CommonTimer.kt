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
     * Starts timer; one already running is cancelled, and the ticks count from the start again.
     */
    fun start() {
        timer?.cancel()
        counter = 0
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
     * Resumes timer from the time recorded when it was paused. Before that tick the paused timer
     * is still running, and it simply carries on.
     */
    fun resume() {
        if(!isPaused) return

        // Whole seconds only: 12500 ms left restarts a 12 s countdown.
        if (timer == null) timer = timer(resumeFromMillis / 1000, interval).start()
        isPaused = false
        isCancelled = false
    }

    private fun timer(secondsInFuture: Long, countDownInterval: Long): CountDownTimer {

        return object: CountDownTimer(secondsInFuture * 1000, countDownInterval * 1000) {

            override fun onTick(millisUntilFinished: Long) {

                 if(isPaused) {
                     resumeFromMillis = millisUntilFinished
                     cancel()
                     timer = null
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
