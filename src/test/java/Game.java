/*
 * A test harness. It boots GameMIDlet headless once per JVM and destroys it so its timer stops.
 * Each Game then builds a fresh GameCanvas with the statics reset. It drives that canvas by
 * running GameTickTask synchronously and calling the key handlers directly, so tests control every
 * tick.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts GameMIDlet in MicroEmulator once, then drives a fresh game screen by hand. */
class Game {
    static boolean started;
    final GameCanvas c;

    Game() throws Exception {
        start();
        // The statics survive between tests and would leak one test's scene into the next.
        GameCanvas.clock = 0;
        GameCanvas.inScene = false;
        GameCanvas.scene = -1;
        c = new GameCanvas();
    }

    static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        Headless.main(new String[]{"--appclassloader", "system", "GameMIDlet"});
        // Waits at most 200 × 50 ms, 10 s, for the game screen to become current.
        for (int i = 0; i < 200 && !(Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() instanceof GameCanvas); i++) {
            Thread.sleep(50);
        }
        ((GameMIDlet) MIDletBridge.getCurrentMIDlet()).destroyApp(true);
        started = true;
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) {
            new GameTickTask(c).run();
        }
    }

    /** Ticks until the given state, at most 200 ticks. */
    void until(int state) {
        for (int i = 0; i < 200 && c.state != state; i++) {
            tick(1);
        }
    }

    void press(int action) {
        // getKeyCode maps the action to a key code, so getGameAction in keyPressed gets the same
        // action back.
        c.keyPressed(c.getKeyCode(action));
    }

    void release(int action) {
        c.keyReleased(c.getKeyCode(action));
    }

    /** Holds an arrow for n ticks. */
    void walk(int action, int n) {
        press(action);
        tick(n);
        release(action);
    }

    /** From the menu: a new game as the character at cursor choice, up to play in room 0. */
    void newGame(int choice) {
        c.setState(0);
        tick(1);
        // UP sets cursor 0 and FIRE enters character choice; there an arrow flips the cursor and
        // FIRE loads the character; the last FIRE ends the wait.
        press(Canvas.UP);
        press(Canvas.FIRE);
        tick(1);
        if (choice == 1) {
            press(Canvas.DOWN);
        }
        press(Canvas.FIRE);
        tick(1);
        press(Canvas.FIRE);
        enter();
    }

    /** Up to play: state 3, then the ten ticks it waits on entry. */
    void enter() {
        until(3);
        tick(11);
    }

    /** Puts the player in room r at cell (col, row), the way a door does. */
    void at(int r, int col, int row) {
        c.world.load(r);
        c.world.setReady(true);
        // Cell (1, 3) gives (35, 93), the start position a new game uses.
        c.player.setPosition(col * 30 + 5, row * 30 + 3);
    }

    /** Plays the running scene to its end. */
    void scene() {
        // The 1100 bound exceeds the 1001 a scene's clock starts from.
        for (int i = 0; i < 1100 && GameCanvas.inScene; i++) {
            tick(1);
        }
    }

    /** The colour of pixel (x, y) after the screen is drawn. */
    int pixel(int x, int y) {
        Image i = Image.createImage(176, 220);
        c.paint(i.getGraphics());
        int[] rgb = new int[1];
        i.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The mask drops the alpha byte.
        return rgb[0] & 0xffffff;
    }
}
