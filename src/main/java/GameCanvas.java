/*
 * Holds the game's state number and flags, which GameTickTask advances once per tick. It routes
 * keys by state into state changes, cursor moves, the character choice, held-movement flags and
 * attacks, and paints whichever state is current. The static clock, inScene and scene are shared
 * by every instance, so newGame must reset them. setState raises entered, so the next handler can
 * run first-entry work and clear it. stopAtWalls and view work together after a step: the player
 * is moved back off walls, and the room offset is recomputed for drawing.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game screen: the state GameTickTask reads and writes, the drawing of every state and the
 * keys.
 */
class GameCanvas extends Canvas {
    /** Ticks of the logos, then the countdown of the playing scene. */
    static int clock;
    /** A scene is playing. */
    static boolean inScene;
    /** Number of the playing scene, -1 for none. */
    static int scene = -1;

    /**
     * -2 and -1 logos, 1 title, 0 menu, 8 help, 2 character choice, 6 loading, 3 play, 4 fell, 5
     * paused, 999 game over, 1000 end.
     */
    int state;
    boolean entered, prepared, finished, bossFight, won, aY, aK, bc;
    /**
     * Key handlers zero delay to end a wait early. cursor is 0 or 1 in the two-entry menus.
     */
    int delay, bn, cursor, bm, bl, hurt, targetX, targetY, lives;
    /** Movement keys held: up, down, left, right, none. */
    boolean upKey, downKey, leftKey, rightKey, noKey;
    Actor player, other;
    Actor[] monsters = new Actor[5];
    Actor[] movers;
    World world;
    String firstImage = "/21.png", secondImage = "/20.png";
    /** Offset of the room on the screen. */
    int vx, vy;
    /** The logo, then the title picture. */
    Image pic;

    GameCanvas() {
        state = -2;
        entered = true;
        player = new Actor(this);
        other = new Actor(this);
        for (int i = 0; i < monsters.length; i++) {
            monsters[i] = new Actor(this);
        }
        // The five monsters then other. play draws them in this order, so it also decides which
        // speaker's box wins.
        movers = new Actor[]{monsters[0], monsters[1], monsters[2], monsters[3], monsters[4], other};
        pic = img("/logo.png");
    }

    static Image img(String path) {
        try {
            // A failed load gives null rather than an exception, so the fault appears wherever the
            // image is first used.
            return Image.createImage(path);
        } catch (IOException x) {
            return null;
        }
    }

    /** Start scene n. */
    static void startScene(int n) {
        scene = n;
        // A countdown for the scene; the test helper allows up to 1100 ticks for it to end.
        clock = 1001;
        inScene = true;
    }

    void setState(int n) {
        state = n;
        entered = true;
    }

    /** After the logos. */
    void showTitle() {
        pic = img("/title.png");
    }

    /** New game. */
    void newGame() {
        world = new World();
        lives = 2;
        // The player is not reset here; state 2 loads it.
        bossFight = finished = won = false;
        hurt = 0;
        // Statics outlive a game, so a scene left running in the last game would otherwise carry
        // over.
        inScene = false;
        scene = -1;
        clock = 0;
    }

    void setKeys(boolean up, boolean down, boolean left, boolean right, boolean none) {
        upKey = up;
        downKey = down;
        leftKey = left;
        rightKey = right;
        noKey = none;
    }

    /** Puts the player back where its last step started when any corner of it is on a wall. */
    void stopAtWalls() {
        // x2 and y2 are the last pixels inside the sprite: x 35 with w 20 gives x2 54.
        int x = player.x, y = player.y, x2 = x + player.w - 1, y2 = y + player.h - 1;
        if (RoomMap.isBlocked(x, y) || RoomMap.isBlocked(x2, y) || RoomMap.isBlocked(x, y2) || RoomMap.isBlocked(x2, y2)) {
            // Only one axis changes per step, so undoing the whole step undoes exactly the blocked
            // move.
            player.setPosition(player.lastX, player.lastY);
        }
    }

