/*
 * Models the player hero as a body that moves only up and down, with two hitboxes, drawn as one of
 * three characters with an optional accessory. update applies gravity and moves everything through
 * setPosition. setPosition keeps the full box, the bottom and top hitboxes, the hero's sprites and
 * the accessory sprites aligned at offsets that differ per hero. hits reports which hitbox an
 * overlap touches, and action takes that code, stops the fall and zeroes velocityY. jump and the
 * airborne check in draw both test velocityY == 0, so they see the hero as grounded only if action
 * has run after the last update.
 */
package com.dravinor.girl.dino.jump.objects;

import com.dravinor.girl.dino.jump.GameStatus;
import com.dravinor.girl.dino.jump.tools.TextureManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Dino extends GameObject {
    /**
     * Accessory drawn over the hero in draw(SpriteBatch, GameStatus); NONE draws nothing extra.
     */
    public enum ACCESSORY {NONE, GLASS, HAT, MASK}

    /**
     * Selects which set of sprites, hitbox offsets and accessory offsets is used; any value other
     * than PEPE or CAT falls to the DINO branches.
     */
    public enum WHOIS {DINO, CAT, PEPE}

    int action;
    /**
     * Milliseconds of animation accumulated by draw; it is an int, so each frame's addition is
     * truncated, e.g. 16.7 ms adds 16.
     */
    int animationTime;
    /**
     * Lower hitbox; hits checks it first and reports 1 when it overlaps.
     */
    Rectangle bottom;
    /**
     * Frame time read in draw for the animation only; update uses its own parameter.
     */
    float deltaTime;
    /**
     * Covers the hero's whole sprite; its x and y are the hero's position, returned by getX and
     * getY.
     */
    Rectangle full;
    /**
     * Upper hitbox; hits reports 4 when only this one overlaps.
     */
    Rectangle top;
    /**
     * Vertical speed in units per second, positive upward; exactly zero means grounded to jump and
     * draw.
     */
    float velocityY;

    ACCESSORY accessory = ACCESSORY.NONE;

    /**
     * Each sprite is cut from a texture region by x, y, width and height; setPosition places a
     * hero's four numbered frames and its F frame at the same spot.
     */
    Sprite glass = new Sprite(TextureManager.glass, 0, 0, 60, 13);

    /**
     * Downward acceleration subtracted from velocityY on each update, in units per second squared.
     */
    private float gravity = 3500f;
    Sprite hat = new Sprite(TextureManager.hat, 0, 0, 60, 51);

    Sprite maskcat = new Sprite(TextureManager.maskcat, 0, 0, 39, 35);
    Sprite maskdino = new Sprite(TextureManager.maskdino, 0, 0, 42, 19);
    Sprite maskpepe = new Sprite(TextureManager.maskpepe, 0, 0, 54, 17);
    Sprite spriteC1 = new Sprite(TextureManager.cat, 0, 0, 126, 79);
    Sprite spriteC2 = new Sprite(TextureManager.cat, 0, 79, 126, 79);
    Sprite spriteC3 = new Sprite(TextureManager.cat, 0, 158, 126, 79);
    Sprite spriteC4 = new Sprite(TextureManager.cat, 0, 237, 126, 79);
    Sprite spriteCF = new Sprite(TextureManager.cat, 0, 316, 126, 79);
    Sprite spriteD1 = new Sprite(TextureManager.pack, 1678, 2, 88, 94);
    Sprite spriteD2 = new Sprite(TextureManager.pack, 1766, 2, 88, 94);
    Sprite spriteD3 = new Sprite(TextureManager.pack, 1854, 2, 88, 94);
    Sprite spriteD4 = new Sprite(TextureManager.pack, 1942, 2, 88, 94);
    Sprite spriteDF = new Sprite(TextureManager.pack, 2030, 2, 88, 94);
    Sprite spriteP1 = new Sprite(TextureManager.pepe, 0, 0, 88, 94);
    Sprite spriteP2 = new Sprite(TextureManager.pepe, 88, 0, 88, 94);
    Sprite spriteP3 = new Sprite(TextureManager.pepe, 176, 0, 88, 94);
    Sprite spriteP4 = new Sprite(TextureManager.pepe, 264, 0, 88, 94);
    Sprite spritePF = new Sprite(TextureManager.pepe, 352, 0, 88, 94);
    /**
     * Take-off speed of a jump before jump divides it by koeffJumpDigit.
     */
    private float startVelocityY = 1150f;

    /**
     * Public, but a change should go through setHero so that the hitboxes and sprites are rebuilt
     * for the new hero.
     */
    public WHOIS whois = WHOIS.DINO;

    public Dino() {
        setStartPrefs();
    }

    /**
     * Rebuilds the hitboxes and puts the hero at rest at (150, 100). Only the widths and heights
     * set here last, because setPosition at once overwrites each box's x and y with its per-hero
     * offsets. full always takes spriteD1's size of 88 by 94, whatever the hero.
     */
    private void setStartPrefs () {
        full = new Rectangle(0, 0, spriteD1.getWidth(), spriteD1.getHeight());
        switch (whois) {
            case PEPE: {
                bottom = new Rectangle(20, 5, 30, 50);
                top = new Rectangle(40, 60, 35, 20);
                break;
            }
            case CAT: {
                bottom = new Rectangle(40, 5, 25, 40);
                top = new Rectangle(40, 60, 35, 20);
                break;
            }
            default:
                bottom = new Rectangle(20, 5, 30, 50);
                top = new Rectangle(40, 60, 35, 20);
                break;
        }
        setPosition(150, 100);
        velocityY = 0;
    }

    @Override
    public void action(int action, float collisionTop, float collisionBottom) {
        if (action == 1 || action == 4){
            velocityY = 0;
            setPosition(full.x, collisionBottom);
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        switch (whois) {
            case PEPE: {
                spriteP1.draw(batch);
                break;
            }
            case CAT: {
                spriteC1.draw(batch);
                break;
            }
            default:
                spriteD1.draw(batch);
                break;
        }
    }

    /**
     * Picks the frame from the game state and from whether the hero is grounded, then draws the
     * accessory on top.
     */
    public void draw(SpriteBatch spriteBatch, GameStatus state) {
        deltaTime = Gdx.graphics.getDeltaTime();
        // A gap longer than 0.2 s is treated as one 50 ms step, so the animation doesn't leap
        // ahead.
        if (deltaTime > 0.2){
            deltaTime = 1f/20f;
        }
        animationTime += deltaTime * 1000;
        // The animated and crash frames are used when grounded or in Collapse or Preferences; any
        // other airborne case goes to the else branch and shows the first frame.
        if (velocityY == 0 || state == GameStatus.Collapse || state == GameStatus.Preferences){
            switch (state) {
                case Runnning: {
                    // Each frame lasts 100 ms in a four-step cycle. For example, animationTime 250
                    // gives 2 and draws D3, P3 or C4, while 350 gives 3, which falls to the
                    // default and draws the first frame.
                    switch (animationTime / 100 % 4) {
                        case 0: {
                            switch (whois) {
                                case PEPE: {
                                    spriteP4.draw(spriteBatch);
                                    break;
                                }
                                case CAT: {
                                    spriteC2.draw(spriteBatch);
                                    break;
                                }
                                default:
                                    spriteD4.draw(spriteBatch);
                                    break;
                            }
                            break;
                        }
                        case 1: {
                            switch (whois) {
                                case PEPE: {
                                    spriteP2.draw(spriteBatch);
                                    break;
                                }
                                case CAT: {
                                    spriteC3.draw(spriteBatch);
                                    break;
                                }
                                default:
                                    spriteD2.draw(spriteBatch);
                                    break;
                            }
                            break;
                        }
                        case 2: {
                            switch (whois) {
                                case PEPE: {
                                    spriteP3.draw(spriteBatch);
                                    break;
                                }
                                case CAT: {
                                    spriteC4.draw(spriteBatch);
                                    break;
                                }
                                default: {
                                    spriteD3.draw(spriteBatch);
                                    break;
                                }
                            }
                            break;
                        }
                        default: {
                            switch (whois) {
                                case PEPE: {
                                    spriteP1.draw(spriteBatch);
                                    break;
                                }
                                case CAT: {
                                    spriteC1.draw(spriteBatch);
                                    break;
                                }
                                default: {
                                    spriteD1.draw(spriteBatch);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
                // Crash frame of each hero.
                case Collapse: {
                    switch (whois) {
                        case PEPE: {
                            spritePF.draw(spriteBatch);
                            break;
                        }
                        case CAT: {
                            spriteCF.draw(spriteBatch);
                            break;
                        }
                        default: {
                            spriteDF.draw(spriteBatch);
                            break;
                        }
                    }
                    break;
                }
                // In Preferences no hero is drawn at all.
                case Preferences: break;
                // When grounded in any other state, the first frame is shown still.
                default: {
                    switch (whois) {
                        case PEPE: {
                            spriteP1.draw(spriteBatch);
                            break;
                        }
                        case CAT: {
                            spriteC1.draw(spriteBatch);
                            break;
                        }
                        default: {
                            spriteD1.draw(spriteBatch);
                            break;
                        }
                    }
                    break;
                }
            }
        }
        else
        {
            switch (whois) {
                case PEPE: {
                    spriteP1.draw(spriteBatch);
                    break;
                }
                case CAT: {
                    spriteC1.draw(spriteBatch);
                    break;
                }
                default: {
                    spriteD1.draw(spriteBatch);
                    break;
                }
            }
        }

        // No accessory is drawn in Collapse or Preferences; in the other states NONE matches no
        // case and draws nothing.
        if (state != GameStatus.Collapse && state != GameStatus.Preferences) {
            switch (accessory) {
                case GLASS: {
                    glass.draw(spriteBatch);
                    break;
                }
                case HAT: {
                    hat.draw(spriteBatch);
                    break;
                }
                case MASK: {
                    // The mask has a separate sprite and offset for each hero.
                    if (whois == WHOIS.DINO) {
                        maskdino.draw(spriteBatch);
                    } else if (whois == WHOIS.CAT) {
                        maskcat.draw(spriteBatch);
                    } else if (whois == WHOIS.PEPE) {
                        maskpepe.draw(spriteBatch);
                    }
                    break;
                }
            }
        }
    }

    public ACCESSORY getAccessory() {
        return accessory;
    }

    @Override
    public int hitAction(int hit) {
        return 0;
    }

    @Override
    public Rectangle getHitBox() {
        return null;
    }

    // 1 = bottom hitbox touched, 4 = top hitbox touched, -1 = no contact
    @Override
    public int hits(Rectangle overlap){
        // If the overlap touches both boxes, bottom wins because it is tested first, so 1 is
        // returned.
        int hit = -1;
        if (bottom.overlaps(overlap)){
            hit = 1;
        }
        else if(top.overlaps(overlap)){
            hit = 4;
        }
        return hit;
    }

    @Override
    public boolean jump(int koeffJumpDigit) {
        if (velocityY == 0){
            velocityY = startVelocityY / koeffJumpDigit;
            return true;
        }
        return false;
    }

    public void setAccessory(ACCESSORY accessory) {
        this.accessory = accessory;
    }

    /**
     * Switches character and resets it to the start spot: setStartPrefs rebuilds the hitboxes for
     * the new hero and moves it to (150, 100) with zero velocity. This matters because setPosition
     * moves only the current hero's sprites, so the new hero's sprites would otherwise keep old
     * positions.
     */
    public void setHero(WHOIS hero) {
        this.whois = hero;
        setPosition(full.x, full.y);
        setStartPrefs();
    }

    @Override
    public void setPosition(float x, float y) {
        switch (whois) {
            case PEPE: {
                full.x = x;
                full.y = y;
                bottom.x = x + 20;
                bottom.y = y;
                top.x = x + 40;
                top.y = y + 60;

                spriteP1.setPosition(x, y);
                spriteP2.setPosition(x, y);
                spriteP3.setPosition(x, y);
                spriteP4.setPosition(x, y);
                spritePF.setPosition(x, y);

                glass.setPosition(x + 15, y + 74);
                hat.setPosition(x - 2, y + 82);
                maskpepe.setPosition(x + 17, y + 59);
                break;
            }
            case CAT: {
                full.x = x;
                full.y = y;
                // The cat's hitboxes sit further right, and its top box lower, than those of the
                // other two heroes; at (150, 100) the bottom box starts at (180, 100) and the top
                // box at (200, 150).
                bottom.x = x + 30;
                bottom.y = y;
                top.x = x + 50;
                top.y = y + 50;

                spriteC1.setPosition(x, y);
                spriteC2.setPosition(x, y);
                spriteC3.setPosition(x, y);
                spriteC4.setPosition(x, y);
                spriteCF.setPosition(x, y);

                glass.setPosition(x + 53, y + 52);
                hat.setPosition(x + 48, y + 62);
                maskcat.setPosition(x + 70, y + 35);
                break;
            }
            default: {
                full.x = x;
                full.y = y;
                bottom.x = x + 20;
                bottom.y = y;
                top.x = x + 40;
                top.y = y + 60;

                spriteD1.setPosition(x, y);
                spriteD2.setPosition(x, y);
                spriteD3.setPosition(x, y);
                spriteD4.setPosition(x, y);
                spriteDF.setPosition(x, y);

                glass.setPosition(x + 31, y + 74);
                hat.setPosition(x + 18, y + 82);
                maskdino.setPosition(x + 43, y + 59);
                break;
            }
        }
    }

    @Override
    public float getX(){
        return full.x;
    }

    public float getY(){
        return full.y;
    }

    @Override
    public void moveLeft(float addSpeed, int speed) {
    }

    @Override
    public void moveRight(float deltaTime) {
    }

    @Override
    public void swapColor(float color) {
        spriteD1.setColor(color/255f, color/255f, color/255f, 1);
        spriteD2.setColor(color/255f, color/255f, color/255f, 1);
        spriteD3.setColor(color/255f, color/255f, color/255f, 1);
        spriteD4.setColor(color/255f, color/255f, color/255f, 1);
        spriteDF.setColor(color/255f, color/255f, color/255f, 1);
    }

    @Override
    public void update(float deltaTime) {
        // Long frames are capped at 50 ms, so a single stall doesn't produce one huge fall step.
        if (deltaTime > 0.2) {
            deltaTime = 1 / 20f;
        }
        velocityY -= gravity * deltaTime;
        setPosition(full.x, full.y + velocityY * deltaTime);
    }
}
