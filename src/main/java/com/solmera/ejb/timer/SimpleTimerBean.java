/*
 * Stateless bean that starts one-shot container timers, prints a timestamp when each expires, and
 * cancels them by the info string given at creation.
 */
package com.solmera.ejb.timer;

import javax.ejb.Stateless;
import javax.ejb.Timeout;
import javax.ejb.Timer;
import javax.ejb.TimerService;

@Stateless
public class SimpleTimerBean implements SimpleTimerLocal {
    @javax.annotation.Resource
    TimerService timerService;


    /**
     * Duration is in milliseconds until the single expiry.
     */
    public void createTimer(long duration) {
        timerService.createTimer(duration, "Created SimpleTimerBean timer");
    }

    @Timeout
    public void timeout(Timer timer) {
        System.out.println("TimerBean: timeout occurred " + new java.util.Date());
    }

    public void destroyTimer() {
        java.util.Iterator<Timer> i = timerService.getTimers().iterator();
        while (i.hasNext()) {
            Timer t = i.next();
            // Must match the info string in createTimer, or nothing is cancelled.
            if (t.getInfo().equals("Created SimpleTimerBean timer")) {
                t.cancel();
            }
        }
    }
}
