/*
 * Checks the world through Game: doors that load rooms and place the player, scene spots and what
 * each scene leaves behind, door tiles stored in World.rooms, both boss fights and the ending.
 * Several results depend on the character chosen, so most tests play with both.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Doors, scene spots, opened ways, the boss fights and the ending. */
public class WorldTest {
    /** Holds an arrow until a door loads the next room, then starts play there. */
    static void through(Game t, int action) {
        // State 6 only appears once the door has loaded the next room.
        t.press(action);
        t.until(6);
        t.release(action);
        t.enter();
    }

    @Test
    public void doorsLoadTheRoomBehindThem() throws Exception {
        Game t = new Game();
        t.newGame(0);
        t.at(1, 6, 3);
        through(t, Canvas.RIGHT);
        assertEquals(2, t.c.world.getRoom());
        assertEquals(35, t.c.player.getX());
        assertEquals(93, t.c.player.getY());
        // Entering room 2 places monster 0 at x 217 and leaves monster 4 down.
        assertEquals(217, t.c.monsters[0].getX());
        assertFalse(t.c.monsters[3].isDown());
        assertTrue(t.c.monsters[4].isDown());

        through(t, Canvas.LEFT);
        assertEquals(1, t.c.world.getRoom());
        // Going back lands on the door's cell in room 1.
        assertEquals(6 * 30 + 5, t.c.player.getX());

        t.at(14, 9, 3);
        through(t, Canvas.RIGHT);
        assertEquals(1, t.c.world.getRoom());
        // Room 14's right door leads to room 1 at (95, 33).
        assertEquals(95, t.c.player.getX());
        assertEquals(33, t.c.player.getY());
    }

    @Test
    public void aSpotPlaysItsSceneOnce() throws Exception {
        Game t = new Game();
        t.newGame(1);
        t.walk(Canvas.RIGHT, 12);
        assertTrue(GameCanvas.inScene);
        assertEquals(2, GameCanvas.scene);
        int x = t.c.player.getX();
        t.walk(Canvas.RIGHT, 1);
        // While a scene plays, arrows do not move the player.
        assertEquals(x, t.c.player.getX());
        t.scene();
        assertEquals(120, t.c.monsters[0].getX());
        assertFalse(t.c.monsters[2].isDown());
        t.tick(1);
        assertFalse(GameCanvas.inScene);

        // The same spot with the other character ends with monster 0 down.
        t.newGame(0);
        t.walk(Canvas.RIGHT, 12);
        t.tick(1);
        assertEquals("\u592a\u9ed1\u4e86", t.c.player.lines[0]);
        t.scene();
        assertTrue(t.c.monsters[0].isDown());
    }

    @Test
    public void scenesOpenTheWayToTheBossRoom() throws Exception {
        Game t = new Game();
        t.newGame(1);
        t.at(14, 4, 3);
        t.walk(Canvas.RIGHT, 4);
        assertEquals(14, GameCanvas.scene);
        t.scene();
        // The stored cell [1][5][2] becomes 54 after scene 14 for character 1.
        assertEquals(54, World.rooms[1][5][2]);
        t.at(12, 6, 3);
        t.walk(Canvas.UP, 3);
        // Walking up 3 ticks here leaves the player at 93.
        assertEquals(93, t.c.player.getY());

        t.newGame(0);
        t.at(14, 4, 3);
        t.walk(Canvas.RIGHT, 4);
        t.scene();
        // With character 0 the stored cell stays 53.
        assertEquals(53, World.rooms[1][5][2]);
        t.at(12, 6, 3);
        through(t, Canvas.UP);
        assertEquals(15, t.c.world.getRoom());
        // Room 15 is entered at cell (4, 7).
        assertEquals(4 * 30 + 5, t.c.player.getX());
        assertEquals(7 * 30 + 3, t.c.player.getY());
    }

    @Test
    public void scene99OpensTheWallWhereScene98PlaysOnce() throws Exception {
        Game t = new Game();
        t.newGame(0);
        t.at(1, 3, 3);
        t.walk(Canvas.RIGHT, 4);
        assertEquals(99, GameCanvas.scene);
        t.scene();
        // Scene 99 turns tile (5, 1) into 7.
        assertEquals(7, RoomMap.getTile(5, 1));
        t.c.player.setPosition(155, 33);
        // Standing at (155, 33) starts scene 98.
        t.tick(1);
        assertEquals(98, GameCanvas.scene);
        t.scene();
        t.tick(1);
        // One tick after scene 98 ends, no scene is running again.
        assertFalse(GameCanvas.inScene);
    }

    @Test
    public void beatingEitherBossOpensTheWayOn() throws Exception {
        Game t = new Game();
        t.newGame(0);
        t.at(15, 4, 5);
        // One tick in room 15 starts a scene before the boss spot.
        t.tick(1);
        t.scene();
        t.c.player.setPosition(125, 123);
        t.tick(1);
        assertEquals(90, GameCanvas.scene);
        t.scene();
        // Object 19 at row 8, column 4 blocks walking down, as the y check after it expects.
        assertEquals(19, RoomMap.objects[8][4]);
        assertEquals(501, t.c.monsters[1].getHp());
        assertEquals(26, t.c.monsters[3].getKind());
        t.c.player.setPosition(125, 213);
        t.walk(Canvas.DOWN, 2);
        assertEquals(213, t.c.player.getY());
        t.c.monsters[1].setHp(30);
        // With the boss at 30 hp, one tick clears the block, opens room 12's stored cell and
        // starts scene 100.
        t.tick(1);
        assertEquals(0, RoomMap.objects[8][4]);
        assertEquals(54, World.rooms[12][0][2]);
        assertEquals(100, GameCanvas.scene);

        t.newGame(1);
        t.at(15, 4, 5);
        t.tick(1);
        // Character 1 gets scene 91 first; it closes tile (4, 7) to 53 and sets other's hp to 531.
        assertEquals(91, GameCanvas.scene);
        t.scene();
        assertEquals(53, RoomMap.getTile(4, 7));
        assertEquals(531, t.c.other.getHp());
        t.tick(1);
        assertEquals(90, GameCanvas.scene);
        t.scene();
        int y = t.c.other.getY();
        t.tick(1);
        // After scene 90, other moves down.
        assertTrue(t.c.other.getY() > y);
        t.c.other.setHp(30);
        // With other at 30 hp, one tick reopens tile (4, 7) and starts scene 101.
        t.tick(1);
        assertEquals(54, RoomMap.getTile(4, 7));
        assertEquals(54, World.rooms[12][0][2]);
        assertEquals(101, GameCanvas.scene);
    }

    @Test
    public void theEndRoomLeadsToTheEnding() throws Exception {
        Game t = new Game();
        t.newGame(0);
        // Opening room 12's door at (2, 0) lets the player reach room 16.
        World.openDoor(12, 2, 0);
        t.at(12, 2, 1);
        through(t, Canvas.UP);
        assertEquals(16, t.c.world.getRoom());
        t.walk(Canvas.UP, 4);
        assertEquals(110, GameCanvas.scene);
        t.scene();
        // Scene 110 ends in the end state.
        assertEquals(1000, t.c.state);
    }
}
