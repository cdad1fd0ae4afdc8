/*
 * Holds one sprite's state: position, facing, speed, hp, held items, dialogue and image. load
 * resets a character and must come before drawing or stepping, because it sets the image and
 * width. loadMonster builds on load and switches on chasing. Each tick, think picks a chasing
 * monster's facing and speed and trades damage on contact with owner.player, and step then moves
 * by that speed. draw counts down the talk timer and paints at the owner's view offset.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A sprite: the player, the other person or boss, and the monsters.
 */
class Actor {
    /**
     * Gives access to the player, the view offset vx/vy and the hurt counter that think sets.
     */
    GameCanvas owner;
    String name;
    int kind, x, y, w, h, hp;
    /** 0 up, 1 down, 2 left, 3 right. */
    int dir;
    /**
     * speed is pixels per step. attack is the ticks left in an attack. mode 2 makes think chase
     * the player. pace is the chasing speed.
     */
    int speed, act, mode, pace, attack;
    boolean friendly, hidden;
    /**
     * Ten flags indexed 0 to 9; give or take with another index throws
     * ArrayIndexOutOfBoundsException.
     */
    boolean[] items = new boolean[10];
    String[] lines;
    /**
     * Frames left to show lines; draw lowers it once per call.
     */
    int talk;
    Image img;
    /** Position before the last step. */
    int lastX, lastY;

    Actor(GameCanvas owner) {
        this.owner = owner;
    }

    /** Load a character. */
    void load(String n, int k, String image, int hp, int h) {
        name = n;
        kind = k;
        // img returns null when loading fails, so getWidth on the next line then throws
        // NullPointerException.
        img = GameCanvas.img(image);
        w = img.getWidth();
        this.h = h;
        this.hp = hp;
        hidden = false;
        friendly = false;
        speed = 0;
        attack = 0;
        act = 0;
        mode = 0;
        pace = 1;
        // A fresh array so items never carry over between loads; x, y, dir, lines and talk are not
        // reset here.
        items = new boolean[10];
    }

    /** Load a monster that chases the player. */
    void loadMonster(String n, int k, int hp, int x, int y) {
        // The image path comes from the kind, so kind 6 loads "/6.png"; the height is fixed at 24.
        load(n, k, "/" + k + ".png", hp, 24);
        mode = 2;
        setPosition(x, y);
    }

    /** Say lines for t frames. */
    void say(String[] lines, int t) {
        this.lines = lines;
        talk = t;
    }

    /** Motion step. */
    void step() {
        // Saved so GameCanvas.stopAtWalls can undo the whole step.
        lastX = x;
        lastY = y;
        // Any dir other than 0, 1 or 2 moves right.
        if (dir == 0) {
            y -= speed;
        } else if (dir == 1) {
            y += speed;
        } else if (dir == 2) {
            x -= speed;
        } else {
            x += speed;
        }
        // The attack timer counts down one per step; stop(true) makes it last 4 steps.
        if (attack > 0) {
            attack--;
        }
    }

    void setMode(int m) {
        mode = m;
    }

    void setPace(int p) {
        pace = p;
    }

    void setFriendly(int n) {
        friendly = n == 1;
    }

    void setHidden(boolean z) {
        hidden = z;
    }

    boolean isHidden() {
        return hidden;
    }

    boolean isDown() {
        // Down actors are skipped by think and draw.
        return hidden || hp <= 0;
    }

    int getHp() {
        return hp;
    }

    void setHp(int n) {
        hp = n;
    }

    void setDir(int d) {
        dir = d;
    }

    void setSpeed(int n) {
        speed = n;
    }

    void setAct(int n) {
        act = n;
    }

    int getAct() {
        return act;
    }

    int getKind() {
        return kind;
    }

    int getX() {
        return x;
    }

    int getY() {
        return y;
    }

    int getColumn() {
        // Column of the sprite's centre; with x 35 and w 20 it is (35 + 10) / 30 = 1.
        return (x + w / 2) / 30;
    }

    int getRow() {
        return (y + h / 2) / 30;
    }

    int getDir() {
        return dir;
    }

    void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    void give(int n) {
        items[n] = true;
    }

    void take(int n) {
        items[n] = false;
    }

    /** Stop walking; attack for 4 ticks when z, else stop attacking. */
    void stop(boolean z) {
        speed = 0;
        attack = z ? 4 : 0;
    }

    void walk(int d) {
        dir = d;
        speed = 4;
    }

    void walkUp() {
        walk(0);
    }

    void walkDown() {
        walk(1);
    }

    void walkLeft() {
        walk(2);
    }

    void walkRight() {
        walk(3);
    }

    void stand() {
        speed = 0;
    }

    /** Think: a chasing monster faces the player and hurts it, or is hurt by its attack. */
    void think(int playerX, int playerY) {
        if (isDown() || friendly || mode != 2) {
            speed = 0;
            return;
        }
        Actor p = owner.player;
        // Centre-to-centre distance to the player on each axis.
        int dx = playerX + p.w / 2 - x - w / 2, dy = playerY + p.h / 2 - y - h / 2;
        // The larger axis decides the facing, and ties go vertical; dx -30 and dy 10 give dir 2,
        // left.
        if (Math.abs(dx) > Math.abs(dy)) {
            dir = dx > 0 ? 3 : 2;
        } else {
            dir = dy > 0 ? 1 : 0;
        }
        // Only the speed is set here; the move itself happens in step.
        speed = pace;
        // Box overlap with strict comparisons, so sprites that only touch edges do not count.
        if (x < playerX + p.w && playerX < x + w && y < playerY + p.h && playerY < y + h) {
            // While the player's attack timer runs, the monster loses 10; otherwise the player
            // loses 10 and hurt is set to 10.
            if (p.attack > 0) {
                hp -= 10;
            } else {
                p.hp -= 10;
                owner.hurt = 10;
            }
        }
    }

    void draw(Graphics g) {
        // Counted down even while down, so lines last t draw calls.
        if (talk > 0) {
            talk--;
        }
        if (isDown()) {
            return;
        }
        // Screen position is the room position plus the view offset.
        int sx = x + owner.vx, sy = y + owner.vy;
        g.drawRegion(img, 0, 0, w, h, Sprite.TRANS_NONE, sx, sy, Graphics.TOP | Graphics.LEFT);
        if (attack > 0) {
            g.setColor(0xffff00);
            // A yellow frame 2 px outside the sprite marks an attack in progress.
            g.drawRect(sx - 2, sy - 2, w + 3, h + 3);
        }
    }
}
