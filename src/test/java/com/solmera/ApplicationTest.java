/*
 * Starts one embedded TomEE container for the whole class with stdout captured in a shared buffer,
 * and injects the beans into each test instance. Timer checks count timeout messages in that
 * buffer, a total that only grows across tests.
 */
package com.solmera;

import static org.junit.Assert.assertEquals;

import com.solmera.ejb.session.SimpleLocal;
import com.solmera.ejb.timer.SimpleTimerLocal;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.ejb.EJB;
import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ApplicationTest {
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static Container container;
    static int startupLines;

    @EJB
    SimpleLocal simple;
    @EJB
    SimpleTimerLocal timer;

    static int lines() {
        // Limit -1 keeps trailing empty parts, so n messages give n+1 parts.
        return out.toString().split("TimerBean: timeout occurred ", -1).length - 1;
    }

    @BeforeClass
    public static void start() throws Exception {
        System.setOut(new PrintStream(out, true));
        container = new Container(new Configuration().randomHttpPort());
        container.deployClasspathAsWebApp();
        // Polls up to 30 seconds for the first timeout, then waits one second more so a repeat
        // firing would show.
        for (int i = 0; i < 300 && lines() == 0; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(1000);
        startupLines = lines();
    }

    @AfterClass
    public static void stop() throws Exception {
        container.close();
    }

    @Before
    public void inject() {
        container.inject(this);
    }

    @Test
    public void sayHello() {
        assertEquals("Hello, World!", simple.sayHello("World"));
        assertEquals("Hello, null!", simple.sayHello(null));
    }

    @Test
    public void startupTimerFiresOnce() {
        assertEquals(1, startupLines);
    }

    @Test
    public void timerFiresAfterDurationUnlessDestroyed() throws Exception {
        int before = lines();
        timer.createTimer(1500);
        // At 500 ms the 1500 ms timer must not have fired; by 3000 ms it must have fired once.
        Thread.sleep(500);
        assertEquals(before, lines());
        Thread.sleep(2500);
        assertEquals(before + 1, lines());
        timer.createTimer(1000);
        // Destroying at once is expected to cancel the 1000 ms timer.
        timer.destroyTimer();
        Thread.sleep(2000);
        assertEquals(before + 1, lines());
    }
}