    /** The view: offset (x, y) moved one tile against the facing d, kept within the room. */
    void view(int d, int x, int y) {
        // Shifting one tile against the facing shows more room ahead; facing right (3) takes 30
        // off x.
        if (d == 0) {
            y += 30;
        } else if (d == 1) {
            y -= 30;
        } else if (d == 2) {
            x += 30;
        } else {
            x -= 30;
        }
        // The play area is 176 by 178 px; room width and height come from the ground array in 30
        // px tiles.
        vx = fit(x, RoomMap.ground[0].length * 30, 176);
        vy = fit(y, RoomMap.ground.length * 30, 178);
    }

    /**
     * A room smaller than the view is centred: 150 in 176 gives 13. Otherwise the offset is
     * clamped to the range view - room to 0: a 420 px room gives -244 to 0, so -300 becomes -244.
     */
    static int fit(int o, int room, int view) {
        if (room < view) {
            return (view - room) / 2;
        }
        return Math.max(view - room, Math.min(0, o));
    }

    void fullScreen(boolean z) {
        setFullScreenMode(z);
    }

    protected void keyPressed(int k) {
        int g = getGameAction(k);
        // Key 5 attacks too, on devices without a FIRE action.
        boolean fire = g == FIRE || k == KEY_NUM5;
        switch (state) {
            case 0:
                if (g == UP) {
                    cursor = 0;
                } else if (g == DOWN) {
                    cursor = 1;
                } else if (fire) {
                    // Cursor 0 goes to character choice, 1 to help.
                    setState(cursor == 0 ? 2 : 8);
                }
                break;
            case 2:
                // Once a character is loaded, any key ends the wait.
                if (prepared) {
                    delay = 0;
                } else if (fire) {
                    // the first or the second character
                    player.load(cursor == 0 ? "\u6728\u79cb\u6c34" : "\u53f6\u7b11\u98ce", 21 - cursor, cursor == 0 ? firstImage : secondImage, 100, 24);
                    prepared = true;
                } else if (arrow(g)) {
                    // Any arrow flips between the two entries.
                    cursor = 1 - cursor;
                }
                break;
            case 3:
                // While entered is still set, a key only clears it and delay and does nothing
                // else.
                if (entered) {
                    entered = false;
                    delay = 0;
                } else if (k == KEY_STAR || k == KEY_POUND) {
                    setState(5);
                } else if (fire) {
                    // Fire starts an attack only when no scene is running.
                    if (!inScene) {
                        player.stop(true);
                    }
                } else if (arrow(g)) {
                    // A new arrow replaces the held one rather than combining with it.
                    setKeys(g == UP, g == DOWN, g == LEFT, g == RIGHT, false);
                }
                break;
            case 4:
                // Any key after falling restores full hp and goes to loading.
                player.setHp(100);
                setState(6);
                break;
            case 5:
                setState(3);
                break;
            case 8:
                setState(0);
                break;
            // In the title, game over and end states, any key only ends the wait by zeroing delay.
            case 1:
            case 999:
            case 1000:
                delay = 0;
                break;
        }
    }

    static boolean arrow(int g) {
        return g == UP || g == DOWN || g == LEFT || g == RIGHT;
    }

    protected void keyReleased(int k) {
        int g = getGameAction(k);
        // Releases matter only in play, and releasing any arrow clears all movement.
        if (state == 3 && arrow(g)) {
            setKeys(false, false, false, false, true);
        }
    }

