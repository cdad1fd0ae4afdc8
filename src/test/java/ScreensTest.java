/*
 * Checks the states around play through Game: logo and title timing, the menu and help, new game
 * as either character, pause, losing lives to game over, and the ending's return to the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** The start, the menu screens, new game, pause, falling and the ending. */
public class ScreensTest {
    @Test
    public void logosThenTitleThenMenu() throws Exception {
        Game t = new Game();
        // The first logo holds 25 ticks and the second 36 more; the title then holds 152 ticks
        // before the menu.
        t.tick(25);
        assertEquals(-2, t.c.state);
        t.tick(1);
        assertEquals(-1, t.c.state);
        t.tick(35);
        assertEquals(-1, t.c.state);
        t.tick(1);
        assertEquals(1, t.c.state);
        t.tick(151);
        assertEquals(1, t.c.state);
        t.tick(1);
        assertEquals(0, t.c.state);
    }

    @Test
    public void helpAndBack() throws Exception {
        Game t = new Game();
        t.c.setState(0);
        t.tick(1);
        // DOWN selects the second entry, help.
        t.press(Canvas.DOWN);
        t.press(Canvas.FIRE);
        assertEquals(8, t.c.state);
        t.tick(3);
        // Any key leaves help.
        t.press(Canvas.RIGHT);
        assertEquals(0, t.c.state);
    }

    @Test
    public void newGameAsEitherCharacter() throws Exception {
        Game t = new Game();
        t.newGame(1);
        // Cursor 1 loads kind 21 - 1.
        assertEquals(20, t.c.player.getKind());
        assertEquals(0, t.c.world.getRoom());
        assertEquals(35, t.c.player.getX());
        assertEquals(93, t.c.player.getY());
        assertFalse(t.c.entered);
        t.walk(Canvas.UP, 1);
        // One step of 4 px up from 93.
        assertEquals(89, t.c.player.getY());

        t.newGame(0);
        assertEquals(21, t.c.player.getKind());
        assertEquals("/21.png", t.c.firstImage);
    }

    @Test
    public void starPausesAndAKeyResumes() throws Exception {
        Game t = new Game();
        t.newGame(0);
        // The raw KEY_STAR code is passed, not a game action.
        t.c.keyPressed(Canvas.KEY_STAR);
        assertEquals(5, t.c.state);
        t.tick(3);
        t.press(Canvas.FIRE);
        assertEquals(3, t.c.state);
    }

    @Test
    public void fallingCostsALifeThenGameOver() throws Exception {
        Game t = new Game();
        t.newGame(0);
        t.walk(Canvas.RIGHT, 3);
        // Each fall costs a life, and a key restarts in room 0 at the start with full hp.
        for (int lives = 1; lives >= 0; lives--) {
            t.c.player.setHp(0);
            t.tick(1);
            assertEquals(4, t.c.state);
            assertEquals(lives, t.c.lives);
            t.press(Canvas.FIRE);
            t.until(3);
            assertEquals(100, t.c.player.getHp());
            assertEquals(35, t.c.player.getX());
            assertEquals(0, t.c.world.getRoom());
            t.tick(11);
        }
        t.c.player.setHp(0);
        t.tick(1);
        // Falling with no lives left ends the game.
        assertEquals(999, t.c.state);
        t.tick(2);
        // After a short wait, a key returns to the menu.
        t.press(Canvas.FIRE);
        t.tick(1);
        assertEquals(0, t.c.state);
    }

    @Test
    public void endingReturnsToMenu() throws Exception {
        Game t = new Game();
        t.c.setState(1000);
        t.tick(2);
        // Entering the end state sets a wait.
        assertTrue(t.c.delay > 0);
        t.press(Canvas.FIRE);
        t.tick(1);
        assertEquals(0, t.c.state);
    }
}
