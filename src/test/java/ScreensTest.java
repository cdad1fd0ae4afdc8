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
        t.tick(25);
        assertEquals(-2, t.c.bq);
        t.tick(1);
        assertEquals(-1, t.c.bq);
        t.tick(35);
        assertEquals(-1, t.c.bq);
        t.tick(1);
        assertEquals(1, t.c.bq);
        t.tick(151);
        assertEquals(1, t.c.bq);
        t.tick(1);
        assertEquals(0, t.c.bq);
    }

    @Test
    public void helpAndBack() throws Exception {
        Game t = new Game();
        t.c.try_(0);
        t.tick(1);
        t.press(Canvas.DOWN);
        t.press(Canvas.FIRE);
        assertEquals(8, t.c.bq);
        t.tick(3);
        t.press(Canvas.RIGHT);
        assertEquals(0, t.c.bq);
    }

    @Test
    public void newGameAsEitherCharacter() throws Exception {
        Game t = new Game();
        t.newGame(1);
        assertEquals(20, t.c.bs.getKind());
        assertEquals(0, t.c.aZ.getRoom());
        assertEquals(35, t.c.bs.getX());
        assertEquals(93, t.c.bs.getY());
        assertFalse(t.c.aO);
        t.walk(Canvas.UP, 1);
        assertEquals(89, t.c.bs.getY());

        t.newGame(0);
        assertEquals(21, t.c.bs.getKind());
        assertEquals("/21.png", t.c.aP);
    }

    @Test
    public void starPausesAndAKeyResumes() throws Exception {
        Game t = new Game();
        t.newGame(0);
        t.c.keyPressed(Canvas.KEY_STAR);
        assertEquals(5, t.c.bq);
        t.tick(3);
        t.press(Canvas.FIRE);
        assertEquals(3, t.c.bq);
    }

    @Test
    public void fallingCostsALifeThenGameOver() throws Exception {
        Game t = new Game();
        t.newGame(0);
        t.walk(Canvas.RIGHT, 3);
        for (int lives = 1; lives >= 0; lives--) {
            t.c.bs.setHp(0);
            t.tick(1);
            assertEquals(4, t.c.bq);
            assertEquals(lives, t.c.aL);
            t.press(Canvas.FIRE);
            t.until(3);
            assertEquals(100, t.c.bs.getHp());
            assertEquals(35, t.c.bs.getX());
            assertEquals(0, t.c.aZ.getRoom());
            t.tick(11);
        }
        t.c.bs.setHp(0);
        t.tick(1);
        assertEquals(999, t.c.bq);
        t.tick(2);
        t.press(Canvas.FIRE);
        t.tick(1);
        assertEquals(0, t.c.bq);
    }

    @Test
    public void endingReturnsToMenu() throws Exception {
        Game t = new Game();
        t.c.try_(1000);
        t.tick(2);
        assertTrue(t.c.aS > 0);
        t.press(Canvas.FIRE);
        t.tick(1);
        assertEquals(0, t.c.bq);
    }
}
