/*
 * Local view for starting and cancelling SimpleTimerBean's timers.
 */
package com.solmera.ejb.timer;

public interface SimpleTimerLocal {

    void createTimer(long duration);

    void destroyTimer();
}
