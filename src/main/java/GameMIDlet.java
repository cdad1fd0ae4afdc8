/*
 * Makes a new GameCanvas current and runs a GameTickTask on it every 100 ms, after a 100 ms delay;
 * destroyApp cancels the timer.
 */
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: shows the game screen and runs its tick every 100 ms.
 */
public class GameMIDlet extends MIDlet {
    private Timer timer;

    protected void startApp() {
        GameCanvas screen = new GameCanvas();
        Display.getDisplay(this).setCurrent(screen);
        timer = new Timer();
        timer.schedule(new GameTickTask(screen), 100, 100);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        timer.cancel();
    }
}
