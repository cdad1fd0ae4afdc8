/*
 * Keeps the current room as two static grids indexed [row][column] over 30 px cells: ground tile
 * codes and object codes. Collision turns pixels into cells, and draw paints each cell a flat
 * colour. Both grids must be set before any call.
 */
import javax.microedition.lcdui.Graphics;

/**
 * The loaded room's live map, tiles of 30 px: the ground is the stored room itself, so edits stay
 * in the world; the objects are new for each room.
 */
class RoomMap {
    static byte[][] ground, objects;

    /** The ground tile at (c, r); outside the room, wall. */
    static int getTile(int c, int r) {
        // The width is taken from row 0, so all rows are taken to be that length.
        if (r < 0 || c < 0 || r >= ground.length || c >= ground[0].length) {
            return 1;
        }
        return ground[r][c];
    }

    /** Opened passage, scene spot or open door. */
    static boolean isPassage(int t) {
        return t == 7 || t == 8 || t == 54;
    }

    static void setObject(int v, int c, int r) {
        // Negative values are stored as 0, an empty cell.
        objects[r][c] = (byte) (v < 0 ? 0 : v);
    }

    static void setTile(int v, int c, int r) {
        ground[r][c] = (byte) v;
    }

    /** Whether the pixel (x, y) is on a wall, a closed door, an object or outside the room. */
    static boolean isBlocked(int x, int y) {
        // Checked first because integer division rounds toward zero: x -5 would give column 0.
        if (x < 0 || y < 0) {
            return true;
        }
        int c = x / 30, r = y / 30, t = getTile(c, r);
        // Outside the room getTile gives 1, so the || stops before objects is indexed out of
        // range.
        return t == 1 || t == 53 || objects[r][c] > 0;
    }

    static void draw(Graphics g, int x, int y) {
        for (int r = 0; r < ground.length; r++) {
            for (int c = 0; c < ground[r].length; c++) {
                int t = ground[r][c];
                g.setColor(t == 1 ? 0x806040 : t == 7 ? 0x505050 : t == 8 ? 0x303060
                        : t == 53 ? 0x902020 : t == 54 ? 0x20a020 : 0x303030);
                g.fillRect(x + c * 30, y + r * 30, 30, 30);
                if (objects[r][c] > 0) {
                    g.setColor(0xc0c0ff);
                    g.fillRect(x + c * 30 + 5, y + r * 30 + 5, 20, 20);
                }
            }
        }
    }
}
