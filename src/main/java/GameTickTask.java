import java.util.TimerTask;

/**
 * Timer task that advances the state machine of game {@link GameCanvas} by one tick
 * and then repaints it.
 */
class GameTickTask extends TimerTask {
    /**
     * Set once in the constructor. Every tick reads and writes this object's fields.
     */
    private final GameCanvas owner;

    GameTickTask(GameCanvas owner) {
        this.owner = owner;
    }

    public void run() {
        // A java.util.Timer calls run on its own thread, once per period. GameCanvas.clock,
        // GameCanvas.inScene and GameCanvas.scene are reached through the class, so they are static
        // and shared. GameCanvas.clock serves both the counters for owner.state values -2 and -1
        // and the scene countdown, and each user sets it back to 0 when done, so the next user
        // starts from 0.
        switch (owner.state) {
            case -2:
                // Count ticks, then move on to state -1
                GameCanvas.clock++;
                // Starting from 0, the count exceeds 25 on the 26th tick, so this stage lasts 26
                // ticks before owner.state becomes -1.
                if (GameCanvas.clock > 25) {
                    GameCanvas.clock = 0;
                    owner.state = -1;
                }
                break;

            case -1:
                // Count ticks, then move on to state 1
                GameCanvas.clock++;
                // Starting from 0 this lasts 36 ticks. owner.state becomes 1, which has no case of
                // its own, so the default branch runs from the next tick on. owner.showTitle() is
                // called after owner.state is set.
                if (GameCanvas.clock > 35) {
                    GameCanvas.clock = 0;
                    owner.state = 1;
                    owner.showTitle();
                }
                break;

            case 2:
                // On the first tick in this case, the flags are cleared, owner.bn is set to 5,
                // owner.cursor to 0, and owner.newGame() is called. Nothing else runs on that tick.
                if (owner.entered) {
                    //...Activate State
                    owner.entered = false;
                    owner.aY = false;
                    owner.prepared = false;
                    owner.finished = false;
                    owner.bn = 5;
                    owner.cursor = 0;

                    owner.newGame();
                    break;
                }

                // Once owner.prepared is seen, the branch below sets owner.bn to 200, owner.delay
                // to 470 and owner.finished to true, which sends later ticks here. While
                // owner.delay is above 0, owner.bn is held at 1. When owner.delay is 0 or below,
                // owner.finished clears and setState(6) is called.
                if (owner.finished) {
                    if (owner.delay <= 0) {
                        owner.finished = false;
                        owner.setState(6);
                        break;
                    } else {
                        owner.bn = 1;
                        break;
                    }
                } else if (owner.prepared) {
                    owner.bn = 200;
                    owner.delay = 470;
                    owner.finished = true;
                }
                break;

            case 3:
                if (owner.entered) {
                    //...Activate State
                    owner.aY = false;
                    if (!owner.bossFight) {
                        owner.bossFight = false;
                        owner.won = false;
                    }
                    owner.delay = 10;
                    // Offsets from the player position. With owner.player.getX() at 100 the first
                    // is 88 - 100 = -12, and with owner.player.getY() at 60 the second is
                    // 89 - 60 = 29.
                    owner.targetX = 88 - owner.player.getX();
                    owner.targetY = 89 - owner.player.getY();

                    owner.view(owner.player.getDir(), owner.targetX, owner.targetY);
                    owner.entered = false;
                    owner.bc = true;
                    owner.fullScreen(true);
                    break;

                } else {
                    if (owner.delay > 0) {
                        owner.delay--;
                        break; //...wait
                    }
                }

                // These offsets are computed from the position before owner.player.step() moves the
                // player. The owner.view call after the if/else uses these values in both the play
                // and scene paths.
                owner.targetX = 88 - owner.player.getX();
                owner.targetY = 89 - owner.player.getY();

                // GameCanvas.inScene picks the path. When it is false, this tick runs input,
                // movement, collisions and triggers. When it is true, only the current scene step
                // plays, and no input or collision check runs until the scene ends.
                if (!GameCanvas.inScene) {
                    // Only one movement call runs per tick, and the order of the tests sets the
                    // precedence: owner.upKey first, owner.noKey last. If none of the five flags is
                    // set, no movement call is made, but owner.player.step() below still runs.
                    if (owner.upKey) {
                        owner.player.walkUp();
                    } else {
                        if (owner.downKey) {
                            owner.player.walkDown();
                        } else {
                            if (owner.leftKey) {
                                owner.player.walkLeft();
                            } else if (owner.rightKey) {
                                owner.player.walkRight();
                            } else if (owner.noKey) {
                                owner.player.stand();
                            }
                        }
                    }
                    owner.player.step();//..Update Position Player

                    //... collision detect
                    if (owner.player.getAct() != 10) {
                        if (owner.other != null) {
                            owner.other.think(owner.player.getX(), owner.player.getY());
                        }

                        // While owner.hurt is above 0, both the owner.monsters checks and the
                        // owner.movers updates are skipped, one tick per unit: hurt = 3 skips three
                        // ticks. The owner.other check above still runs during that time.
                        if (owner.hurt > 0) {
                            // don't check monster !!
                            owner.hurt--;
                        } else {
                            for (int i = 0; i < owner.monsters.length; i++) {
                                owner.monsters[i].think(owner.player.getX(), owner.player.getY());
                            }

                            // Entries whose isHidden() returns true are not updated this tick.
                            for (int i = 0; i < owner.movers.length; i++) {
                                if (!owner.movers[i].isHidden()) {
                                    owner.movers[i].step();//... Update Motion Sprite
                                }
                            }
                        }
                    }

                    owner.stopAtWalls();//.. Collision Map

                    // The cell is tested twice. If owner.world.useDoor returns anything but -1,
                    // setState(6) is called and no scene is looked up. Only when it returns -1 is
                    // owner.world.sceneAt asked for a scene number, where -1 means there is none.
                    int column = owner.player.getColumn();
                    int row = owner.player.getRow();
                    if (RoomMap.isPassage(RoomMap.getTile(column, row))) {
                        if (owner.world.useDoor(column, row) != -1) {
                            owner.setState(6);
                        } else {
                            GameCanvas.scene = owner.world.sceneAt(column, row);
                            if (GameCanvas.scene != -1) {
                                // Start the scripted scene for this spot
                                GameCanvas.startScene(GameCanvas.scene);
                                // Before the scene plays, owner.player.stop(false) and
                                // owner.setKeys with all arguments false are called. Case 6 makes
                                // the same calls when it places the player, except that its last
                                // argument to owner.setKeys is true.
                                owner.player.stop(false);
                                owner.setKeys(false, false, false, false, false);
                            }
                        }
                    }

                    // Case 90 or 91 of the scene switch arms this check by setting owner.bossFight
                    // true and owner.finished false when its dialogue ends. On success the check
                    // sets owner.finished and clears owner.bossFight, so it fires once per arming;
                    // until then the rest of the play path runs as normal. The
                    // player.getKind() == 21 side watches owner.monsters[1], which case 90 loads.
                    // The other side watches owner.other, which case 91 loads. The numbers 100 and
                    // 101 passed to GameCanvas.startScene match cases 100 and 101 of the scene
                    // switch.
                    if (owner.bossFight && !owner.finished) {
                        // Opponent is down or low on health
                        if (owner.player.getKind() == 21) {
                            if (owner.monsters[1].isDown() || owner.monsters[1].getHp() <= 30) {
                                RoomMap.setObject(-1, 4, 8);
                                World.openDoor(12, 2, 0);
                                GameCanvas.startScene(100);
                                owner.finished = true;
                                owner.bossFight = false;
                            }
                        } else {
                            if (owner.other.isDown() || owner.other.getHp() <= 30) {
                                RoomMap.setTile(54, 4, 7);
                                World.openDoor(12, 2, 0);
                                GameCanvas.startScene(101);
                                owner.finished = true;
                                owner.bossFight = false;
                            }
                        }
                    }
                    // owner.lives is decremented after every death, including the one that reaches
                    // setState(999). Worked example: starting from lives = 2, the first two deaths
                    // call setState(4) and leave 1 then 0; the third calls setState(999) and leaves
                    // -1.
                    if (owner.player.isDown()) {
                        //...Player Death
                        if (owner.lives == 0) //game over
                        {
                            owner.setState(999);
                        } else {
                            owner.setState(4);
                        }
                        owner.lives--;
                    }
                } else {
                    // Scripted scene: GameCanvas.clock counts down, each range plays one step
                    GameCanvas.clock--;

                    // Each scene is an else-if ladder tested from the top. A step runs on every
                    // tick while GameCanvas.clock lies between its own bound and the bound above
                    // it. For example, case 11's "> 949" step covers 979 down to 950, which is 30
                    // ticks of the same call. A bound one below the previous bound makes a step
                    // that runs on exactly one tick: in case 2, "> 959" after "> 960" fires only
                    // when GameCanvas.clock equals 960. That is where one-shot actions such as
                    // loading a slot sit. Moving one bound also moves the start of the next step,
                    // so retime neighbouring steps together.
                    switch (GameCanvas.scene) {
                        case 2:
                            // Several scenes branch on owner.player.getKind(). Cases 3, 5, 13 and
                            // 90 end on their first tick when it is not 21, and case 91 ends at
                            // once when it is 21. Cases 100, 101 and 110 compare it with 20
                            // instead.
                            if (owner.player.getKind() == 21) {
                                if (GameCanvas.clock > 960) {
                                    String s = "\u592a\u9ed1\u4e86";//---> Too dark.
                                    String s2 = "\u8fd9\u91cc\u6709\u4eba\u5417\uff1f";//---> is there someone?

                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 920) {
                                    String s = "\u6211\u9700\u8981\u4e00\u76cf\u706f";//---> I need a lamp
                                    String s2 = "\u53ef\u80fd...";//---> Maybe
                                    String s3 = "\u6211\u53ef\u80fd\u5728\u9644\u8fd1\u53ef\u4ee5\u627e\u5230\u5b83";//---> I may be able to find it nearby

                                    owner.player.say(new String[]{s, s2, s3}, 1);
                                } else {
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                }
                            } else {
                                if (GameCanvas.clock > 960) {
                                    String s = "....\u4ec0\u4e48\u4e1c\u897f...";//--> something...
                                    String s2 = "........\u662f\u8c01?.......";//--> ..? Who?

                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 959) {
                                    // Runs only when GameCanvas.clock equals 960, so the three
                                    // slots are loaded once rather than on every tick.
                                    owner.monsters[0].loadMonster("Ghost", 0, 10, 120, 30);
                                    owner.monsters[1].loadMonster("Ghost", 1, 20, 45, 93);
                                    owner.monsters[2].loadMonster("Ghost", 0, 15, 127, 300);
                                } else if (GameCanvas.clock > 920) {
                                    String s = "\u8fd9\u91cc\u6709\u592a\u591a\u7684\u8be1\u5f02\u4e86";//--> Too much strangeness here ..
                                    String s2 = "\u53ef\u80fd\u662f...";//--> Maybe ..

                                    owner.player.say(new String[]{s, s2}, 1);
                                } else {
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                }
                            }
                            break;
                        case 5:
                            if (owner.player.getKind() == 21) {
                                // Runs only while GameCanvas.clock is still above 999 after the
                                // decrement, that is, at the very top of the count.
                                if (GameCanvas.clock > 999) {
                                    owner.player.setAct(0);
                                    owner.other.load("XX", 20, owner.secondImage, 20, 24);
                                    owner.other.setPosition(120, 210);
                                } else if (GameCanvas.clock > 970) {
                                    owner.other.setDir(0);
                                    owner.other.setSpeed(1);
                                    owner.other.step();
                                } else if (GameCanvas.clock > 960) {
                                    owner.other.setPosition(0, 0);
                                } else if (GameCanvas.clock > 940) {
                                    String s = "\u5b83\u662f\u8c01\uff1f";//--> Who is it?
                                    String s2 = "\u662f\u4eba\u5417\uff1f";//--> Is it a person?
                                    String s3 = "\u6216\u8bb8\u5b83\u80fd\u5e2e\u52a9\u6211";//--> Maybe it can help me

                                    owner.player.say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 917) {
                                    owner.player.setDir(3);
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 892) {
                                    owner.player.setDir(0);
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 873) {
                                    String s = "\u4ed6\u73b0\u5728\u5728\u54ea?";//--> Where is he now ?
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 872) {
                                    owner.monsters[0].loadMonster("Ghost", 0, 10, 180, 110);
                                } else if (GameCanvas.clock > 866) {
                                    owner.player.setDir(3);
                                    owner.player.setAct(5);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 840) {
                                    String s = "\u4e0d\uff01\uff01\u53c8\u662f\u9b3c!?";//--> No!! A ghost again!?
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 829) {
                                    owner.monsters[0].setDir(2);
                                    owner.monsters[0].setSpeed(1);
                                    owner.monsters[0].step();
                                } else if (GameCanvas.clock > 828) {
                                    owner.other.load("XX", 20, owner.secondImage, 20, 24);
                                    owner.other.setMode(0);
                                    owner.other.setPosition(25, 110);
                                } else if (GameCanvas.clock > 809) {
                                    owner.other.setDir(3);
                                    owner.other.setSpeed(2);
                                    owner.other.step();
                                } else if (GameCanvas.clock > 799) {
                                    owner.other.setSpeed(3);
                                    owner.other.step();
                                } else if (GameCanvas.clock > 789) {
                                    owner.monsters[0].setAct(6);
                                    owner.monsters[0].step();
                                } else if (GameCanvas.clock > 779) {
                                    owner.monsters[0].setHidden(true);
                                } else if (GameCanvas.clock > 778) {
                                    owner.player.setAct(0);
                                } else if (GameCanvas.clock > 770) {
                                    owner.other.setDir(2);
                                    owner.other.step();
                                } else if (GameCanvas.clock > 750) {
                                    String s = "\u4f60\u662f\u8c01\uff1f";//--> Who are you?
                                    String s2 = "\u4e3a\u4ec0\u4e48\u4f60\u5728\u8fd9\uff1f";//--> Why are you here?
                                    owner.other.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 730) {
                                    String s = "\u6211\u53eb\u6728\u79cb\u6c34";//--> Tells her name
                                    String s2 = "\u6211\u662f\u6765\u8fd9\u907f\u96e8\u7684";//--> I came here to shelter from the rain

                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 680) {
                                    String s = "\u4ec0\u4e48\uff1f";//--> What?
                                    String s2 = "\u6211\u4e0d\u77e5\u9053\u4f60";//--> I don't know
                                    String s3 = "\u5728\u8bf4\u4ec0\u4e48";//--> what you are talking about
                                    String s4 = "\u8fd9\u91cc\u5bf9\u4f60\u4e0d\u5b89\u5168";//--> It's not safe here for you

                                    owner.other.say(new String[]{s, s2, s3, s4}, 1);
                                } else if (GameCanvas.clock > 630) {
                                    String s = "\u6211\u60f3\u79bb\u5f00\u8fd9";//--> I want to leave here
                                    String s2 = "\u5c3d\u7ba1\u6709\u8bb8\u591a\u95e8\u4f46\u90fd\u9501\u4e0a\u4e86";//--> There are many doors but all are locked

                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 600) {
                                    String s = "\u6211\u77e5\u9053";//--> I know
                                    String s2 = "\u5728\u623f\u5b50\u91cc\u9762";//--> inside the house
                                    String s3 = "\u6709\u53e4\u602a\u7684\u4e1c\u897f";//--> there is something strange
                                    owner.other.say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 580) {
                                    owner.other.setDir(3);
                                    owner.other.setSpeed(1);
                                    owner.other.step();
                                } else if (GameCanvas.clock > 560) {
                                    owner.other.setDir(0);
                                    owner.other.setSpeed(1);
                                    owner.other.step();
                                } else if (GameCanvas.clock > 557) {
                                    owner.other.setDir(1);
                                    owner.other.step();
                                } else if (GameCanvas.clock > 537) {
                                    owner.player.setDir(3);
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 527) {
                                    owner.player.setDir(0);
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 507) {
                                    String s = "\u5728\u8fd9\u7b49\u6211";//--> Wait for me here
                                    String s2 = "\u6211\u9a6c\u4e0a\u56de\u6765";//--> I'll be right back
                                    owner.other.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 487) {
                                    owner.other.setDir(1);
                                    owner.other.setSpeed(1);
                                    owner.other.step();
                                } else if (GameCanvas.clock > 467) {
                                    String s = "\u7b49\u6211";//--> Wait for me
                                    String s2 = "....";
                                    owner.player.setDir(1);
                                    owner.player.say(new String[]{s, s2}, 1);
                                    owner.other.setDir(2);
                                    owner.other.setSpeed(1);
                                    owner.other.step();
                                } else if (GameCanvas.clock > 446) {
                                    owner.other.setPosition(-100, -100);
                                } else {
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                }
                            } else {
                                // Only the player.getKind() == 21 side has a script; this side ends
                                // on the first tick.
                                GameCanvas.clock = 0;
                                owner.world.setPlayed(GameCanvas.scene);
                            }
                            break;
                        case 3:
                            if (owner.player.getKind() == 21) {
                                if (GameCanvas.clock > 990) {
                                    owner.player.step();
                                } else if (GameCanvas.clock > 970) {
                                    String s = "!!?.. \u8fd9\u662f\u4ec0\u4e48\uff1f";//--> What is this?
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 950) {
                                    owner.player.setDir(1);
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 949) {
                                    owner.player.setDir(0);
                                    owner.player.setAct(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 948) {
                                    owner.player.setAct(0);
                                } else if (GameCanvas.clock > 946) {
                                    owner.monsters[0].loadMonster("Ghost", 0, 10, 120, 30);
                                    owner.monsters[1].loadMonster("Ghost", 1, 20, 45, 93);
                                    owner.monsters[2].loadMonster("Ghost", 0, 15, 127, 213);
                                } else if (GameCanvas.clock > 920) {
                                    String s = "\u8fd9\u5c06\u53d1\u751f\u4ec0\u4e48\uff1f";//--> What will happen?
                                    String s2 = "\u6211\u80fd\u76f8\u4fe1";//--> I can believe
                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 900) {
                                    String s = "\u8fc7...\u6765...";//--> Come here ..
                                    String s2 = "\u54c8\u54c8...";//--> Ha ha ..
                                    owner.monsters[0].say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 880) {
                                    String s = "\u662f\u4e00\u76cf\u706f\uff01\uff01";//--> A lamp!!
                                    String s2 = "\u6211\u4e0d\u5f97\u4e0d\u7528\u5b83\u4e86";// I have to use it
                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 860) {
                                    owner.player.setSpeed(3);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 830) {
                                    owner.monsters[0].setDir(0);
                                    owner.monsters[0].setSpeed(2);
                                    owner.monsters[0].step();
                                } else {
                                    owner.world.setPlayed(GameCanvas.scene);
                                    GameCanvas.clock = 0;
                                }
                            } else {
                                GameCanvas.clock = 0;
                                owner.world.setPlayed(GameCanvas.scene);
                            }
                            break;
                        case 11:
                            if (owner.player.getKind() == 21) {
                                if (GameCanvas.clock > 999) {
                                    owner.monsters[0].setHp(0);
                                } else if (GameCanvas.clock > 979) {
                                    String s = "\u6551...\u547d";// Help
                                    owner.monsters[0].say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 949) {
                                    String s = "\u90a3\u662f\u4ec0\u4e48?";// What is that?
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 919) {
                                    String s = "\u653e\u5f00\u6211\u4eec";// Let us go
                                    owner.monsters[0].say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 889) {
                                    String s = "\u58f0\u97f3\u6765\u81ea\u67af\u4e95";// The voice comes from the dry well
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 859) {
                                    String s = "\u7075\u9b42\u7c89\u672b";// Soul powder
                                    owner.monsters[0].say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 829) {
                                    String s = "\u7075\u9b42\u7c89\u672b";// Soul powder
                                    String s2 = "\u6211\u80fd\u7528\u5b83\u5417\uff1f";// Can I use it ?
                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 799) {
                                    String s = "\u6551...\u547d";
                                    owner.monsters[0].say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 789) {
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 788) {
                                    owner.player.take(7);
                                } else if (GameCanvas.clock > 768) {
                                    String s = "[\u6295\u4e0b\u7075\u9b42\u7c89\u672b]";// [Drop the soul powder]
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 766) {
                                    owner.monsters[0].loadMonster("XX", 6, 15, 123, 253);
                                    owner.monsters[0].setFriendly(1);
                                } else if (GameCanvas.clock > 737) {
                                    String s = "...\u79bb\u5f00\u8fd9";// Leave here
                                    owner.monsters[0].say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 707) {
                                    String s = "\u5982\u679c\u5b83\u6293\u5230\u4f60";// If it catches you
                                    String s2 = "...";
                                    String s3 = "\u6211\u62c5\u5fc3\u4f60";// I'm worried about you
                                    owner.monsters[0].say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 706) {
                                    owner.monsters[0].setHidden(true);
                                } else if (GameCanvas.clock <= 696) {
                                    if (GameCanvas.clock > 656) {
                                        String s = "\u8c01\u662f\uff1f";// Who is it?
                                        String s2 = "\u5b83\u8bf4'\u6211'";// It says 'I'
                                        String s3 = "\u8fd9\u4e00\u5b9a\u6709\u5176\u4ed6\u7684\u8be1\u5f02";// There must be something else strange
                                        String s4 = "\u4e00\u5b9a\u5728\u8fd9";// it must be here
                                        owner.player.say(new String[]{s, s2, s3, s4}, 1);
                                    } else {
                                        GameCanvas.clock = 0;
                                        owner.world.setPlayed(GameCanvas.scene);
                                    }
                                }
                            } else {
                                if (GameCanvas.clock > 970) {
                                    String s = "\u6211\u611f\u89c9\u5230\u4e86";// I feel it
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 960) {
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 959) {
                                    owner.player.take(7);
                                } else if (GameCanvas.clock > 929) {
                                    String s = "[\u6295\u4e0b\u7075\u9b42\u7c89\u672b]";
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 928) {
                                    owner.monsters[0].loadMonster("Dad", 6, 15, 123, 253);
                                    owner.monsters[0].setFriendly(1);
                                } else if (GameCanvas.clock > 868) {
                                    String s = "\u8c22\u8c22";//thank you
                                    owner.monsters[0].say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 858) {
                                    owner.monsters[0].setHidden(true);
                                } else if (GameCanvas.clock > 800) {
                                    String s = "\u5815\u843d\u7684\u7cbe\u7075";//A fallen spirit
                                    String s2 = "\u6216\u8005\u66fe\u7ecf\u662f\u4e2a\u9b54\u9b3c";//Or once a devil
                                    String s3 = "\u6216\u8005\u662f\u4e2a\u9677\u9631\uff1f";//Or is it a trap?
                                    owner.player.say(new String[]{s, s2, s3}, 1);
                                } else {
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                }
                            }
                            break;
                        case 12:
                            if (owner.player.getKind() == 21) {
                                if (GameCanvas.clock > 999) {
                                    owner.monsters[0].setHp(0);
                                } else if (GameCanvas.clock > 969) {
                                    String s = ".....";
                                    owner.monsters[0].say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 939) {
                                    String s = "!!!";
                                    String s2 = "\u53e6\u4e00\u4e2a\u7cbe\u7075";//--> Another spirit
                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 930) {
                                    owner.player.setDir(0);
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 928) {
                                    owner.player.take(8);
                                } else if (GameCanvas.clock > 898) {
                                    String s = "[\u6295\u4e0b\u7075\u9b42\u7c89\u672b]";
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 897) {
                                    owner.monsters[0].loadMonster("XX", 6, 15, 243, 3);
                                    owner.monsters[0].setFriendly(1);
                                } else if (GameCanvas.clock > 868) {
                                    String s = "\u8c22\u8c22XX";// Thanks XX
                                    owner.monsters[0].say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 838) {
                                    String s = "\u4e0d\u5ba2\u6c14";// You're welcome
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 808) {
                                    owner.monsters[0].setHidden(true);
                                } else {
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                }
                            } else {
                                if (GameCanvas.clock > 999) {
                                    owner.monsters[0].setHp(0);
                                } else if (GameCanvas.clock > 969) {
                                    String s = "\u8fd9\u91cc\u53ef\u80fd\u6709\u53e6\u4e00\u4e2a\u4e95";// There may be another well here
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 960) {
                                    owner.player.setDir(0);
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 959) {
                                    owner.player.take(8);
                                } else if (GameCanvas.clock > 929) {
                                    String s = "[\u6295\u4e0b\u7075\u9b42\u7c89\u672b]";
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 900) {
                                    owner.monsters[0].loadMonster("Dad", 6, 15, 243, 3);
                                    owner.monsters[0].setFriendly(1);
                                    String s = "\u8c22\u8c22";//Thanks
                                    owner.monsters[0].say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 880) {
                                    String s = "\u5ba2\u6c14\u4e86";// You're welcome
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 850) {
                                    owner.monsters[0].setHidden(true);
                                } else {
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                }
                            }
                            break;
                        case 13:
                            if (owner.player.getKind() == 21) {
                                if (GameCanvas.clock > 999) {
                                    owner.other.load("Kaida", 20, owner.secondImage, 20, 24);
                                    owner.other.setPosition(157, 97);
                                } else if (GameCanvas.clock > 985) {
                                    owner.other.setDir(1);
                                    owner.other.setSpeed(1);
                                    owner.other.step();
                                } else if (GameCanvas.clock > 980) {
                                    owner.other.setAct(0);
                                    String s = "\u53f6\u7b11\u98ce!!";// Calls out a name
                                    owner.other.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 970) {
                                    owner.player.setDir(0);
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 940) {
                                    String s = "\u79cb\u6c34,\u975e\u5e38\u9ad8\u5174\u53c8\u89c1\u5230\u4f60";// Very glad to see you again
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 910) {
                                    String s = "\u6211\u53bb\u8fc7\u90a3\u4e2a\u623f\u95f4\u627e\u8fc7\u4f60";// I went to that room looking for you
                                    owner.other.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 880) {
                                    String s = "\u4f46\u662f\u6211\u6ca1\u627e\u5230";// But I couldn't find you
                                    owner.other.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 850) {
                                    String s = "\u5bf9\u4e0d\u8d77\uff0c\u6211\u6ca1\u542c\u4f60\u7684";// Sorry, I didn't listen to you
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 820) {
                                    String s = "\u597d\u7684";// OK
                                    String s2 = "\u6ca1\u5173\u7cfb";// Never mind
                                    String s3 = "\u4f60\u5728\u8fd9\u505a\u4ec0\u4e48\uff1f";// What are you doing here ?
                                    owner.other.say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 790) {
                                    String s = "\u6211\u77e5\u9053\u8fd9\u4e00\u5207";// I know the reason
                                    String s2 = "\u7684\u539f\u56e0\u4e86";// for all of this
                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 760) {
                                    String s = "\u4f46\u6211\u4e0d\u6562\u786e\u5b9a";// But I'm not sure
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 730) {
                                    String s = "\u6211\u8981\u81ea\u5df1\u627e\u5230\u7b54\u6848";// I must find the answer myself
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 700) {
                                    String s = "...";
                                    String s2 = "\u6211\u61c2";// I understand
                                    String s3 = "\u6211\u4e0d\u4f1a\u963b\u6b62\u4f60";// I won't stop you
                                    owner.other.say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 670) {
                                    String s = "\u591a\u591a\u4fdd\u91cd";// Take good care
                                    owner.other.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 640) {
                                    String s = "\u5982\u679c\u9047\u5230\u5371\u9669";// If you meet danger
                                    String s2 = "\u9a6c\u4e0a\u8dd1";// run at once
                                    owner.other.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 610) {
                                    String s = "\u8c22\u8c22\u4f60\u7684\u5e2e\u52a9";// Thank you for your help
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 590) {
                                    String s = "\u987a\u4fbf\u8bf4\u4e00\u4e0b";// By the way
                                    String s2 = "\u6211\u53d1\u73b0";// I found
                                    String s3 = "\u4f60\u53ef\u80fd\u4f1a\u7528\u5230\u8fd9\u4e2a";// You may need this
                                    owner.other.say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 589) {
                                    // Runs only when GameCanvas.clock equals 590, so
                                    // owner.player.give(4) is called once.
                                    owner.player.give(4);
                                } else if (GameCanvas.clock > 570) {
                                    owner.player.setAct(10);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 550) {
                                    owner.player.setAct(0);
                                    String s = "[\u5f97\u5230\u6b62\u8840\u8349]";// [Got a healing herb]
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 530) {
                                    String s = "\u81ea\u5df1\u591a\u52a0\u5c0f\u5fc3";// Take care of yourself
                                    String s2 = "\u4e00\u4f1a\u89c1";// See you later
                                    owner.other.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 500) {
                                    owner.player.setAct(0);
                                    String s = "\u4f60\u4e5f\u662f,\u597d\u8fd0!";// You too, good luck!
                                    owner.player.say(new String[]{s}, 1);
                                    owner.other.setAct(0);
                                } else if (GameCanvas.clock > 490) {
                                    owner.other.setDir(0);
                                    owner.other.setSpeed(2);
                                    owner.other.step();
                                } else if (GameCanvas.clock > 489) {
                                    owner.other.setAct(0);
                                    owner.other.setHidden(true);
                                    owner.other.setPosition(-300, -300);
                                } else {
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                }
                            } else {
                                GameCanvas.clock = 0;
                                owner.world.setPlayed(GameCanvas.scene);
                            }
                            break;

                        case 14:
                            if (owner.player.getKind() == 21) {
                                if (GameCanvas.clock > 999) {
                                    owner.monsters[0].setHp(0);
                                } else if (GameCanvas.clock > 969) {
                                    String s = "\u6211\u975e\u5e38\u786e\u5b9a";// I'm very sure
                                    String s2 = "\u6709\u4e00\u4e2a\u7cbe\u7075";// there is a spirit
                                    String s3 = "\u751f\u6d3b\u5728\u4e95\u91cc";// living in the well
                                    owner.player.say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 940) {
                                    owner.player.setDir(0);
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 939) {
                                    owner.player.take(9);
                                } else if (GameCanvas.clock > 910) {
                                    String s = "[\u6295\u4e0b\u7075\u9b42\u7c89\u672b]"; // [Drop the soul powder]
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 885) {
                                    owner.monsters[0].loadMonster("Dad", 6, 15, 157, 75);
                                    owner.monsters[0].setFriendly(1);
                                    String s = "\u53f6\u7b11\u98ce";// Calls out a name
                                    owner.monsters[0].say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 860) {
                                    String s = "\u4f60!!?";// You
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 830) {
                                    String s = "\u975e\u5e38\u9ad8\u5174\u91cd\u9022";// very happy to meet again
                                    owner.monsters[0].say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 800) {
                                    String s = "\u6211\u4eec\u88ab\u56da\u4e95\u4e2d";// We were trapped in the well
                                    String s2 = "\u8c22\u8c22\u4f60";// Thank you
                                    String s3 = "\u8ba9\u6211\u4eec\u81ea\u7531\u4e86";// for setting us free
                                    owner.monsters[0].say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 799) {
                                    owner.other.load("XX", 22, "/boss01.png", 20, 24);
                                    owner.other.setPosition(200, 97);
                                } else if (GameCanvas.clock > 720) {
                                    owner.player.setDir(3);
                                    owner.player.setAct(0);
                                    // Within 799 down to 721, owner.other.setSpeed(8) runs for the
                                    // first 14 ticks (799 to 786). From 785 on, owner.other is
                                    // stopped, turned with setDir(2) and put back at 200, 97.
                                    // owner.other.step() and the dialogue run on every tick of the
                                    // range.
                                    if (GameCanvas.clock > 785) {
                                        owner.other.setSpeed(8);
                                    } else {
                                        owner.other.setAct(0);
                                        owner.other.setDir(2);
                                        owner.other.setPosition(200, 97);
                                    }
                                    owner.other.step();
                                    String s = "\u6b22\u8fce\u4f60\u6765";// Welcome
                                    String s2 = "\u4f60\u7684\u670b\u53cb";// Your friend
                                    String s3 = "\u5728\u8fd9\u7b49\u4f60\u597d\u4e45\u4e86";// has waited here for you a long time
                                    String s4 = "\u73b0\u5728\u4f60\u6765\u4e86";  // Now you have come
                                    String s5 = "\u53ef\u4ee5\u5b8c\u6210\u8ba1\u5212\u4e86"; // The plan can be completed
                                    owner.other.say(new String[]{s, s2, s3, s4, s5}, 1);
                                } else if (GameCanvas.clock > 640) {
                                    owner.monsters[0].setHidden(true);
                                    String s = "\u505c\u4e0b";// Stop
                                    String s2 = "\u4f60\u548c\u8c01?";// You and who?
                                    String s3 = "\u5e72\u561b\uff1f";// What for?
                                    owner.player.say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 600) {
                                    owner.player.setSpeed(2);
                                    String s = "\u4e0d\uff01\uff01\u90a3\u4e0d\u884c";// No!! That won't do
                                    owner.player.say(new String[]{s}, 1);
                                    // Within 640 down to 601, owner.player.step() runs only for 640
                                    // to 635 (6 ticks). owner.other.setSpeed(8) runs for 640 to 621
                                    // (20 ticks), and after that owner.other is moved to -100,
                                    // -100.
                                    if (GameCanvas.clock > 634) {
                                        owner.player.step();
                                    }
                                    if (GameCanvas.clock > 620) {
                                        owner.other.setSpeed(8);
                                    } else {
                                        owner.other.setPosition(-100, -100);
                                    }
                                    owner.other.step();

                                } else if (GameCanvas.clock > 570) {
                                    String s = "[\u79d8\u5bc6\u4e4b\u95e8\u6253\u5f00]";// The secret door is open
                                    owner.player.say(new String[]{s}, 1);
                                } else {
                                    // The two branches of this scene end differently. This one
                                    // calls World.openDoor(12, 6, 2) after owner.world.setPlayed;
                                    // the other calls World.openDoor(1, 2, 5).
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                    World.openDoor(12, 6, 2);
                                }
                            } else {
                                if (GameCanvas.clock > 970) {
                                    String s = "\u53e6\u4e00\u4e2a\u7cbe\u7075?";// Another spirit?
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 940) {
                                    owner.player.setDir(0);
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 939) {
                                    owner.player.take(9);
                                } else if (GameCanvas.clock > 919) {
                                    String s = "[\u6295\u4e0b\u7075\u9b42\u7c89\u672b]";// [Drop the soul powder]
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 918) {
                                    owner.monsters[0].loadMonster("XX", 6, 15, 157, 75);
                                    owner.monsters[0].setFriendly(1);
                                    owner.other.load("XX", 22, "/boss01.png", 20, 24);
                                    owner.other.setPosition(200, 97);
                                } else if (GameCanvas.clock > 888) {
                                    owner.other.setSpeed(8);
                                    owner.other.step();
                                    owner.player.setDir(3);
                                    String s = "\u4f60\uff1f\uff1f";//You??
                                    String s2 = "\u6211\u627e\u4e86\u4f60\u597d\u957f\u65f6\u95f4\u4e86";// I've looked for you a long time
                                    String s3 = "\u4f60...";// you
                                    owner.player.say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 850) {
                                    owner.other.setAct(0);
                                    owner.other.setDir(2);
                                    owner.other.setPosition(200, 97);
                                    String s = "\u4f60\u5728\u5e72\u561b\uff1f"; // What are you doing?
                                    String s2 = "\u4f60\u4e3a\u4ec0\u4e48\u88c5\u9b3c\uff1f"; // Why are you pretending to be a ghost?
                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 750) {
                                    String s = "\u54c8..\u54c8.."; // Hah .. Hah ..
                                    String s2 = " \u4f60\u5df2\u7ecf\u77e5\u9053\u4e86?"; // You already know?
                                    String s3 = "\u521a\u624d\u6765\u7684\u90a3\u4e2a\u5973\u5b69"; // The girl who just came
                                    String s4 = "\u5c06\u5b8c\u6210\u6211\u7684\u8eaf\u4f53"; // Will complete my body
                                    String s5 = "\u6211\u5c06\u83b7\u5f97\u6c38\u751f"; // I will gain eternal life
                                    owner.other.say(new String[]{s, s2, s3, s4, s5}, 1);
                                } else if (GameCanvas.clock > 700) {
                                    String s = "\u5973\u5b69\uff1f"; //Girl?
                                    String s2 = "\u4e0d\uff0c\u6211\u4e0d\u5141\u8bb8\u4f60\u8fd9\u6837\u4f5c"; // No, I won't allow you to do this
                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 650) {
                                    owner.monsters[0].setHidden(true);
                                    String s = "\u592a\u665a\u4e86"; // too late
                                    String s2 = "\u6211\u7684\u4f19\u8ba1,\u54c8..\u54c8"; // my friend, hah .. hah ..
                                    // Within 700 down to 651, owner.other.setSpeed(8) runs for 700
                                    // to 696 (5 ticks). For the rest of the range owner.other is
                                    // moved to -100, -100.
                                    if (GameCanvas.clock > 695) {
                                        owner.other.setSpeed(8);
                                    } else {
                                        owner.other.setPosition(-100, -100);
                                    }
                                    owner.other.say(new String[]{s, s2}, 1);
                                    owner.other.step();
                                } else if (GameCanvas.clock > 610) {
                                    String s = "\u6211\u4e0d\u5f97\u4e0d\u5236\u6b62\u4ed6"; // I must stop him
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 580) {
                                    String s = "[\u795e\u79d8\u4e4b\u95e8\u6253\u5f00]"; // The mysterious door is open
                                    owner.player.say(new String[]{s}, 1);
                                } else {
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                    World.openDoor(1, 2, 5);
                                }
                            }
                            break;

                        case 30:
                            // Nothing runs while GameCanvas.clock is above 960, so this scene opens
                            // with an idle stretch before the first line.
                            if (GameCanvas.clock <= 960) {
                                if (GameCanvas.clock > 820) {
                                    owner.player.setAct(0);
                                    String s = "\u623f\u5b50\u81ea\u4ece\u8fd9\u4e2a\u4eba"; // Since this man
                                    String s2 = "\u548c\u4ed6\u5f97\u602a\u7269\u6765\u5230"; // and his monster came
                                    String s3 = "\u5c31\u88ab\u8bc5\u5492\u4e86"; // the house has been cursed
                                    String s4 = "\u6ca1\u4eba\u80fd\u963b\u6b62\u4ed6"; // no one can stop him
                                    owner.player.say(new String[]{s, s2, s3, s4}, 1);
                                } else if (GameCanvas.clock > 750) {
                                    String s = "\u6211\u4e0d\u80fd\u7ed9\u4f60\u4efb\u4f55\u5e2e\u52a9"; // I can not give you any help
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 630) {
                                    String s = "\u5373\u4f7f\u6211\u4e5e\u6c42"; // Even if I beg
                                    String s2 = "\u6211\u4e5f\u65e0\u6cd5\u6551\u4f60"; // I can't save you
                                    owner.player.say(new String[]{s, s2}, 1);
                                } else {
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                }
                            }
                            break;
                        case 31:
                            // As in case 30, ticks above 960 do nothing.
                            if (GameCanvas.clock <= 960) {
                                if (GameCanvas.clock > 930) {
                                    String s = "\u53e6\u4e00\u4e2a \u4eba!?"; // Another person !?
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 910) {
                                    String s = ".....";
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 870) {
                                    String s = ".....";
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 790) {
                                    String s = "\u6211\u6210\u529f\u9003\u8131"; // I escaped successfully
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 730) {
                                    String s = "\"\u6211\u4e0d\u77e5\u9053\u4ed6\u4eec\u7684\u547d\u8fd0"; // I do not know their fate
                                    String s2 = "\u6216\u8bb8\u8001\u5929\u80fd\u5e2e\u52a9\u4ed6\u4eec\""; // Perhaps heaven can help them
                                    owner.player.say(new String[]{s, s2}, 1);
                                } else {
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                }
                            }
                            break;
                        case 90:
                            if (owner.player.getKind() == 21) {
                                if (GameCanvas.clock > 981) {
                                    owner.player.setDir(0);
                                    owner.player.setSpeed(1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 970) {
                                    String s = "\u6211\u8fd9\u662f\u5728\u54ea?"; // Where am I?
                                    owner.player.say(new String[]{s}, 1);
                                    owner.player.setDir(1);
                                    owner.player.setAct(0);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 969) {
                                    // Runs only when GameCanvas.clock equals 970, so the call and
                                    // the slot load happen once.
                                    RoomMap.setObject(19, 4, 8);
                                    owner.monsters[0].loadMonster("XX", 23, 300, 120, 185);
                                } else if (GameCanvas.clock > 956) {
                                    String s = "!!!";
                                    owner.player.say(new String[]{s}, 1);
                                    owner.player.setDir(1);
                                    owner.player.setAct(5);
                                } else if (GameCanvas.clock > 955) {
                                    owner.player.setAct(0);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 948) {
                                    owner.player.setDir(0);
                                    owner.player.setSpeed(2);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 918) {
                                    owner.player.setDir(1);
                                    owner.player.setAct(0);
                                    owner.monsters[0].setDir(0);
                                    owner.monsters[0].setSpeed(1);
                                    owner.monsters[0].step();
                                    String s = "\u6700\u540e...."; // At last ....
                                    String s2 = "\u4f60\u73b0\u5728\u5728\u8fd9!"; // You're here now!
                                    String s3 = "\u6211\u7b49\u4f60\u597d\u957f\u65f6\u95f4\u4e86"; // I waited for you a long time
                                    owner.monsters[0].say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 878) {
                                    String s = "\u6211\u5c06\u81ea\u7531\u4e86!"; // I will be free!
                                    String s2 = "\u73b0\u5728!!"; // Now!
                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 808) {
                                    String s = "\u54c8\u54c8\u54c8...";// Ha ha ha ..
                                    String s2 = "\u4f60\u4ee5\u4e3a\u4f60\u662f\u8c01?"; // Who do you think you are?
                                    String s3 = "\u4f60\u600e\u4e48\u6562\u8fd9\u6837\u547d\u4ee4\u6211?"; // how dare you order me?
                                    String s4 = "\u6211\u7b49\u4e86\u4f60\u5341\u4e94\u5e74.."; // I waited for you fifteen years ..
                                    String s5 = "\u73b0\u5728\u4f60\u5c31\u5728\u8fd9"; // Now you are here
                                    String s6 = "\u6211\u7ec8\u4e8e\u5b9e\u73b0\u6211\u7684\u613f\u671b\u4e86!"; // I finally realized my wish!
                                    owner.monsters[0].say(new String[]{s, s2, s3, s4, s5, s6}, 1);
                                } else if (GameCanvas.clock > 778) {
                                    String s = "\u4e8b\u60c5\u5e76\u975e\u4f60\u60f3\u7684\u90a3\u6837!"; // It's not what you think!
                                    owner.player.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 710) {
                                    String s = "\u4f60\u4ee5\u4e3a\u4ed6\u80fd"; // You think he can
                                    String s2 = "\u6253\u8d25\u6211, \u4f60\u8fd9\u4e2a\u53ef\u601c\u7684"; // Defeat me, you poor
                                    String s3 = "\u5973\u5b69?"; // Girl?
                                    String s4 = "\u597d, \u597d.."; // Good, good ..
                                    owner.monsters[0].say(new String[]{s, s2, s3, s4}, 1);
                                } else if (GameCanvas.clock > 670) {
                                    String s = "\u554a.."; // ah ..
                                    String s2 = "\u8bf7\u8d50\u4e88\u6211\u529b\u91cf\u5427!"; // Please give me the strength!
                                    owner.player.say(new String[]{s, s2}, 1);
                                } else {
                                    // These slots are loaded on the tick after the last line of
                                    // dialogue, together with owner.bossFight = true and
                                    // owner.finished = false. Those two flags enable the check in
                                    // the play path on the next tick. owner.monsters must hold at
                                    // least four entries here.
                                    owner.monsters[1].loadMonster("Boss02", 24, 501, 93, 20);
                                    owner.monsters[2].loadMonster("Left Hand", 25, 250, 90, 150);
                                    owner.monsters[3].loadMonster("Right Hand", 26, 250, 166, 150);
                                    owner.bossFight = true;
                                    owner.finished = false;
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                }
                            } else {
                                GameCanvas.clock = 0;
                                owner.world.setPlayed(GameCanvas.scene);
                            }
                            break;
                        case 91:
                            if (owner.player.getKind() == 21) {
                                // Nothing plays when owner.player.getKind() is 21; the scene ends
                                // on its first tick.
                                GameCanvas.clock = 0;
                                owner.world.setPlayed(GameCanvas.scene);
                            } else {
                                if (GameCanvas.clock > 990) {
                                    owner.player.setDir(0);
                                    owner.player.setSpeed(2);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 979) {
                                    owner.player.setAct(0);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 978) {
                                    RoomMap.setTile(53, 4, 7);
                                } else if (GameCanvas.clock > 970) {
                                    owner.player.setDir(1);
                                    String s = "!!!";
                                    owner.player.say(new String[]{s}, 1);
                                    owner.player.step();
                                } else if (GameCanvas.clock > 969) {
                                    owner.other.load("XX", 22, "/boss01.png", 531, 24);
                                    owner.other.setMode(2);
                                    owner.other.setPace(2);
                                    owner.other.setPosition(127, 17);
                                } else if (GameCanvas.clock > 950) {
                                    owner.other.setDir(1);
                                    owner.other.setSpeed(1);
                                    owner.other.step();
                                    owner.player.setDir(0);
                                    String s = "\u6211\u7684\u5b69\u5b50";//My child.
                                    owner.other.say(new String[]{s}, 1);
                                } else if (GameCanvas.clock > 900) {
                                    String s = "\u4f60\u5e76\u975e\u90a3\u4e48\u90aa\u6076";//You are not so evil
                                    String s2 = "\u8ddf\u7d27\u6211";//Stay close to me
                                    String s3 = "\u6211\u975e\u5e38\u6b22\u8fce\u4f60";//You are very welcome
                                    owner.other.say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 800) {
                                    String s = "\u505c!!!";//Stop!
                                    String s2 = "\u4e0d\u8981\u90a3\u6837\u4f5c!";//Do not do it.
                                    owner.player.say(new String[]{s, s2}, 1);
                                } else if (GameCanvas.clock > 760) {
                                    String s = "\u4ec0\u4e48!?";//What !?
                                    String s2 = "\u4f60\u4ee5\u4e3a";//You think
                                    String s3 = "\u4f60\u80fd\u963b\u6b62\u6211??";//You can stop me ??
                                    owner.other.say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 720) {
                                    String s = ".....";
                                    String s2 = "\u6211\u5c06\u963b\u6b62\u4f60\u8fd9\u6837\u4f5c";//I'll stop you doing this
                                    String s3 = "\u6b64\u7c7b\u7684\u4e8b\u60c5\u518d\u6b21\u53d1\u751f";//and such things happening again
                                    owner.player.say(new String[]{s, s2, s3}, 1);
                                } else if (GameCanvas.clock > 670) {
                                    String s = "\u52c7\u6562\u70b9\u6211\u7684\u5b69\u5b50";//Be brave, my child
                                    String s2 = "\u65e2\u7136\u8fd9\u4e2a\u65f6\u5019, ";//Since it has come to this
                                    String s3 = "\u8ba9\u6211\u770b\u770b\u4f60\u62ff\u4e86\u4ec0\u4e48";//Let me see what you have got
                                    String s4 = "\u54c8\u54c8\u54c8";//Ha ha ha
                                    owner.other.say(new String[]{s, s2, s3, s4}, 1);
                                } else {
                                    // As at the end of case 90, this arms the check in the play
                                    // path. Here the watched object is owner.other, which was
                                    // loaded on the one-tick step at 970.
                                    owner.bossFight = true;
                                    owner.finished = false;
                                    GameCanvas.clock = 0;
                                    owner.world.setPlayed(GameCanvas.scene);
                                }
                            }
                            break;

                        case 98:
                            if (GameCanvas.clock > 960) {
                                String s = "[\u4e00\u6247\u6697\u95e8\u6084\u7136\u6253\u5f00.]";// [A hidden door quietly opens.]
                                owner.player.say(new String[]{s}, 1);
                            } else {
                                GameCanvas.clock = 0;
                                owner.world.setPlayed(GameCanvas.scene);
                            }
                            break;

                        case 99:
                            if (owner.player.getKind() == 21) {
                                // This scene has no timed steps and ends on its first tick either
                                // way. World.setTile(1, 5, 1, 7) is called only when
                                // owner.player.getKind() is 21.
                                World.setTile(1, 5, 1, 7);
                                GameCanvas.clock = 0;
                                owner.world.setPlayed(GameCanvas.scene);
                            } else {
                                GameCanvas.clock = 0;
                                owner.world.setPlayed(GameCanvas.scene);
                            }
                            break;
                        case 100:
                        case 101:
                            if (GameCanvas.clock > 999) {
                                // Cases 100 and 101 share one script. The speaker is picked by
                                // owner.player.getKind() == 20: owner.other when it is 20,
                                // owner.monsters[0] otherwise. This first step runs only while
                                // GameCanvas.clock is above 999.
                                if (owner.player.getKind() == 20) {
                                    owner.other.load("Zeus", 22, "/boss01.png", 1, 24);
                                } else {
                                    owner.monsters[0].loadMonster("Boss02", 24, 1, 93, 20);
                                }
                            } else if (GameCanvas.clock > 960) {
                                String s = "\u54c8\u54c8....";// Ha ha ....
                                String s2 = "\u8fd9\u4e00\u70b9\u90fd\u4e0d";// This is not at all
                                if (owner.player.getKind() == 20) {
                                    owner.other.say(new String[]{s, s2}, 1);
                                } else {
                                    owner.monsters[0].say(new String[]{s, s2}, 1);
                                }
                            } else if (GameCanvas.clock > 920) {
                                String s = "......";
                                owner.player.say(new String[]{s}, 1);
                            } else if (GameCanvas.clock > 780) {
                                String s = "\u4e0d\u8981\u8ba4\u4e3a";// Don't think
                                String s2 = "\u5b83\u4f1a\u505c\u5728\u8fd9...";// it will stop here...
                                String s3 = "\u8fd9\u53ea\u662f\u521a\u521a\u5f00\u59cb...";// This is only the beginning...
                                String s4 = "\u56e0\u4e3a\u6700\u5173\u952e";// because the key part
                                String s5 = "\u5df2\u7ecf\u5f00\u59cb\u4e86";// has already begun
                                String s6 = "\u4e0d\u4e00\u4f1a, ";// Before long,
                                String s7 = "\u6240\u6709\u7684\u4e1c\u897f\u90fd\u662f\u6211\u7684...";// everything will be mine...
                                if (owner.player.getKind() == 20) {
                                    owner.other.say(new String[]{s, s2, s3, s4, s5, s6, s7}, 1);
                                } else {
                                    owner.monsters[0].say(new String[]{s, s2, s3, s4, s5, s6, s7}, 1);
                                }
                            } else {
                                GameCanvas.clock = 0;
                                owner.world.setPlayed(GameCanvas.scene);
                            }
                            break;
                        case 110:
                            // The top step chooses between owner.firstImage and owner.secondImage
                            // by owner.player.getKind() == 20. In both cases owner.other is then
                            // placed at 195, 50 and turned with setDir(2).
                            if (GameCanvas.clock > 999) {
                                owner.player.setAct(0);
                                if (owner.player.getKind() == 20) {
                                    owner.other.load("XX", 21, owner.firstImage, 20, 24);
                                } else {
                                    owner.other.load("XX", 20, owner.secondImage, 20, 24);
                                }
                                owner.other.setPosition(195, 50);
                                owner.other.setDir(2);

                            } else if (GameCanvas.clock > 973) {
                                owner.player.setDir(0);
                                owner.player.setSpeed(2);
                                owner.player.step();
                            } else if (GameCanvas.clock > 965) {
                                owner.player.setDir(3);
                                owner.player.setSpeed(2);
                                owner.player.step();
                            } else if (GameCanvas.clock > 930) {
                                if (owner.player.getKind() == 20) {
                                    String s = "\u8c22\u5929\u8c22\u5730\u4f60\u505a\u5230\u4e86!!!"; // Thank heaven you made it!
                                    owner.player.say(new String[]{s}, 1);
                                } else {
                                    String s = "\u8c22\u5929\u8c22\u5730\u4f60\u505a\u5230\u4e86!!!"; // Thank heaven you made it!
                                    owner.player.say(new String[]{s}, 1);
                                }
                            } else if (GameCanvas.clock > 900) {
                                if (owner.player.getKind() == 20) {
                                    String s = "\u5feb\u70b9\u8fc7\u6765!"; // Come over quickly!
                                    owner.other.say(new String[]{s}, 1);
                                } else {
                                    String s = "\u5feb\u70b9\u8fc7\u6765!"; // Come over quickly!
                                    owner.other.say(new String[]{s}, 1);
                                }
                            } else if (GameCanvas.clock > 895) {
                                owner.player.setDir(3);
                                owner.player.setSpeed(1);
                                owner.player.step();
                            } else if (GameCanvas.clock > 865) {
                                String s = "\u4f60\u8fd8\u597d\u5417?"; // Are you OK?
                                owner.player.say(new String[]{s}, 1);
                            } else if (GameCanvas.clock > 830) {
                                String s = "\u662f...";// yes ...
                                String s2 = "\u6211\u4eec\u80fd\u5b89\u5168\u79bb\u5f00\u8fd9"; // we can leave here safely
                                owner.other.say(new String[]{s, s2}, 1);
                            } else if (GameCanvas.clock > 795) {
                                String s = "\u5bf9!"; // Right!
                                String s2 = "\u8ba9\u6211\u4eec\u5728\u5927\u706b\u6765\u4e34" ;// Let's leave here before
                                String s3 = "\u4e4b\u524d\u79bb\u5f00\u8fd9\u91cc";// the big fire comes
                                owner.player.say(new String[]{s, s2, s3}, 1);
                            } else if (GameCanvas.clock > 780) {
                                owner.other.setDir(3);
                            } else {
                                // owner.won is set and the scene is closed through
                                // owner.world.setPlayed before setState(1000) is called.
                                owner.won = true;
                                GameCanvas.clock = 0;
                                owner.world.setPlayed(GameCanvas.scene);
                                owner.setState(1000);//... to ending
                            }
                            break;
                        default:
                            break;
                    }

                    // The scene ends here, not in the branch that zeroes GameCanvas.clock. Once the
                    // countdown is 0 or below, GameCanvas.inScene clears, so the next tick takes
                    // the play path, and GameCanvas.scene becomes -1. Any branch that passes
                    // GameCanvas.scene to owner.world.setPlayed must make that call before this
                    // point, because afterwards GameCanvas.scene no longer holds the scene number.
                    // A scene number with no case above does nothing on each tick until the
                    // countdown alone brings GameCanvas.clock down to 0.
                    if (GameCanvas.clock <= 0) {
                        GameCanvas.inScene = false;
                        GameCanvas.scene = -1;
                    }
                }
                owner.view(owner.player.getDir(), owner.targetX, owner.targetY);
                break;

            case 4:
                // Case 4 acts only on the tick it is entered: owner.bn becomes 250 and owner.delay
                // becomes 400. Later ticks do nothing here.
                if (owner.entered) {
                    //...Activate State
                    owner.entered = false;
                    owner.prepared = false;
                    owner.bn = 250;
                    owner.delay = 400;
                    owner.cursor = 0;
                }
                break;

            case 5:
                if (owner.entered) {
                    //...Activate
                    owner.entered = false;
                    owner.prepared = false;
                    owner.cursor = 0;

                    owner.bn = 5;
                    owner.bm = 0;
                    owner.bl = 0;
                    owner.delay = 0;
                    break;
                }
                if (owner.bl > 0) {
                    if (--owner.bl <= 0)
                    {
                        owner.fullScreen(false);
                    }
                    break;
                }
                if (owner.delay > 0) {
                    if (--owner.delay <= 0) {
                        owner.fullScreen(false);
                    }
                    break;
                }
                // While owner.prepared is set, owner.bn is refilled to 5 whenever it has dropped to
                // 0 or below.
                if (owner.prepared) {
                    if (owner.bn <= 0) {
                        owner.bn = 5;
                    }
                }
                break;

            case 6:
                // owner.entered stays true until owner.world.isReady() returns true, so this check
                // repeats every tick until then. owner.delay is set to 0 here as the start of the
                // wait below.
                if (owner.entered) {
                    //...Activate State
                    if (owner.world.isReady()) {
                        owner.entered = false;
                        owner.prepared = false;
                        owner.aK = false;
                        owner.delay = 0;
                    }
                    break;
                } else {
                    if (!owner.prepared) {
                        //...Init Player
                        if (owner.delay <= 25) {
                            owner.delay++;
                            break;
                        }
                        owner.prepared = true;
                        int index = owner.world.getNextRoom();
                        // A negative index from owner.world.getNextRoom() is clamped to 0 before it
                        // reaches owner.world.load. The new position from owner.world.getEntryX()
                        // and owner.world.getEntryY() is applied before load is called.
                        if (index < 0) {
                            index = 0;
                        }
                        owner.player.setPosition(owner.world.getEntryX(), owner.world.getEntryY());//...New position
                        owner.player.stop(false);
                        owner.setKeys(false, false, false, false, true);
                        owner.world.load(index);

                        owner.other.setHidden(true);
                        owner.bc = true;
                    } else {
                        // Until owner.world.isReady() returns true, owner.world.setReady(true) is
                        // called every tick. Once it is true, every slot of owner.monsters first
                        // gets setFriendly(0) and setHidden(true), then a layout reloads some of
                        // the slots, then setState(3) is called.
                        if (owner.world.isReady()) {
                            //.. Active All Monster
                            for (int i = 0; i < owner.monsters.length; i++) {
                                owner.monsters[i].setFriendly(0);
                                owner.monsters[i].setHidden(true);
                            }
                            // The layout is picked by owner.world.getRoom(). A value with no case
                            // leaves all slots as they were reset above. Cases 11 and 14 write
                            // owner.monsters[4], so owner.monsters must hold at least five entries;
                            // otherwise those layouts throw ArrayIndexOutOfBoundsException.
                            switch (owner.world.getRoom()) {
                                case 2:
                                    owner.monsters[0].loadMonster("Ghost", 0, 10, 217, 63);
                                    owner.monsters[1].loadMonster("Ghost", 1, 20, 127, 203);
                                    owner.monsters[2].loadMonster("Ghost", 0, 15, 187, 153);
                                    owner.monsters[3].loadMonster("Ghost", 1, 15, 67, 243);
                                    break;

                                case 3:
                                    owner.monsters[0].loadMonster("Ghost", 0, 10, 127, 63);
                                    owner.monsters[1].loadMonster("Ghost", 1, 20, 67, 243);
                                    owner.monsters[2].loadMonster("Ghost", 1, 15, 157, 123);
                                    owner.monsters[3].loadMonster("Ghost", 0, 15, 157, 243);
                                    break;

                                case 4:
                                    owner.monsters[0].loadMonster("Ghost", 0, 10, 97, 243);
                                    owner.monsters[1].loadMonster("Ghost", 1, 20, 127, 93);
                                    owner.monsters[2].loadMonster("Ghost", 5, 15, 217, 183);
                                    break;
                                case 5:
                                    owner.monsters[0].loadMonster("Ghost", 3, 10, 217, 153);
                                    owner.monsters[1].loadMonster("Ghost", 3, 20, 367, 123);
                                    owner.monsters[2].loadMonster("Ghost", 3, 15, 217, 33);
                                    owner.monsters[3].loadMonster("Ghost", 3, 15, 33, 63);
                                    break;

                                case 6:
                                    owner.monsters[0].loadMonster("Ghost", 3, 10, 67, 67);
                                    owner.monsters[1].loadMonster("Ghost", 0, 20, 127, 67);
                                    owner.monsters[2].loadMonster("Ghost", 3, 15, 247, 243);
                                    owner.monsters[3].loadMonster("Ghost", 3, 15, 37, 243);
                                    break;
                                case 7:
                                    owner.monsters[0].loadMonster("Ghost", 5, 10, 97, 110);
                                    break;
                                case 8:
                                    owner.monsters[0].loadMonster("Ghost", 2, 10, 97, 93);

                                    break;
                                case 9:
                                    owner.monsters[0].loadMonster("Ghost", 0, 10, 67, 63);
                                    owner.monsters[1].loadMonster("Ghost", 1, 20, 247, 93);
                                    owner.monsters[2].loadMonster("Ghost", 2, 15, 157, 213);

                                    break;
                                case 10:
                                    owner.monsters[0].loadMonster("Ghost", 5, 10, 157, 163);
                                    owner.monsters[1].loadMonster("Ghost", 1, 20, 97, 123);
                                    owner.monsters[2].loadMonster("Ghost", 0, 15, 217, 123);
                                    owner.monsters[3].loadMonster("Ghost", 2, 15, 157, 63);

                                    break;
                                case 11:
                                    owner.monsters[0].loadMonster("Ghost", 4, 10, 37, 243);
                                    owner.monsters[1].loadMonster("Ghost", 0, 20, 247, 363);
                                    owner.monsters[2].loadMonster("Ghost", 2, 15, 307, 213);
                                    owner.monsters[3].loadMonster("Ghost", 1, 15, 187, 123);
                                    owner.monsters[4].loadMonster("Ghost", 4, 15, 67, 93);

                                    break;
                                case 12:
                                    owner.monsters[0].loadMonster("Ghost", 5, 10, 187, 93);
                                    owner.monsters[1].loadMonster("Ghost", 2, 20, 67, 33);

                                    break;
                                case 13:
                                    owner.monsters[0].loadMonster("Ghost", 3, 10, 67, 363);
                                    owner.monsters[1].loadMonster("Ghost", 4, 20, 97, 93);
                                    owner.monsters[2].loadMonster("Ghost", 1, 15, 67, 183);
                                    owner.monsters[3].loadMonster("Ghost", 2, 15, 187, 183);

                                    break;
                                case 14:
                                    owner.monsters[0].loadMonster("Ghost", 0, 10, 127, 213);
                                    owner.monsters[1].loadMonster("Ghost", 5, 20, 277, 33);
                                    owner.monsters[2].loadMonster("Ghost", 2, 15, 187, 60);
                                    owner.monsters[3].loadMonster("Ghost", 3, 15, 187, 187);
                                    owner.monsters[4].loadMonster("Ghost", 4, 15, 37, 33);

                            }

                            //...Play
                            owner.setState(3);
                        } else {
                            owner.world.setReady(true);
                        }
                    }
                }
                break;

            case 8:
                // Case 8 acts only on the tick it is entered. owner.bm becomes 15 and owner.delay
                // and owner.bn become 0.
                if (owner.entered) {
                    //...Activate
                    owner.entered = false;
                    owner.delay = 0;
                    owner.bn = 0;
                    owner.bm = 15;
                }
                break;

            // Any value of owner.state without a case lands here, including 1 from the opening
            // count. On the first tick the branch clears owner.entered and owner.aY and loads
            // owner.delay with 150. When owner.delay is 0 or below, it is reset to 0 and
            // setState(0) is called.
            default:
                if (owner.entered) {
                    //...Activate
                    owner.entered = false;
                    owner.aY = false;
                    owner.delay = 150;
                    break;
                }
                if (owner.delay > 0) {
                    owner.delay--;
                    break;
                }
                owner.delay = 0;
                owner.setState(0);
                break;
        }//.. End Switch ..
        // repaint only requests a redraw. serviceRepaints then waits for pending repaints to be
        // processed, so this tick's changes are drawn before run returns and the next tick starts.
        owner.repaint();
        owner.serviceRepaints();
    }
}
