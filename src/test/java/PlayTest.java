/*
 * Checks play through Game: walking speed and walls, the view offset, monster chasing and contact
 * damage, attacking, the dialogue box, scripted scene moves and items in the HUD. The numbers
 * follow from the 4 px walking speed, pace 1 chasing, 10 hp per hit and 30 px tiles.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Walking, monsters, fights, dialogue and items. */
public class PlayTest {
    @Test
    public void arrowsWalkWallsStopAndTheViewFollows() throws Exception {
        Game t = new Game();
        t.newGame(0);
        t.press(Canvas.RIGHT);
        t.tick(2);
        // Start x 35 plus two steps of 4 px.
        assertEquals(43, t.c.player.getX());
        t.release(Canvas.RIGHT);
        t.tick(1);
        assertEquals(43, t.c.player.getX());
        t.walk(Canvas.UP, 20);
        // A wall stops the walk at y 33.
        assertEquals(33, t.c.player.getY());
        assertEquals(14, t.c.vy);

        t.at(5, 6, 3);
        t.walk(Canvas.RIGHT, 1);
        // 88 and 89 are half of 176 and 178; the extra 30 is the tile shift against the facing.
        assertEquals(88 - 185 - 30, t.c.vx);
        assertEquals(89 - 93, t.c.vy);
        t.walk(Canvas.LEFT, 1);
        assertEquals(88 - 189 + 30, t.c.vx);
        t.at(5, 12, 3);
        t.walk(Canvas.RIGHT, 1);
        // At the room's right end the offset is clamped to 176 - 420.
        assertEquals(176 - 14 * 30, t.c.vx);
    }

    @Test
    public void monstersChaseAndHurtThePlayer() throws Exception {
        Game t = new Game();
        t.newGame(0);
        t.at(7, 3, 3);
        t.press(Canvas.RIGHT);
        // Loading state 6 means a door was crossed.
        t.until(6);
        t.release(Canvas.RIGHT);
        t.enter();
        Actor m = t.c.monsters[0];
        assertEquals(97, m.getX());
        t.tick(1);
        assertEquals(2, m.getDir());
        // A single tick turns the monster left toward the player and moves it 1 px at pace 1.
        assertEquals(96, m.getX());

        Actor spirit = t.c.monsters[1];
        // A friendly and a hidden monster are added; the checks at the end expect neither to move.
        spirit.loadMonster("Spirit", 6, 15, 100, 33);
        spirit.setFriendly(1);
        Actor hidden = t.c.monsters[2];
        hidden.loadMonster("Ghost", 1, 10, 100, 63);
        hidden.setHidden(true);
        m.setPosition(50, 93);
        t.tick(1);
        assertEquals(90, t.c.player.getHp());
        assertEquals(10, t.c.hurt);
        // Ten more ticks bring no new damage while the monster still touches; the eleventh brings
        // another hit.
        t.tick(10);
        assertEquals(49, m.getX());
        assertEquals(90, t.c.player.getHp());
        t.tick(1);
        assertEquals(80, t.c.player.getHp());
        assertEquals(100, spirit.getX());
        assertEquals(100, hidden.getX());
    }

    @Test
    public void attackingHurtsTouchingMonsters() throws Exception {
        Game t = new Game();
        t.newGame(0);
        t.at(5, 6, 3);
        Actor m = t.c.monsters[0];
        m.loadMonster("Ghost", 0, 20, 200, 93);
        // Each tick of the attack takes 10 from the touching monster: 20, then 10, then down, with
        // the player untouched.
        t.press(Canvas.FIRE);
        t.tick(1);
        assertEquals(10, m.getHp());
        t.tick(1);
        assertTrue(m.isDown());
        assertEquals(100, t.c.player.getHp());
        t.tick(2);
        // By now the 4-tick attack timer is back at 0.
        assertEquals(0, t.c.player.attack);
    }

    @Test
    public void sceneLinesShowInABoxForOneFrame() throws Exception {
        Game t = new Game();
        t.newGame(0);
        t.walk(Canvas.RIGHT, 12);
        assertEquals(2, GameCanvas.scene);
        t.tick(1);
        // This pixel lies inside the dialogue box's fill.
        assertEquals(0x000040, t.pixel(170, 140));
        assertFalse(0x000040 == t.pixel(170, 140));
    }

    @Test
    public void scriptedMovesMoveAndTurnSprites() throws Exception {
        Game t = new Game();
        t.newGame(0);
        t.at(2, 1, 3);
        t.walk(Canvas.RIGHT, 19);
        assertEquals(3, GameCanvas.scene);
        int y = t.c.player.getY();
        t.tick(50);
        // The scene's script moves the player 20 px down over 50 ticks, facing down.
        assertEquals(y + 20, t.c.player.getY());
        assertEquals(1, t.c.player.getDir());
        t.tick(4);
        assertEquals(y + 19, t.c.player.getY());
        assertEquals(0, t.c.player.getDir());
        assertEquals(30, t.c.monsters[0].getY());
        t.scene();
        // The rest of the scene lifts both the player and the monster 60 px.
        assertEquals(y + 19 - 60, t.c.player.getY());
        assertEquals(30 - 60, t.c.monsters[0].getY());
    }

    @Test
    public void sceneGivesTheHerbShownInTheHud() throws Exception {
        Game t = new Game();
        t.newGame(0);
        t.at(10, 3, 3);
        t.walk(Canvas.RIGHT, 4);
        assertEquals(13, GameCanvas.scene);
        t.scene();
        assertEquals("HP 100  x2 4", t.c.hud());
        // Taking item 4 removes it from the HUD again.
        t.c.player.take(4);
        assertEquals("HP 100  x2", t.c.hud());
    }
}