    protected void paint(Graphics g) {
        int w = getWidth(), h = getHeight();
        g.setColor(0);
        g.fillRect(0, 0, w, h);
        g.setColor(0xffffff);
        switch (state) {
            case -2:
            case -1:
                g.drawImage(pic, w / 2, h / 2, Graphics.HCENTER | Graphics.VCENTER);
                break;
            case 1:
                g.drawImage(pic, w / 2, h / 3, Graphics.HCENTER | Graphics.VCENTER);
                text(g, "\u6309\u4efb\u610f\u952e", h * 3 / 4); // press any key
                break;
            case 0:
                // start game, help
                choice(g, "\u5f00\u59cb\u6e38\u620f", "\u6e38\u620f\u5e2e\u52a9");
                break;
            case 8:
                text(g, "\u65b9\u5411\u952e: \u79fb\u52a8", h / 3); // arrows: move
                text(g, "5/OK: \u653b\u51fb", h / 3 + 25); // 5/OK: attack
                text(g, "*: \u6682\u505c", h / 3 + 50); // *: pause
                break;
            case 2:
                if (finished) {
                    text(g, "\u6309\u4efb\u610f\u952e\u5f00\u59cb", h / 2); // press any key to start
                } else {
                    // the first and the second character
                    choice(g, "\u6728\u79cb\u6c34", "\u53f6\u7b11\u98ce");
                }
                break;
            case 6:
                text(g, "\u8f7d\u5165\u4e2d...", h / 2); // loading...
                break;
            case 3:
                play(g);
                break;
            case 4:
                text(g, "\u4f60\u5012\u4e0b\u4e86", h / 2); // you fell
                text(g, "x" + lives, h / 2 + 25);
                break;
            case 5:
                text(g, "\u6682\u505c", h / 2); // paused
                break;
            case 999:
                text(g, "GAME OVER", h / 2);
                break;
            case 1000:
                text(g, "THE END", h / 2);
                break;
        }
    }

    /** Two entries with a frame around the one at the cursor. */
    void choice(Graphics g, String first, String second) {
        int top = getHeight() / 3;
        text(g, first, top);
        text(g, second, top + 30);
        // The frame starts a quarter of the width in and is half the width wide, so it is centred;
        // cursor 1 moves it 30 px down.
        g.drawRect(getWidth() / 4, top - 4 + cursor * 30, getWidth() / 2, 24);
    }

    void text(Graphics g, String s, int y) {
        g.drawString(s, getWidth() / 2, y, Graphics.HCENTER | Graphics.TOP);
    }

    /** The room, the sprites, the HUD and the dialogue box. */
    void play(Graphics g) {
        // The room is clipped to the 176 by 178 play area; the HUD band below it starts at 178.
        g.setClip(0, 0, 176, 178);
        RoomMap.draw(g, vx, vy);
        // The player's lines win; otherwise the first mover with talk left speaks. Drawing lowers
        // every timer either way.
        Actor say = player.talk > 0 ? player : null;
        player.draw(g);
        for (int i = 0; i < movers.length; i++) {
            if (say == null && movers[i].talk > 0) {
                say = movers[i];
            }
            movers[i].draw(g);
        }
        if (say != null) {
            // One 14 px row per line, plus one for the name and a 4 px margin; two lines give top
            // = 178 - 42 - 4 = 132.
            int top = 178 - 14 * (say.lines.length + 1) - 4;
            g.setColor(0x000040);
            g.fillRect(0, top, 176, 178 - top);
            g.setColor(0xffffff);
            // Width 175 keeps the right edge of the outline inside the 176 px clip.
            g.drawRect(0, top, 175, 177 - top);
            g.drawString(say.name + ": ", 4, top + 2, Graphics.TOP | Graphics.LEFT);
            for (int i = 0; i < say.lines.length; i++) {
                g.drawString(say.lines[i], 4, top + 16 + 14 * i, Graphics.TOP | Graphics.LEFT);
            }
        }
        // The clip is switched to the band below the play area, so the HUD cannot draw over the
        // room.
        g.setClip(0, 178, getWidth(), getHeight() - 178);
        g.setColor(0xffffff);
        g.drawString(hud(), 4, 182, Graphics.TOP | Graphics.LEFT);
    }

    /** The player's hp, the lives and the numbers of the held items. */
    String hud() {
        // Held items follow the lives, for example "HP 100  x2 4" with item 4.
        String s = "HP " + player.hp + "  x" + lives;
        for (int i = 0; i < player.items.length; i++) {
            if (player.items[i]) {
                s += " " + i;
            }
        }
        return s;
    }
}
