import java.util.TimerTask;

/**
 * Timer task that advances the state machine of game {@link e e} by one tick
 * and then repaints it.
 */
class GameTickTask extends TimerTask {
    /**
     * Set once in the constructor. Every tick reads and writes this object's fields.
     */
    private final e owner;

    GameTickTask(e owner) {
        this.owner = owner;
    }

    public void run() {
        // A java.util.Timer calls run on its own thread, once per period. e.a9, e.a6 and e.aT are
        // reached through the class, so they are static and shared. e.a9 serves both the counters
        // for owner.bq values -2 and -1 and the scene countdown, and each user sets it back to 0
        // when done, so the next user starts from 0.
        switch (owner.bq) {
            case -2:
                // Count ticks, then move on to state -1
                e.a9++;
                // Starting from 0, the count exceeds 25 on the 26th tick, so this stage lasts 26
                // ticks before owner.bq becomes -1.
                if (e.a9 > 25) {
                    e.a9 = 0;
                    owner.bq = -1;
                }
                break;

            case -1:
                // Count ticks, then move on to state 1
                e.a9++;
                // Starting from 0 this lasts 36 ticks. owner.bq becomes 1, which has no case of
                // its own, so the default branch runs from the next tick on. owner.f() is called
                // after owner.bq is set.
                if (e.a9 > 35) {
                    e.a9 = 0;
                    owner.bq = 1;
                    owner.f();
                }
                break;

            case 2:
                // On the first tick in this case, the flags are cleared, owner.bn is set to 5,
                // owner.bD to 0, and owner.b() is called. Nothing else runs on that tick.
                if (owner.aO) {
                    //...Activate State
                    owner.aO = false;
                    owner.aY = false;
                    owner.aX = false;
                    owner.a8 = false;
                    owner.bn = 5;
                    owner.bD = 0;

                    owner.b();
                    break;
                }

                // Once owner.aX is seen, the branch below sets owner.bn to 200, owner.aS to 470
                // and owner.a8 to true, which sends later ticks here. While owner.aS is above 0,
                // owner.bn is held at 1. When owner.aS is 0 or below, owner.a8 clears and try_(6)
                // is called.
                if (owner.a8) {
                    if (owner.aS <= 0) {
                        owner.a8 = false;
                        owner.try_(6);
                        break;
                    } else {
                        owner.bn = 1;
                        break;
                    }
                } else if (owner.aX) {
                    owner.bn = 200;
                    owner.aS = 470;
                    owner.a8 = true;
                }
                break;

            case 3:
                if (owner.aO) {
                    //...Activate State
                    owner.aY = false;
                    if (!owner.aF) {
                        owner.aF = false;
                        owner.bF = false;
                    }
                    owner.aS = 10;
                    // Offsets from the player position. With owner.bs.getX() at 100 the first is
                    // 88 - 100 = -12, and with owner.bs.getY() at 60 the second is 89 - 60 = 29.
                    owner.a7 = 88 - owner.bs.getX();
                    owner.a5 = 89 - owner.bs.getY();

                    owner.for_(owner.bs.getDir(), owner.a7, owner.a5);
                    owner.aO = false;
                    owner.bc = true;
                    owner.if__2(true);
                    break;

                } else {
                    if (owner.aS > 0) {
                        owner.aS--;
                        break; //...wait
                    }
                }

                // These offsets are computed from the position before owner.bs.step() moves the
                // player. The owner.for_ call after the if/else uses these values in both the play
                // and scene paths.
                owner.a7 = 88 - owner.bs.getX();
                owner.a5 = 89 - owner.bs.getY();

                // e.a6 picks the path. When it is false, this tick runs input, movement,
                // collisions and triggers. When it is true, only the current scene step plays, and
                // no input or collision check runs until the scene ends.
                if (!e.a6) {
                    // Only one movement call runs per tick, and the order of the tests sets the
                    // precedence: owner.a4 first, owner.aN last. If none of the five flags is set,
                    // no movement call is made, but owner.bs.step() below still runs.
                    if (owner.a4) {
                        owner.bs.walkUp();
                    } else {
                        if (owner.aB) {
                            owner.bs.walkDown();
                        } else {
                            if (owner.bx) {
                                owner.bs.walkLeft();
                            } else if (owner.bw) {
                                owner.bs.walkRight();
                            } else if (owner.aN) {
                                owner.bs.stand();
                            }
                        }
                    }
                    owner.bs.step();//..Update Position Player

                    //... collision detect
                    if (owner.bs.getAct() != 10) {
                        if (owner.bt != null) {
                            owner.bt.think(owner.bs.getX(), owner.bs.getY());
                        }

                        // While owner.br is above 0, both the owner.bB checks and the owner.aE
                        // updates are skipped, one tick per unit: br = 3 skips three ticks. The
                        // owner.bt check above still runs during that time.
                        if (owner.br > 0) {
                            // don't check monster !!
                            owner.br--;
                        } else {
                            for (int i = 0; i < owner.bB.length; i++) {
                                owner.bB[i].think(owner.bs.getX(), owner.bs.getY());
                            }

                            // Entries whose isHidden() returns true are not updated this tick.
                            for (int i = 0; i < owner.aE.length; i++) {
                                if (!owner.aE[i].isHidden()) {
                                    owner.aE[i].step();//... Update Motion Sprite
                                }
                            }
                        }
                    }

                    owner.c();//.. Collision Map

                    // The cell is tested twice. If owner.aZ.useDoor returns anything but -1,
                    // try_(6) is called and no scene is looked up. Only when it returns -1 is
                    // owner.aZ.sceneAt asked for a scene number, where -1 means there is none.
                    int column = owner.bs.getColumn();
                    int row = owner.bs.getRow();
                    if (RoomMap.isPassage(RoomMap.getTile(column, row))) {
                        int result = owner.aZ.useDoor(column, row);
                        if (result != -1) {
                            owner.try_(6);
                        } else {
                            e.aT = owner.aZ.sceneAt(column, row);
                            if (e.aT != -1) {
                                // Start the scripted scene for this spot
                                e.new_(e.aT);
                                // Before the scene plays, owner.bs.stop(false) and owner.a with
                                // all arguments false are called. Case 6 makes the same calls when
                                // it places the player, except that its last argument to owner.a
                                // is true.
                                owner.bs.stop(false);
                                owner.a(false, false, false, false, false);
                            }
                        }
                    }

                    // Case 90 or 91 of the scene switch arms this check by setting owner.aF true
                    // and owner.a8 false when its dialogue ends. On success the check sets
                    // owner.a8 and clears owner.aF, so it fires once per arming; until then the
                    // rest of the play path runs as normal. The bs.getKind() == 21 side watches
                    // owner.bB[1], which case 90 loads. The other side watches owner.bt, which
                    // case 91 loads. The numbers 100 and 101 passed to e.new_ match cases 100 and
                    // 101 of the scene switch.
                    if (owner.aF && !owner.a8) {
                        // Opponent is down or low on health
                        if (owner.bs.getKind() == 21) {
                            if (owner.bB[1].isDown() || owner.bB[1].getHp() <= 30) {
                                RoomMap.setObject(-1, 4, 8);
                                World.openDoor(12, 2, 0);
                                e.new_(100);
                                owner.a8 = true;
                                owner.aF = false;
                            }
                        } else {
                            if (owner.bt.isDown() || owner.bt.getHp() <= 30) {
                                RoomMap.setTile(54, 4, 7);
                                World.openDoor(12, 2, 0);
                                e.new_(101);
                                owner.a8 = true;
                                owner.aF = false;
                            }
                        }
                    }
                    // owner.aL is decremented after every death, including the one that reaches
                    // try_(999). Worked example: starting from aL = 2, the first two deaths call
                    // try_(4) and leave 1 then 0; the third calls try_(999) and leaves -1.
                    if (owner.bs.isDown()) {
                        //...Player Death
                        if (owner.aL == 0) //game over
                        {
                            owner.try_(999);
                        } else {
                            owner.try_(4);
                        }
                        owner.aL--;
                    }
                } else {
                    // Scripted scene: e.a9 counts down, each range plays one step
                    e.a9--;

                    // Each scene is an else-if ladder tested from the top. A step runs on every
                    // tick while e.a9 lies between its own bound and the bound above it. For
                    // example, case 11's "> 949" step covers 979 down to 950, which is 30 ticks of
                    // the same call. A bound one below the previous bound makes a step that runs
                    // on exactly one tick: in case 2, "> 959" after "> 960" fires only when e.a9
                    // equals 960. That is where one-shot actions such as loading a slot sit.
                    // Moving one bound also moves the start of the next step, so retime
                    // neighbouring steps together.
                    switch (e.aT) {
                        case 2:
                            // Several scenes branch on owner.bs.getKind(). Cases 3, 5, 13 and 90
                            // end on their first tick when it is not 21, and case 91 ends at once
                            // when it is 21. Cases 100, 101 and 110 compare it with 20 instead.
                            if (owner.bs.getKind() == 21) {
                                if (e.a9 > 960) {
                                    String s = "\u592a\u9ed1\u4e86";//---> Too dark.
                                    String s2 = "\u8fd9\u91cc\u6709\u4eba\u5417\uff1f";//---> is there someone?

                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 920) {
                                    String s = "\u6211\u9700\u8981\u4e00\u76cf\u706f";//---> I need a lamp
                                    String s2 = "\u53ef\u80fd...";//---> Maybe
                                    String s3 = "\u6211\u53ef\u80fd\u5728\u9644\u8fd1\u53ef\u4ee5\u627e\u5230\u5b83";//---> I may be able to find it nearby

                                    owner.bs.say(new String[]{s, s2, s3}, 1);
                                } else {
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                }
                            } else {
                                if (e.a9 > 960) {
                                    String s = "....\u4ec0\u4e48\u4e1c\u897f...";//--> something...
                                    String s2 = "........\u662f\u8c01?.......";//--> ..? Who?

                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 959) {
                                    // Runs only when e.a9 equals 960, so the three slots are
                                    // loaded once rather than on every tick.
                                    owner.bB[0].loadMonster("Ghost", 0, 10, 120, 30);
                                    owner.bB[1].loadMonster("Ghost", 1, 20, 45, 93);
                                    owner.bB[2].loadMonster("Ghost", 0, 15, 127, 300);
                                } else if (e.a9 > 920) {
                                    String s = "\u8fd9\u91cc\u6709\u592a\u591a\u7684\u8be1\u5f02\u4e86";//--> Too much strangeness here ..
                                    String s2 = "\u53ef\u80fd\u662f...";//--> Maybe ..

                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else {
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                }
                            }
                            break;
                        case 5:
                            if (owner.bs.getKind() == 21) {
                                // Runs only while e.a9 is still above 999 after the decrement,
                                // that is, at the very top of the count.
                                if (e.a9 > 999) {
                                    owner.bs.setAct(0);
                                    owner.bt.load("XX", 20, owner.aQ, 20, 24);
                                    owner.bt.setPosition(120, 210);
                                } else if (e.a9 > 970) {
                                    owner.bt.setDir(0);
                                    owner.bt.setSpeed(1);
                                    owner.bt.step();
                                } else if (e.a9 > 960) {
                                    owner.bt.setPosition(0, 0);
                                } else if (e.a9 > 940) {
                                    String s = "\u5b83\u662f\u8c01\uff1f";//--> Who is it?
                                    String s2 = "\u662f\u4eba\u5417\uff1f";//--> Is it a person?
                                    String s3 = "\u6216\u8bb8\u5b83\u80fd\u5e2e\u52a9\u6211";//--> Maybe it can help me

                                    owner.bs.say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 917) {
                                    owner.bs.setDir(3);
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 892) {
                                    owner.bs.setDir(0);
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 873) {
                                    String s = "\u4ed6\u73b0\u5728\u5728\u54ea?";//--> Where is he now ?
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 872) {
                                    owner.bB[0].loadMonster("Ghost", 0, 10, 180, 110);
                                } else if (e.a9 > 866) {
                                    owner.bs.setDir(3);
                                    owner.bs.setAct(5);
                                    owner.bs.step();
                                } else if (e.a9 > 840) {
                                    String s = "\u4e0d\uff01\uff01\u53c8\u662f\u9b3c!?";//--> No!! A ghost again!?
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 829) {
                                    owner.bB[0].setDir(2);
                                    owner.bB[0].setSpeed(1);
                                    owner.bB[0].step();
                                } else if (e.a9 > 828) {
                                    owner.bt.load("XX", 20, owner.aQ, 20, 24);
                                    owner.bt.setMode(0);
                                    owner.bt.setPosition(25, 110);
                                } else if (e.a9 > 809) {
                                    owner.bt.setDir(3);
                                    owner.bt.setSpeed(2);
                                    owner.bt.step();
                                } else if (e.a9 > 799) {
                                    owner.bt.setSpeed(3);
                                    owner.bt.step();
                                } else if (e.a9 > 789) {
                                    owner.bB[0].setAct(6);
                                    owner.bB[0].step();
                                } else if (e.a9 > 779) {
                                    owner.bB[0].setHidden(true);
                                } else if (e.a9 > 778) {
                                    owner.bs.setAct(0);
                                } else if (e.a9 > 770) {
                                    owner.bt.setDir(2);
                                    owner.bt.step();
                                } else if (e.a9 > 750) {
                                    String s = "\u4f60\u662f\u8c01\uff1f";//--> Who are you?
                                    String s2 = "\u4e3a\u4ec0\u4e48\u4f60\u5728\u8fd9\uff1f";//--> Why are you here?
                                    owner.bt.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 730) {
                                    String s = "\u6211\u53eb\u6728\u79cb\u6c34";//--> Tells her name
                                    String s2 = "\u6211\u662f\u6765\u8fd9\u907f\u96e8\u7684";//--> I came here to shelter from the rain

                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 680) {
                                    String s = "\u4ec0\u4e48\uff1f";//--> What?
                                    String s2 = "\u6211\u4e0d\u77e5\u9053\u4f60";//--> I don't know
                                    String s3 = "\u5728\u8bf4\u4ec0\u4e48";//--> what you are talking about
                                    String s4 = "\u8fd9\u91cc\u5bf9\u4f60\u4e0d\u5b89\u5168";//--> It's not safe here for you

                                    owner.bt.say(new String[]{s, s2, s3, s4}, 1);
                                } else if (e.a9 > 630) {
                                    String s = "\u6211\u60f3\u79bb\u5f00\u8fd9";//--> I want to leave here
                                    String s2 = "\u5c3d\u7ba1\u6709\u8bb8\u591a\u95e8\u4f46\u90fd\u9501\u4e0a\u4e86";//--> There are many doors but all are locked

                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 600) {
                                    String s = "\u6211\u77e5\u9053";//--> I know
                                    String s2 = "\u5728\u623f\u5b50\u91cc\u9762";//--> inside the house
                                    String s3 = "\u6709\u53e4\u602a\u7684\u4e1c\u897f";//--> there is something strange
                                    owner.bt.say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 580) {
                                    owner.bt.setDir(3);
                                    owner.bt.setSpeed(1);
                                    owner.bt.step();
                                } else if (e.a9 > 560) {
                                    owner.bt.setDir(0);
                                    owner.bt.setSpeed(1);
                                    owner.bt.step();
                                } else if (e.a9 > 557) {
                                    owner.bt.setDir(1);
                                    owner.bt.step();
                                } else if (e.a9 > 537) {
                                    owner.bs.setDir(3);
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 527) {
                                    owner.bs.setDir(0);
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 507) {
                                    String s = "\u5728\u8fd9\u7b49\u6211";//--> Wait for me here
                                    String s2 = "\u6211\u9a6c\u4e0a\u56de\u6765";//--> I'll be right back
                                    owner.bt.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 487) {
                                    owner.bt.setDir(1);
                                    owner.bt.setSpeed(1);
                                    owner.bt.step();
                                } else if (e.a9 > 467) {
                                    String s = "\u7b49\u6211";//--> Wait for me
                                    String s2 = "....";
                                    owner.bs.setDir(1);
                                    owner.bs.say(new String[]{s, s2}, 1);
                                    owner.bt.setDir(2);
                                    owner.bt.setSpeed(1);
                                    owner.bt.step();
                                } else if (e.a9 > 446) {
                                    owner.bt.setPosition(-100, -100);
                                } else {
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                }
                            } else {
                                // Only the bs.getKind() == 21 side has a script; this side ends on
                                // the first tick.
                                e.a9 = 0;
                                owner.aZ.setPlayed(e.aT);
                            }
                            break;
                        case 3:
                            if (owner.bs.getKind() == 21) {
                                if (e.a9 > 990) {
                                    owner.bs.step();
                                } else if (e.a9 > 970) {
                                    String s = "!!?.. \u8fd9\u662f\u4ec0\u4e48\uff1f";//--> What is this?
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 950) {
                                    owner.bs.setDir(1);
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 949) {
                                    owner.bs.setDir(0);
                                    owner.bs.setAct(1);
                                    owner.bs.step();
                                } else if (e.a9 > 948) {
                                    owner.bs.setAct(0);
                                } else if (e.a9 > 946) {
                                    owner.bB[0].loadMonster("Ghost", 0, 10, 120, 30);
                                    owner.bB[1].loadMonster("Ghost", 1, 20, 45, 93);
                                    owner.bB[2].loadMonster("Ghost", 0, 15, 127, 213);
                                } else if (e.a9 > 920) {
                                    String s = "\u8fd9\u5c06\u53d1\u751f\u4ec0\u4e48\uff1f";//--> What will happen?
                                    String s2 = "\u6211\u80fd\u76f8\u4fe1";//--> I can believe
                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 900) {
                                    String s = "\u8fc7...\u6765...";//--> Come here ..
                                    String s2 = "\u54c8\u54c8...";//--> Ha ha ..
                                    owner.bB[0].say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 880) {
                                    String s = "\u662f\u4e00\u76cf\u706f\uff01\uff01";//--> A lamp!!
                                    String s2 = "\u6211\u4e0d\u5f97\u4e0d\u7528\u5b83\u4e86";// I have to use it
                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 860) {
                                    owner.bs.setSpeed(3);
                                    owner.bs.step();
                                } else if (e.a9 > 830) {
                                    owner.bB[0].setDir(0);
                                    owner.bB[0].setSpeed(2);
                                    owner.bB[0].step();
                                } else {
                                    owner.aZ.setPlayed(e.aT);
                                    e.a9 = 0;
                                }
                            } else {
                                e.a9 = 0;
                                owner.aZ.setPlayed(e.aT);
                            }
                            break;
                        case 11:
                            if (owner.bs.getKind() == 21) {
                                if (e.a9 > 999) {
                                    owner.bB[0].setHp(0);
                                } else if (e.a9 > 979) {
                                    String s = "\u6551...\u547d";// Help
                                    owner.bB[0].say(new String[]{s}, 1);
                                } else if (e.a9 > 949) {
                                    String s = "\u90a3\u662f\u4ec0\u4e48?";// What is that?
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 919) {
                                    String s = "\u653e\u5f00\u6211\u4eec";// Let us go
                                    owner.bB[0].say(new String[]{s}, 1);
                                } else if (e.a9 > 889) {
                                    String s = "\u58f0\u97f3\u6765\u81ea\u67af\u4e95";// The voice comes from the dry well
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 859) {
                                    String s = "\u7075\u9b42\u7c89\u672b";// Soul powder
                                    owner.bB[0].say(new String[]{s}, 1);
                                } else if (e.a9 > 829) {
                                    String s = "\u7075\u9b42\u7c89\u672b";// Soul powder
                                    String s2 = "\u6211\u80fd\u7528\u5b83\u5417\uff1f";// Can I use it ?
                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 799) {
                                    String s = "\u6551...\u547d";
                                    owner.bB[0].say(new String[]{s}, 1);
                                } else if (e.a9 > 789) {
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 788) {
                                    owner.bs.take(7);
                                } else if (e.a9 > 768) {
                                    String s = "[\u6295\u4e0b\u7075\u9b42\u7c89\u672b]";// [Drop the soul powder]
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 766) {
                                    owner.bB[0].loadMonster("XX", 6, 15, 123, 253);
                                    owner.bB[0].setFriendly(1);
                                } else if (e.a9 > 737) {
                                    String s = "...\u79bb\u5f00\u8fd9";// Leave here
                                    owner.bB[0].say(new String[]{s}, 1);
                                } else if (e.a9 > 707) {
                                    String s = "\u5982\u679c\u5b83\u6293\u5230\u4f60";// If it catches you
                                    String s2 = "...";
                                    String s3 = "\u6211\u62c5\u5fc3\u4f60";// I'm worried about you
                                    owner.bB[0].say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 706) {
                                    owner.bB[0].setHidden(true);
                                } else if (e.a9 <= 696) {
                                    if (e.a9 > 656) {
                                        String s = "\u8c01\u662f\uff1f";// Who is it?
                                        String s2 = "\u5b83\u8bf4'\u6211'";// It says 'I'
                                        String s3 = "\u8fd9\u4e00\u5b9a\u6709\u5176\u4ed6\u7684\u8be1\u5f02";// There must be something else strange
                                        String s4 = "\u4e00\u5b9a\u5728\u8fd9";// it must be here
                                        owner.bs.say(new String[]{s, s2, s3, s4}, 1);
                                    } else {
                                        e.a9 = 0;
                                        owner.aZ.setPlayed(e.aT);
                                    }
                                }
                            } else {
                                if (e.a9 > 970) {
                                    String s = "\u6211\u611f\u89c9\u5230\u4e86";// I feel it
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 960) {
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 959) {
                                    owner.bs.take(7);
                                } else if (e.a9 > 929) {
                                    String s = "[\u6295\u4e0b\u7075\u9b42\u7c89\u672b]";
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 928) {
                                    owner.bB[0].loadMonster("Dad", 6, 15, 123, 253);
                                    owner.bB[0].setFriendly(1);
                                } else if (e.a9 > 868) {
                                    String s = "\u8c22\u8c22";//thank you
                                    owner.bB[0].say(new String[]{s}, 1);
                                } else if (e.a9 > 858) {
                                    owner.bB[0].setHidden(true);
                                } else if (e.a9 > 800) {
                                    String s = "\u5815\u843d\u7684\u7cbe\u7075";//A fallen spirit
                                    String s2 = "\u6216\u8005\u66fe\u7ecf\u662f\u4e2a\u9b54\u9b3c";//Or once a devil
                                    String s3 = "\u6216\u8005\u662f\u4e2a\u9677\u9631\uff1f";//Or is it a trap?
                                    owner.bs.say(new String[]{s, s2, s3}, 1);
                                } else {
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                }
                            }
                            break;
                        case 12:
                            if (owner.bs.getKind() == 21) {
                                if (e.a9 > 999) {
                                    owner.bB[0].setHp(0);
                                } else if (e.a9 > 969) {
                                    String s = ".....";
                                    owner.bB[0].say(new String[]{s}, 1);
                                } else if (e.a9 > 939) {
                                    String s = "!!!";
                                    String s2 = "\u53e6\u4e00\u4e2a\u7cbe\u7075";//--> Another spirit
                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 930) {
                                    owner.bs.setDir(0);
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 928) {
                                    owner.bs.take(8);
                                } else if (e.a9 > 898) {
                                    String s = "[\u6295\u4e0b\u7075\u9b42\u7c89\u672b]";
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 897) {
                                    owner.bB[0].loadMonster("XX", 6, 15, 243, 3);
                                    owner.bB[0].setFriendly(1);
                                } else if (e.a9 > 868) {
                                    String s = "\u8c22\u8c22XX";// Thanks XX
                                    owner.bB[0].say(new String[]{s}, 1);
                                } else if (e.a9 > 838) {
                                    String s = "\u4e0d\u5ba2\u6c14";// You're welcome
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 808) {
                                    owner.bB[0].setHidden(true);
                                } else {
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                }
                            } else {
                                if (e.a9 > 999) {
                                    owner.bB[0].setHp(0);
                                } else if (e.a9 > 969) {
                                    String s = "\u8fd9\u91cc\u53ef\u80fd\u6709\u53e6\u4e00\u4e2a\u4e95";// There may be another well here
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 960) {
                                    owner.bs.setDir(0);
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 959) {
                                    owner.bs.take(8);
                                } else if (e.a9 > 929) {
                                    String s = "[\u6295\u4e0b\u7075\u9b42\u7c89\u672b]";
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 900) {
                                    owner.bB[0].loadMonster("Dad", 6, 15, 243, 3);
                                    owner.bB[0].setFriendly(1);
                                    String s = "\u8c22\u8c22";//Thanks
                                    owner.bB[0].say(new String[]{s}, 1);
                                } else if (e.a9 > 880) {
                                    String s = "\u5ba2\u6c14\u4e86";// You're welcome
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 850) {
                                    owner.bB[0].setHidden(true);
                                } else {
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                }
                            }
                            break;
                        case 13:
                            if (owner.bs.getKind() == 21) {
                                if (e.a9 > 999) {
                                    owner.bt.load("Kaida", 20, owner.aQ, 20, 24);
                                    owner.bt.setPosition(157, 97);
                                } else if (e.a9 > 985) {
                                    owner.bt.setDir(1);
                                    owner.bt.setSpeed(1);
                                    owner.bt.step();
                                } else if (e.a9 > 980) {
                                    owner.bt.setAct(0);
                                    String s = "\u53f6\u7b11\u98ce!!";// Calls out a name
                                    owner.bt.say(new String[]{s}, 1);
                                } else if (e.a9 > 970) {
                                    owner.bs.setDir(0);
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 940) {
                                    String s = "\u79cb\u6c34,\u975e\u5e38\u9ad8\u5174\u53c8\u89c1\u5230\u4f60";// Very glad to see you again
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 910) {
                                    String s = "\u6211\u53bb\u8fc7\u90a3\u4e2a\u623f\u95f4\u627e\u8fc7\u4f60";// I went to that room looking for you
                                    owner.bt.say(new String[]{s}, 1);
                                } else if (e.a9 > 880) {
                                    String s = "\u4f46\u662f\u6211\u6ca1\u627e\u5230";// But I couldn't find you
                                    owner.bt.say(new String[]{s}, 1);
                                } else if (e.a9 > 850) {
                                    String s = "\u5bf9\u4e0d\u8d77\uff0c\u6211\u6ca1\u542c\u4f60\u7684";// Sorry, I didn't listen to you
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 820) {
                                    String s = "\u597d\u7684";// OK
                                    String s2 = "\u6ca1\u5173\u7cfb";// Never mind
                                    String s3 = "\u4f60\u5728\u8fd9\u505a\u4ec0\u4e48\uff1f";// What are you doing here ?
                                    owner.bt.say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 790) {
                                    String s = "\u6211\u77e5\u9053\u8fd9\u4e00\u5207";// I know the reason
                                    String s2 = "\u7684\u539f\u56e0\u4e86";// for all of this
                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 760) {
                                    String s = "\u4f46\u6211\u4e0d\u6562\u786e\u5b9a";// But I'm not sure
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 730) {
                                    String s = "\u6211\u8981\u81ea\u5df1\u627e\u5230\u7b54\u6848";// I must find the answer myself
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 700) {
                                    String s = "...";
                                    String s2 = "\u6211\u61c2";// I understand
                                    String s3 = "\u6211\u4e0d\u4f1a\u963b\u6b62\u4f60";// I won't stop you
                                    owner.bt.say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 670) {
                                    String s = "\u591a\u591a\u4fdd\u91cd";// Take good care
                                    owner.bt.say(new String[]{s}, 1);
                                } else if (e.a9 > 640) {
                                    String s = "\u5982\u679c\u9047\u5230\u5371\u9669";// If you meet danger
                                    String s2 = "\u9a6c\u4e0a\u8dd1";// run at once
                                    owner.bt.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 610) {
                                    String s = "\u8c22\u8c22\u4f60\u7684\u5e2e\u52a9";// Thank you for your help
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 590) {
                                    String s = "\u987a\u4fbf\u8bf4\u4e00\u4e0b";// By the way
                                    String s2 = "\u6211\u53d1\u73b0";// I found
                                    String s3 = "\u4f60\u53ef\u80fd\u4f1a\u7528\u5230\u8fd9\u4e2a";// You may need this
                                    owner.bt.say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 589) {
                                    // Runs only when e.a9 equals 590, so owner.bs.give(4) is called
                                    // once.
                                    owner.bs.give(4);
                                } else if (e.a9 > 570) {
                                    owner.bs.setAct(10);
                                    owner.bs.step();
                                } else if (e.a9 > 550) {
                                    owner.bs.setAct(0);
                                    String s = "[\u5f97\u5230\u6b62\u8840\u8349]";// [Got a healing herb]
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 530) {
                                    String s = "\u81ea\u5df1\u591a\u52a0\u5c0f\u5fc3";// Take care of yourself
                                    String s2 = "\u4e00\u4f1a\u89c1";// See you later
                                    owner.bt.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 500) {
                                    owner.bs.setAct(0);
                                    String s = "\u4f60\u4e5f\u662f,\u597d\u8fd0!";// You too, good luck!
                                    owner.bs.say(new String[]{s}, 1);
                                    owner.bt.setAct(0);
                                } else if (e.a9 > 490) {
                                    owner.bt.setDir(0);
                                    owner.bt.setSpeed(2);
                                    owner.bt.step();
                                } else if (e.a9 > 489) {
                                    owner.bt.setAct(0);
                                    owner.bt.setHidden(true);
                                    owner.bt.setPosition(-300, -300);
                                } else {
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                }
                            } else {
                                e.a9 = 0;
                                owner.aZ.setPlayed(e.aT);
                            }
                            break;

                        case 14:
                            if (owner.bs.getKind() == 21) {
                                if (e.a9 > 999) {
                                    owner.bB[0].setHp(0);
                                } else if (e.a9 > 969) {
                                    String s = "\u6211\u975e\u5e38\u786e\u5b9a";// I'm very sure
                                    String s2 = "\u6709\u4e00\u4e2a\u7cbe\u7075";// there is a spirit
                                    String s3 = "\u751f\u6d3b\u5728\u4e95\u91cc";// living in the well
                                    owner.bs.say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 940) {
                                    owner.bs.setDir(0);
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 939) {
                                    owner.bs.take(9);
                                } else if (e.a9 > 910) {
                                    String s = "[\u6295\u4e0b\u7075\u9b42\u7c89\u672b]"; // [Drop the soul powder]
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 885) {
                                    owner.bB[0].loadMonster("Dad", 6, 15, 157, 75);
                                    owner.bB[0].setFriendly(1);
                                    String s = "\u53f6\u7b11\u98ce";// Calls out a name
                                    owner.bB[0].say(new String[]{s}, 1);
                                } else if (e.a9 > 860) {
                                    String s = "\u4f60!!?";// You
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 830) {
                                    String s = "\u975e\u5e38\u9ad8\u5174\u91cd\u9022";// very happy to meet again
                                    owner.bB[0].say(new String[]{s}, 1);
                                } else if (e.a9 > 800) {
                                    String s = "\u6211\u4eec\u88ab\u56da\u4e95\u4e2d";// We were trapped in the well
                                    String s2 = "\u8c22\u8c22\u4f60";// Thank you
                                    String s3 = "\u8ba9\u6211\u4eec\u81ea\u7531\u4e86";// for setting us free
                                    owner.bB[0].say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 799) {
                                    owner.bt.load("XX", 22, "/boss01.png", 20, 24);
                                    owner.bt.setPosition(200, 97);
                                } else if (e.a9 > 720) {
                                    owner.bs.setDir(3);
                                    owner.bs.setAct(0);
                                    // Within 799 down to 721, owner.bt.setSpeed(8) runs for the
                                    // first 14 ticks (799 to 786). From 785 on, owner.bt is
                                    // stopped, turned with setDir(2) and put back at 200, 97.
                                    // owner.bt.step() and the dialogue run on every tick of the
                                    // range.
                                    if (e.a9 > 785) {
                                        owner.bt.setSpeed(8);
                                    } else {
                                        owner.bt.setAct(0);
                                        owner.bt.setDir(2);
                                        owner.bt.setPosition(200, 97);
                                    }
                                    owner.bt.step();
                                    String s = "\u6b22\u8fce\u4f60\u6765";// Welcome
                                    String s2 = "\u4f60\u7684\u670b\u53cb";// Your friend
                                    String s3 = "\u5728\u8fd9\u7b49\u4f60\u597d\u4e45\u4e86";// has waited here for you a long time
                                    String s4 = "\u73b0\u5728\u4f60\u6765\u4e86";  // Now you have come
                                    String s5 = "\u53ef\u4ee5\u5b8c\u6210\u8ba1\u5212\u4e86"; // The plan can be completed
                                    owner.bt.say(new String[]{s, s2, s3, s4, s5}, 1);
                                } else if (e.a9 > 640) {
                                    owner.bB[0].setHidden(true);
                                    String s = "\u505c\u4e0b";// Stop
                                    String s2 = "\u4f60\u548c\u8c01?";// You and who?
                                    String s3 = "\u5e72\u561b\uff1f";// What for?
                                    owner.bs.say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 600) {
                                    owner.bs.setSpeed(2);
                                    String s = "\u4e0d\uff01\uff01\u90a3\u4e0d\u884c";// No!! That won't do
                                    owner.bs.say(new String[]{s}, 1);
                                    // Within 640 down to 601, owner.bs.step() runs only for 640 to
                                    // 635 (6 ticks). owner.bt.setSpeed(8) runs for 640 to 621 (20
                                    // ticks), and after that owner.bt is moved to -100, -100.
                                    if (e.a9 > 634) {
                                        owner.bs.step();
                                    }
                                    if (e.a9 > 620) {
                                        owner.bt.setSpeed(8);
                                    } else {
                                        owner.bt.setPosition(-100, -100);
                                    }
                                    owner.bt.step();

                                } else if (e.a9 > 570) {
                                    String s = "[\u79d8\u5bc6\u4e4b\u95e8\u6253\u5f00]";// The secret door is open
                                    owner.bs.say(new String[]{s}, 1);
                                } else {
                                    // The two branches of this scene end differently. This one
                                    // calls World.openDoor(12, 6, 2) after owner.aZ.setPlayed; the
                                    // other calls World.openDoor(1, 2, 5).
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                    World.openDoor(12, 6, 2);
                                }
                            } else {
                                if (e.a9 > 970) {
                                    String s = "\u53e6\u4e00\u4e2a\u7cbe\u7075?";// Another spirit?
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 940) {
                                    owner.bs.setDir(0);
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 939) {
                                    owner.bs.take(9);
                                } else if (e.a9 > 919) {
                                    String s = "[\u6295\u4e0b\u7075\u9b42\u7c89\u672b]";// [Drop the soul powder]
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 918) {
                                    owner.bB[0].loadMonster("XX", 6, 15, 157, 75);
                                    owner.bB[0].setFriendly(1);
                                    owner.bt.load("XX", 22, "/boss01.png", 20, 24);
                                    owner.bt.setPosition(200, 97);
                                } else if (e.a9 > 888) {
                                    owner.bt.setSpeed(8);
                                    owner.bt.step();
                                    owner.bs.setDir(3);
                                    String s = "\u4f60\uff1f\uff1f";//You??
                                    String s2 = "\u6211\u627e\u4e86\u4f60\u597d\u957f\u65f6\u95f4\u4e86";// I've looked for you a long time
                                    String s3 = "\u4f60...";// you
                                    owner.bs.say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 850) {
                                    owner.bt.setAct(0);
                                    owner.bt.setDir(2);
                                    owner.bt.setPosition(200, 97);
                                    String s = "\u4f60\u5728\u5e72\u561b\uff1f"; // What are you doing?
                                    String s2 = "\u4f60\u4e3a\u4ec0\u4e48\u88c5\u9b3c\uff1f"; // Why are you pretending to be a ghost?
                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 750) {
                                    String s = "\u54c8..\u54c8.."; // Hah .. Hah ..
                                    String s2 = " \u4f60\u5df2\u7ecf\u77e5\u9053\u4e86?"; // You already know?
                                    String s3 = "\u521a\u624d\u6765\u7684\u90a3\u4e2a\u5973\u5b69"; // The girl who just came
                                    String s4 = "\u5c06\u5b8c\u6210\u6211\u7684\u8eaf\u4f53"; // Will complete my body
                                    String s5 = "\u6211\u5c06\u83b7\u5f97\u6c38\u751f"; // I will gain eternal life
                                    owner.bt.say(new String[]{s, s2, s3, s4, s5}, 1);
                                } else if (e.a9 > 700) {
                                    String s = "\u5973\u5b69\uff1f"; //Girl?
                                    String s2 = "\u4e0d\uff0c\u6211\u4e0d\u5141\u8bb8\u4f60\u8fd9\u6837\u4f5c"; // No, I won't allow you to do this
                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 650) {
                                    owner.bB[0].setHidden(true);
                                    String s = "\u592a\u665a\u4e86"; // too late
                                    String s2 = "\u6211\u7684\u4f19\u8ba1,\u54c8..\u54c8"; // my friend, hah .. hah ..
                                    // Within 700 down to 651, owner.bt.setSpeed(8) runs for 700 to
                                    // 696 (5 ticks). For the rest of the range owner.bt is moved to
                                    // -100, -100.
                                    if (e.a9 > 695) {
                                        owner.bt.setSpeed(8);
                                    } else {
                                        owner.bt.setPosition(-100, -100);
                                    }
                                    owner.bt.say(new String[]{s, s2}, 1);
                                    owner.bt.step();
                                } else if (e.a9 > 610) {
                                    String s = "\u6211\u4e0d\u5f97\u4e0d\u5236\u6b62\u4ed6"; // I must stop him
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 580) {
                                    String s = "[\u795e\u79d8\u4e4b\u95e8\u6253\u5f00]"; // The mysterious door is open
                                    owner.bs.say(new String[]{s}, 1);
                                } else {
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                    World.openDoor(1, 2, 5);
                                }
                            }
                            break;

                        case 30:
                            // Nothing runs while e.a9 is above 960, so this scene opens with an
                            // idle stretch before the first line.
                            if (e.a9 <= 960) {
                                if (e.a9 > 820) {
                                    owner.bs.setAct(0);
                                    String s = "\u623f\u5b50\u81ea\u4ece\u8fd9\u4e2a\u4eba"; // Since this man
                                    String s2 = "\u548c\u4ed6\u5f97\u602a\u7269\u6765\u5230"; // and his monster came
                                    String s3 = "\u5c31\u88ab\u8bc5\u5492\u4e86"; // the house has been cursed
                                    String s4 = "\u6ca1\u4eba\u80fd\u963b\u6b62\u4ed6"; // no one can stop him
                                    owner.bs.say(new String[]{s, s2, s3, s4}, 1);
                                } else if (e.a9 > 750) {
                                    String s = "\u6211\u4e0d\u80fd\u7ed9\u4f60\u4efb\u4f55\u5e2e\u52a9"; // I can not give you any help
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 630) {
                                    String s = "\u5373\u4f7f\u6211\u4e5e\u6c42"; // Even if I beg
                                    String s2 = "\u6211\u4e5f\u65e0\u6cd5\u6551\u4f60"; // I can't save you
                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else {
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                }
                            }
                            break;
                        case 31:
                            // As in case 30, ticks above 960 do nothing.
                            if (e.a9 <= 960) {
                                if (e.a9 > 930) {
                                    String s = "\u53e6\u4e00\u4e2a \u4eba!?"; // Another person !?
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 910) {
                                    String s = ".....";
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 870) {
                                    String s = ".....";
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 790) {
                                    String s = "\u6211\u6210\u529f\u9003\u8131"; // I escaped successfully
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 730) {
                                    String s = "\"\u6211\u4e0d\u77e5\u9053\u4ed6\u4eec\u7684\u547d\u8fd0"; // I do not know their fate
                                    String s2 = "\u6216\u8bb8\u8001\u5929\u80fd\u5e2e\u52a9\u4ed6\u4eec\""; // Perhaps heaven can help them
                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else {
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                }
                            }
                            break;
                        case 90:
                            if (owner.bs.getKind() == 21) {
                                if (e.a9 > 981) {
                                    owner.bs.setDir(0);
                                    owner.bs.setSpeed(1);
                                    owner.bs.step();
                                } else if (e.a9 > 970) {
                                    String s = "\u6211\u8fd9\u662f\u5728\u54ea?"; // Where am I?
                                    owner.bs.say(new String[]{s}, 1);
                                    owner.bs.setDir(1);
                                    owner.bs.setAct(0);
                                    owner.bs.step();
                                } else if (e.a9 > 969) {
                                    // Runs only when e.a9 equals 970, so the call and the slot
                                    // load happen once.
                                    RoomMap.setObject(19, 4, 8);
                                    owner.bB[0].loadMonster("XX", 23, 300, 120, 185);
                                } else if (e.a9 > 956) {
                                    String s = "!!!";
                                    owner.bs.say(new String[]{s}, 1);
                                    owner.bs.setDir(1);
                                    owner.bs.setAct(5);
                                } else if (e.a9 > 955) {
                                    owner.bs.setAct(0);
                                    owner.bs.step();
                                } else if (e.a9 > 948) {
                                    owner.bs.setDir(0);
                                    owner.bs.setSpeed(2);
                                    owner.bs.step();
                                } else if (e.a9 > 918) {
                                    owner.bs.setDir(1);
                                    owner.bs.setAct(0);
                                    owner.bB[0].setDir(0);
                                    owner.bB[0].setSpeed(1);
                                    owner.bB[0].step();
                                    String s = "\u6700\u540e...."; // At last ....
                                    String s2 = "\u4f60\u73b0\u5728\u5728\u8fd9!"; // You're here now!
                                    String s3 = "\u6211\u7b49\u4f60\u597d\u957f\u65f6\u95f4\u4e86"; // I waited for you a long time
                                    owner.bB[0].say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 878) {
                                    String s = "\u6211\u5c06\u81ea\u7531\u4e86!"; // I will be free!
                                    String s2 = "\u73b0\u5728!!"; // Now!
                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 808) {
                                    String s = "\u54c8\u54c8\u54c8...";// Ha ha ha ..
                                    String s2 = "\u4f60\u4ee5\u4e3a\u4f60\u662f\u8c01?"; // Who do you think you are?
                                    String s3 = "\u4f60\u600e\u4e48\u6562\u8fd9\u6837\u547d\u4ee4\u6211?"; // how dare you order me?
                                    String s4 = "\u6211\u7b49\u4e86\u4f60\u5341\u4e94\u5e74.."; // I waited for you fifteen years ..
                                    String s5 = "\u73b0\u5728\u4f60\u5c31\u5728\u8fd9"; // Now you are here
                                    String s6 = "\u6211\u7ec8\u4e8e\u5b9e\u73b0\u6211\u7684\u613f\u671b\u4e86!"; // I finally realized my wish!
                                    owner.bB[0].say(new String[]{s, s2, s3, s4, s5, s6}, 1);
                                } else if (e.a9 > 778) {
                                    String s = "\u4e8b\u60c5\u5e76\u975e\u4f60\u60f3\u7684\u90a3\u6837!"; // It's not what you think!
                                    owner.bs.say(new String[]{s}, 1);
                                } else if (e.a9 > 710) {
                                    String s = "\u4f60\u4ee5\u4e3a\u4ed6\u80fd"; // You think he can
                                    String s2 = "\u6253\u8d25\u6211, \u4f60\u8fd9\u4e2a\u53ef\u601c\u7684"; // Defeat me, you poor
                                    String s3 = "\u5973\u5b69?"; // Girl?
                                    String s4 = "\u597d, \u597d.."; // Good, good ..
                                    owner.bB[0].say(new String[]{s, s2, s3, s4}, 1);
                                } else if (e.a9 > 670) {
                                    String s = "\u554a.."; // ah ..
                                    String s2 = "\u8bf7\u8d50\u4e88\u6211\u529b\u91cf\u5427!"; // Please give me the strength!
                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else {
                                    // These slots are loaded on the tick after the last line of
                                    // dialogue, together with owner.aF = true and owner.a8 =
                                    // false. Those two flags enable the check in the play path on
                                    // the next tick. owner.bB must hold at least four entries
                                    // here.
                                    owner.bB[1].loadMonster("Boss02", 24, 501, 93, 20);
                                    owner.bB[2].loadMonster("Left Hand", 25, 250, 90, 150);
                                    owner.bB[3].loadMonster("Right Hand", 26, 250, 166, 150);
                                    owner.aF = true;
                                    owner.a8 = false;
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                }
                            } else {
                                e.a9 = 0;
                                owner.aZ.setPlayed(e.aT);
                            }
                            break;
                        case 91:
                            if (owner.bs.getKind() == 21) {
                                // Nothing plays when owner.bs.getKind() is 21; the scene ends on
                                // its first tick.
                                e.a9 = 0;
                                owner.aZ.setPlayed(e.aT);
                            } else {
                                if (e.a9 > 990) {
                                    owner.bs.setDir(0);
                                    owner.bs.setSpeed(2);
                                    owner.bs.step();
                                } else if (e.a9 > 979) {
                                    owner.bs.setAct(0);
                                    owner.bs.step();
                                } else if (e.a9 > 978) {
                                    RoomMap.setTile(53, 4, 7);
                                } else if (e.a9 > 970) {
                                    owner.bs.setDir(1);
                                    String s = "!!!";
                                    owner.bs.say(new String[]{s}, 1);
                                    owner.bs.step();
                                } else if (e.a9 > 969) {
                                    owner.bt.load("XX", 22, "/boss01.png", 531, 24);
                                    owner.bt.setMode(2);
                                    owner.bt.setPace(2);
                                    owner.bt.setPosition(127, 17);
                                } else if (e.a9 > 950) {
                                    owner.bt.setDir(1);
                                    owner.bt.setSpeed(1);
                                    owner.bt.step();
                                    owner.bs.setDir(0);
                                    String s = "\u6211\u7684\u5b69\u5b50";//My child.
                                    owner.bt.say(new String[]{s}, 1);
                                } else if (e.a9 > 900) {
                                    String s = "\u4f60\u5e76\u975e\u90a3\u4e48\u90aa\u6076";//You are not so evil
                                    String s2 = "\u8ddf\u7d27\u6211";//Stay close to me
                                    String s3 = "\u6211\u975e\u5e38\u6b22\u8fce\u4f60";//You are very welcome
                                    owner.bt.say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 800) {
                                    String s = "\u505c!!!";//Stop!
                                    String s2 = "\u4e0d\u8981\u90a3\u6837\u4f5c!";//Do not do it.
                                    owner.bs.say(new String[]{s, s2}, 1);
                                } else if (e.a9 > 760) {
                                    String s = "\u4ec0\u4e48!?";//What !?
                                    String s2 = "\u4f60\u4ee5\u4e3a";//You think
                                    String s3 = "\u4f60\u80fd\u963b\u6b62\u6211??";//You can stop me ??
                                    owner.bt.say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 720) {
                                    String s = ".....";
                                    String s2 = "\u6211\u5c06\u963b\u6b62\u4f60\u8fd9\u6837\u4f5c";//I'll stop you doing this
                                    String s3 = "\u6b64\u7c7b\u7684\u4e8b\u60c5\u518d\u6b21\u53d1\u751f";//and such things happening again
                                    owner.bs.say(new String[]{s, s2, s3}, 1);
                                } else if (e.a9 > 670) {
                                    String s = "\u52c7\u6562\u70b9\u6211\u7684\u5b69\u5b50";//Be brave, my child
                                    String s2 = "\u65e2\u7136\u8fd9\u4e2a\u65f6\u5019, ";//Since it has come to this
                                    String s3 = "\u8ba9\u6211\u770b\u770b\u4f60\u62ff\u4e86\u4ec0\u4e48";//Let me see what you have got
                                    String s4 = "\u54c8\u54c8\u54c8";//Ha ha ha
                                    owner.bt.say(new String[]{s, s2, s3, s4}, 1);
                                } else {
                                    // As at the end of case 90, this arms the check in the play
                                    // path. Here the watched object is owner.bt, which was loaded
                                    // on the one-tick step at 970.
                                    owner.aF = true;
                                    owner.a8 = false;
                                    e.a9 = 0;
                                    owner.aZ.setPlayed(e.aT);
                                }
                            }
                            break;

                        case 98:
                            if (e.a9 > 960) {
                                String s = "[\u4e00\u6247\u6697\u95e8\u6084\u7136\u6253\u5f00.]";// [A hidden door quietly opens.]
                                owner.bs.say(new String[]{s}, 1);
                            } else {
                                e.a9 = 0;
                                owner.aZ.setPlayed(e.aT);
                            }
                            break;

                        case 99:
                            if (owner.bs.getKind() == 21) {
                                // This scene has no timed steps and ends on its first tick either
                                // way. World.setTile(1, 5, 1, 7) is called only when
                                // owner.bs.getKind() is 21.
                                World.setTile(1, 5, 1, 7);
                                e.a9 = 0;
                                owner.aZ.setPlayed(e.aT);
                            } else {
                                e.a9 = 0;
                                owner.aZ.setPlayed(e.aT);
                            }
                            break;
                        case 100:
                        case 101:
                            if (e.a9 > 999) {
                                // Cases 100 and 101 share one script. The speaker is picked by
                                // owner.bs.getKind() == 20: owner.bt when it is 20, owner.bB[0]
                                // otherwise. This first step runs only while e.a9 is above 999.
                                if (owner.bs.getKind() == 20) {
                                    owner.bt.load("Zeus", 22, "/boss01.png", 1, 24);
                                } else {
                                    owner.bB[0].loadMonster("Boss02", 24, 1, 93, 20);
                                }
                            } else if (e.a9 > 960) {
                                String s = "\u54c8\u54c8....";// Ha ha ....
                                String s2 = "\u8fd9\u4e00\u70b9\u90fd\u4e0d";// This is not at all
                                if (owner.bs.getKind() == 20) {
                                    owner.bt.say(new String[]{s, s2}, 1);
                                } else {
                                    owner.bB[0].say(new String[]{s, s2}, 1);
                                }
                            } else if (e.a9 > 920) {
                                String s = "......";
                                owner.bs.say(new String[]{s}, 1);
                            } else if (e.a9 > 780) {
                                String s = "\u4e0d\u8981\u8ba4\u4e3a";// Don't think
                                String s2 = "\u5b83\u4f1a\u505c\u5728\u8fd9...";// it will stop here...
                                String s3 = "\u8fd9\u53ea\u662f\u521a\u521a\u5f00\u59cb...";// This is only the beginning...
                                String s4 = "\u56e0\u4e3a\u6700\u5173\u952e";// because the key part
                                String s5 = "\u5df2\u7ecf\u5f00\u59cb\u4e86";// has already begun
                                String s6 = "\u4e0d\u4e00\u4f1a, ";// Before long,
                                String s7 = "\u6240\u6709\u7684\u4e1c\u897f\u90fd\u662f\u6211\u7684...";// everything will be mine...
                                if (owner.bs.getKind() == 20) {
                                    owner.bt.say(new String[]{s, s2, s3, s4, s5, s6, s7}, 1);
                                } else {
                                    owner.bB[0].say(new String[]{s, s2, s3, s4, s5, s6, s7}, 1);
                                }
                            } else {
                                e.a9 = 0;
                                owner.aZ.setPlayed(e.aT);
                            }
                            break;
                        case 110:
                            // The top step chooses between owner.aP and owner.aQ by
                            // owner.bs.getKind() == 20. In both cases owner.bt is then placed at
                            // 195, 50 and turned with setDir(2).
                            if (e.a9 > 999) {
                                owner.bs.setAct(0);
                                if (owner.bs.getKind() == 20) {
                                    owner.bt.load("XX", 21, owner.aP, 20, 24);
                                } else {
                                    owner.bt.load("XX", 20, owner.aQ, 20, 24);
                                }
                                owner.bt.setPosition(195, 50);
                                owner.bt.setDir(2);

                            } else if (e.a9 > 973) {
                                owner.bs.setDir(0);
                                owner.bs.setSpeed(2);
                                owner.bs.step();
                            } else if (e.a9 > 965) {
                                owner.bs.setDir(3);
                                owner.bs.setSpeed(2);
                                owner.bs.step();
                            } else if (e.a9 > 930) {
                                if (owner.bs.getKind() == 20) {
                                    String s = "\u8c22\u5929\u8c22\u5730\u4f60\u505a\u5230\u4e86!!!"; // Thank heaven you made it!
                                    owner.bs.say(new String[]{s}, 1);
                                } else {
                                    String s = "\u8c22\u5929\u8c22\u5730\u4f60\u505a\u5230\u4e86!!!"; // Thank heaven you made it!
                                    owner.bs.say(new String[]{s}, 1);
                                }
                            } else if (e.a9 > 900) {
                                if (owner.bs.getKind() == 20) {
                                    String s = "\u5feb\u70b9\u8fc7\u6765!"; // Come over quickly!
                                    owner.bt.say(new String[]{s}, 1);
                                } else {
                                    String s = "\u5feb\u70b9\u8fc7\u6765!"; // Come over quickly!
                                    owner.bt.say(new String[]{s}, 1);
                                }
                            } else if (e.a9 > 895) {
                                owner.bs.setDir(3);
                                owner.bs.setSpeed(1);
                                owner.bs.step();
                            } else if (e.a9 > 865) {
                                String s = "\u4f60\u8fd8\u597d\u5417?"; // Are you OK?
                                owner.bs.say(new String[]{s}, 1);
                            } else if (e.a9 > 830) {
                                String s = "\u662f...";// yes ...
                                String s2 = "\u6211\u4eec\u80fd\u5b89\u5168\u79bb\u5f00\u8fd9"; // we can leave here safely
                                owner.bt.say(new String[]{s, s2}, 1);
                            } else if (e.a9 > 795) {
                                String s = "\u5bf9!"; // Right!
                                String s2 = "\u8ba9\u6211\u4eec\u5728\u5927\u706b\u6765\u4e34" ;// Let's leave here before
                                String s3 = "\u4e4b\u524d\u79bb\u5f00\u8fd9\u91cc";// the big fire comes
                                owner.bs.say(new String[]{s, s2, s3}, 1);
                            } else if (e.a9 > 780) {
                                owner.bt.setDir(3);
                            } else {
                                // owner.bF is set and the scene is closed through
                                // owner.aZ.setPlayed before try_(1000) is called.
                                owner.bF = true;
                                e.a9 = 0;
                                owner.aZ.setPlayed(e.aT);
                                owner.try_(1000);//... to ending
                            }
                            break;
                        default:
                            break;
                    }

                    // The scene ends here, not in the branch that zeroes e.a9. Once the countdown
                    // is 0 or below, e.a6 clears, so the next tick takes the play path, and e.aT
                    // becomes -1. Any branch that passes e.aT to owner.aZ.setPlayed must make that
                    // call before this point, because afterwards e.aT no longer holds the scene
                    // number. A scene number with no case above does nothing on each tick until the
                    // countdown alone brings e.a9 down to 0.
                    if (e.a9 <= 0) {
                        e.a6 = false;
                        e.aT = -1;
                    }
                }
                owner.for_(owner.bs.getDir(), owner.a7, owner.a5);
                break;

            case 4:
                // Case 4 acts only on the tick it is entered: owner.bn becomes 250 and owner.aS
                // becomes 400. Later ticks do nothing here.
                if (owner.aO) {
                    //...Activate State
                    owner.aO = false;
                    owner.aX = false;
                    owner.bn = 250;
                    owner.aS = 400;
                    owner.bD = 0;
                }
                break;

            case 5:
                if (owner.aO) {
                    //...Activate
                    owner.aO = false;
                    owner.aX = false;
                    owner.bD = 0;

                    owner.bn = 5;
                    owner.bm = 0;
                    owner.bl = 0;
                    owner.aS = 0;
                    break;
                }
                if (owner.bl > 0) {
                    if (--owner.bl <= 0)
                    {
                        owner.if__2(false);
                    }
                    break;
                }
                if (owner.aS > 0) {
                    if (--owner.aS <= 0) {
                        owner.if__2(false);
                    }
                    break;
                }
                // While owner.aX is set, owner.bn is refilled to 5 whenever it has dropped to 0 or
                // below.
                if (owner.aX) {
                    if (owner.bn <= 0) {
                        owner.bn = 5;
                    }
                }
                break;

            case 6:
                // owner.aO stays true until owner.aZ.isReady() returns true, so this check repeats
                // every tick until then. owner.aS is set to 0 here as the start of the wait below.
                if (owner.aO) {
                    //...Activate State
                    if (owner.aZ.isReady()) {
                        owner.aO = false;
                        owner.aX = false;
                        owner.aK = false;
                        owner.aS = 0;
                    }
                    break;
                } else {
                    if (!owner.aX) {
                        //...Init Player
                        if (owner.aS <= 25) {
                            owner.aS++;
                            break;
                        }
                        owner.aX = true;
                        int index = owner.aZ.getNextRoom();
                        // A negative index from owner.aZ.getNextRoom() is clamped to 0 before it
                        // reaches owner.aZ.load. The new position from owner.aZ.getEntryX() and
                        // owner.aZ.getEntryY() is applied before load is called.
                        if (index < 0) {
                            index = 0;
                        }
                        owner.bs.setPosition(owner.aZ.getEntryX(), owner.aZ.getEntryY());//...New position
                        owner.bs.stop(false);
                        owner.a(false, false, false, false, true);
                        owner.aZ.load(index);

                        owner.bt.setHidden(true);
                        owner.bc = true;
                    } else {
                        // Until owner.aZ.isReady() returns true, owner.aZ.setReady(true) is called
                        // every tick. Once it is true, every slot of owner.bB first gets
                        // setFriendly(0) and setHidden(true), then a layout reloads some of the
                        // slots, then try_(3) is called.
                        if (owner.aZ.isReady()) {
                            //.. Active All Monster
                            for (int i = 0; i < owner.bB.length; i++) {
                                owner.bB[i].setFriendly(0);
                                owner.bB[i].setHidden(true);
                            }
                            // The layout is picked by owner.aZ.getRoom(). A value with no case
                            // leaves all slots as they were reset above. Cases 11 and 14 write
                            // owner.bB[4], so owner.bB must hold at least five entries; otherwise
                            // those layouts throw ArrayIndexOutOfBoundsException.
                            switch (owner.aZ.getRoom()) {
                                case 2:
                                    owner.bB[0].loadMonster("Ghost", 0, 10, 217, 63);
                                    owner.bB[1].loadMonster("Ghost", 1, 20, 127, 203);
                                    owner.bB[2].loadMonster("Ghost", 0, 15, 187, 153);
                                    owner.bB[3].loadMonster("Ghost", 1, 15, 67, 243);
                                    break;

                                case 3:
                                    owner.bB[0].loadMonster("Ghost", 0, 10, 127, 63);
                                    owner.bB[1].loadMonster("Ghost", 1, 20, 67, 243);
                                    owner.bB[2].loadMonster("Ghost", 1, 15, 157, 123);
                                    owner.bB[3].loadMonster("Ghost", 0, 15, 157, 243);
                                    break;

                                case 4:
                                    owner.bB[0].loadMonster("Ghost", 0, 10, 97, 243);
                                    owner.bB[1].loadMonster("Ghost", 1, 20, 127, 93);
                                    owner.bB[2].loadMonster("Ghost", 5, 15, 217, 183);
                                    break;
                                case 5:
                                    owner.bB[0].loadMonster("Ghost", 3, 10, 217, 153);
                                    owner.bB[1].loadMonster("Ghost", 3, 20, 367, 123);
                                    owner.bB[2].loadMonster("Ghost", 3, 15, 217, 33);
                                    owner.bB[3].loadMonster("Ghost", 3, 15, 33, 63);
                                    break;

                                case 6:
                                    owner.bB[0].loadMonster("Ghost", 3, 10, 67, 67);
                                    owner.bB[1].loadMonster("Ghost", 0, 20, 127, 67);
                                    owner.bB[2].loadMonster("Ghost", 3, 15, 247, 243);
                                    owner.bB[3].loadMonster("Ghost", 3, 15, 37, 243);
                                    break;
                                case 7:
                                    owner.bB[0].loadMonster("Ghost", 5, 10, 97, 110);
                                    break;
                                case 8:
                                    owner.bB[0].loadMonster("Ghost", 2, 10, 97, 93);

                                    break;
                                case 9:
                                    owner.bB[0].loadMonster("Ghost", 0, 10, 67, 63);
                                    owner.bB[1].loadMonster("Ghost", 1, 20, 247, 93);
                                    owner.bB[2].loadMonster("Ghost", 2, 15, 157, 213);

                                    break;
                                case 10:
                                    owner.bB[0].loadMonster("Ghost", 5, 10, 157, 163);
                                    owner.bB[1].loadMonster("Ghost", 1, 20, 97, 123);
                                    owner.bB[2].loadMonster("Ghost", 0, 15, 217, 123);
                                    owner.bB[3].loadMonster("Ghost", 2, 15, 157, 63);

                                    break;
                                case 11:
                                    owner.bB[0].loadMonster("Ghost", 4, 10, 37, 243);
                                    owner.bB[1].loadMonster("Ghost", 0, 20, 247, 363);
                                    owner.bB[2].loadMonster("Ghost", 2, 15, 307, 213);
                                    owner.bB[3].loadMonster("Ghost", 1, 15, 187, 123);
                                    owner.bB[4].loadMonster("Ghost", 4, 15, 67, 93);

                                    break;
                                case 12:
                                    owner.bB[0].loadMonster("Ghost", 5, 10, 187, 93);
                                    owner.bB[1].loadMonster("Ghost", 2, 20, 67, 33);

                                    break;
                                case 13:
                                    owner.bB[0].loadMonster("Ghost", 3, 10, 67, 363);
                                    owner.bB[1].loadMonster("Ghost", 4, 20, 97, 93);
                                    owner.bB[2].loadMonster("Ghost", 1, 15, 67, 183);
                                    owner.bB[3].loadMonster("Ghost", 2, 15, 187, 183);

                                    break;
                                case 14:
                                    owner.bB[0].loadMonster("Ghost", 0, 10, 127, 213);
                                    owner.bB[1].loadMonster("Ghost", 5, 20, 277, 33);
                                    owner.bB[2].loadMonster("Ghost", 2, 15, 187, 60);
                                    owner.bB[3].loadMonster("Ghost", 3, 15, 187, 187);
                                    owner.bB[4].loadMonster("Ghost", 4, 15, 37, 33);

                            }

                            //...Play
                            owner.try_(3);
                        } else {
                            owner.aZ.setReady(true);
                        }
                    }
                }
                break;

            case 8:
                // Case 8 acts only on the tick it is entered. owner.bm becomes 15 and owner.aS and
                // owner.bn become 0.
                if (owner.aO) {
                    //...Activate
                    owner.aO = false;
                    owner.aS = 0;
                    owner.bn = 0;
                    owner.bm = 15;
                }
                break;

            // Any value of owner.bq without a case lands here, including 1 from the opening count.
            // On the first tick the branch clears owner.aO and owner.aY and loads owner.aS with
            // 150. When owner.aS is 0 or below, it is reset to 0 and try_(0) is called.
            default:
                if (owner.aO) {
                    //...Activate
                    owner.aO = false;
                    owner.aY = false;
                    owner.aS = 150;
                    break;
                }
                if (owner.aS > 0) {
                    owner.aS--;
                    break;
                }
                owner.aS = 0;
                owner.try_(0);
                break;
        }//.. End Switch ..
        // repaint only requests a redraw. serviceRepaints then waits for pending repaints to be
        // processed, so this tick's changes are drawn before run returns and the next tick starts.
        owner.repaint();
        owner.serviceRepaints();
    }
}
