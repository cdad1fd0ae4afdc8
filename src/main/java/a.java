import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A sprite: the player, the other person or boss, and the monsters.
 */
class a {
    e owner;
    String name;
    int kind, x, y, w, h, hp;
    /** 0 up, 1 down, 2 left, 3 right. */
    int dir;
    int speed, act, mode, pace, attack;
    boolean friendly, hidden;
    boolean[] items = new boolean[10];
    String[] lines;
    int talk;
    Image img;
    /** Position before the last step. */
    int px, py;

    a(e owner) {
        this.owner = owner;
    }

    /** Load a character. */
    void a(String n, int k, String image, int hp, int h) {
        name = n;
        kind = k;
        img = e.img(image);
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
        items = new boolean[10];
    }

    /** Load a monster that chases the player. */
    void a(String n, int k, int hp, int x, int y) {
        a(n, k, "/" + k + ".png", hp, 24);
        mode = 2;
        long_(x, y);
    }

    /** Say lines for t frames. */
    void a(String[] lines, int t) {
        this.lines = lines;
        talk = t;
    }

    /** Motion step. */
    void A() {
        px = x;
        py = y;
        if (dir == 0) {
            y -= speed;
        } else if (dir == 1) {
            y += speed;
        } else if (dir == 2) {
            x -= speed;
        } else {
            x += speed;
        }
        if (attack > 0) {
            attack--;
        }
    }

    void A(int m) {
        mode = m;
    }

    void w(int p) {
        pace = p;
    }

    void v(int n) {
        friendly = n == 1;
    }

    void for_(boolean z) {
        hidden = z;
    }

    boolean z() {
        return hidden;
    }

    boolean ad() {
        return hidden || hp <= 0;
    }

    int H() {
        return hp;
    }

    void h(int n) {
        hp = n;
    }

    void g(int d) {
        dir = d;
    }

    void s(int n) {
        speed = n;
    }

    void q(int n) {
        act = n;
    }

    int Q() {
        return act;
    }

    int t() {
        return kind;
    }

    int D() {
        return x;
    }

    int r() {
        return y;
    }

    int N() {
        return (x + w / 2) / 30;
    }

    int U() {
        return (y + h / 2) / 30;
    }

    int J() {
        return dir;
    }

    void long_(int x, int y) {
        this.x = x;
        this.y = y;
    }

    void o(int n) {
        items[n] = true;
    }

    void r(int n) {
        items[n] = false;
    }

    /** Stop walking; attack for 4 ticks when z, else stop attacking. */
    void int_(boolean z) {
        speed = 0;
        attack = z ? 4 : 0;
    }

    void walk(int d) {
        dir = d;
        speed = 4;
    }

    void R() {
        walk(0);
    }

    void M() {
        walk(1);
    }

    void L() {
        walk(2);
    }

    void P() {
        walk(3);
    }

    void Z() {
        speed = 0;
    }

    /** Think: a chasing monster faces the player and hurts it, or is hurt by its attack. */
    void e(int px, int py) {
        if (ad() || friendly || mode != 2) {
            speed = 0;
            return;
        }
        a p = owner.bs;
        int dx = px + p.w / 2 - x - w / 2, dy = py + p.h / 2 - y - h / 2;
        if (Math.abs(dx) > Math.abs(dy)) {
            dir = dx > 0 ? 3 : 2;
        } else {
            dir = dy > 0 ? 1 : 0;
        }
        speed = pace;
        if (x < px + p.w && px < x + w && y < py + p.h && py < y + h) {
            if (p.attack > 0) {
                hp -= 10;
            } else {
                p.hp -= 10;
                owner.br = 10;
            }
        }
    }

    void draw(Graphics g) {
        if (talk > 0) {
            talk--;
        }
        if (ad()) {
            return;
        }
        int sx = x + owner.vx, sy = y + owner.vy;
        g.drawRegion(img, 0, 0, w, h, Sprite.TRANS_NONE, sx, sy, Graphics.TOP | Graphics.LEFT);
        if (attack > 0) {
            g.setColor(0xffff00);
            g.drawRect(sx - 2, sy - 2, w + 3, h + 3);
        }
    }
}
