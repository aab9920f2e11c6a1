package com.solmera.listeners;

import com.solmera.ejb.timer.SimpleTimerLocal;

import javax.ejb.EJB;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

@WebListener
public class ServiceInitializationListener implements ServletContextListener {

    @EJB
    SimpleTimerLocal timer;

    @Override
    public void contextInitialized(ServletContextEvent evt) {
        // The timer is created when the web application starts and fires once after 5 seconds.
        timer.createTimer(5000L);
    }

    @Override
    public void contextDestroyed(ServletContextEvent evt) {
        // The timer is destroyed on shutdown, pairing with the startup call.
        timer.destroyTimer();
    }
}
