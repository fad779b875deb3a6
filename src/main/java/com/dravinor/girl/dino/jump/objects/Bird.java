/*
 * A flying obstacle drawn in one of four looks chosen by WHOIS. It keeps one position in the full
 * rectangle plus seven sprites, and setPosition moves all of them together. Each frame,
 * draw(batch, status) adds the elapsed time to animationTime and passes control to the drawer for
 * the current look. While the status is Runnning, that drawer alternates frames every 400 ms, and
 * otherwise it holds the first frame; swapColor tints only the pterodactyl and virus sprites.
 */
package com.dravinor.girl.dino.jump.objects;

import com.dravinor.girl.dino.jump.GameStatus;
import com.dravinor.girl.dino.jump.tools.TextureManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

//====================================================================================================================//

public class Bird extends GameObject
{
    public enum WHOIS {
        PTERO,
        NYAN,
        FLAPPY,
        VIRUS
    }
    /**
     * Picks which drawer draw(batch, status) calls and whether swapColor tints; the constructor
     * always replaces this default.
     */
    private WHOIS whois = WHOIS.FLAPPY;
    /**
     * setPosition changes only x and y, so the 72 by 20 size stays as initialised.
     */
    public Rectangle full = new Rectangle(10, 30,72,20);
    /**
     * Each pair holds the two animation frames of one look, cut from shared textures; the virus
     * has a single frame.
     */
    private Sprite spriteP1 = new Sprite(TextureManager.pack, 264, 18,  84, 60);
    private Sprite spriteP2 = new Sprite(TextureManager.pack, 356, 6,  84, 52);
    private Sprite spriteN1 = new Sprite(TextureManager.nyan, 0, 0,  202, 80);
    private Sprite spriteN2 = new Sprite(TextureManager.nyan, 202, 0,  202, 80);
    private Sprite spriteB1 = new Sprite(TextureManager.bird, 0, 0,  92, 76);
    private Sprite spriteB2 = new Sprite(TextureManager.bird, 92, 0,  92, 76);
    private Sprite spriteV = new Sprite(TextureManager.virus, 0, 0,  72, 72);
    /**
     * Milliseconds of animation added up by draw(batch, status); the 400 ms step it falls in picks
     * the frame.
     */
    private int animationTime;
    private float deltaTime;

    /** Bird of the given type at the given position */
    public Bird(float x, float y, WHOIS who) {
        setPosition(x, y);
        whois = who;
    }

    /* Drawings */
    @Override public void draw(SpriteBatch batch) { spriteP1.draw(batch); }

    private void drawBird(SpriteBatch batch, GameStatus status) {
        switch (status) {
            case Runnning:
                // Integer division groups time into 400 ms steps: at 1250 ms, 1250 / 400 = 3 is
                // odd, so the second frame shows; at 800 ms, 2 is even, so the first frame shows.
                if ((animationTime / 400) % 2 != 0) {
                    spriteB2.draw(batch);
                } else {
                    spriteB1.draw(batch);
                }
                break;
            // Any status other than Runnning freezes on the first frame.
            default:
                spriteB1.draw(batch);
                break;
        }
    }

    private void drawNyan(SpriteBatch batch, GameStatus status) {
        switch (status) {
            case Runnning:
                if ((animationTime / 400) % 2 != 0) {
                    spriteN2.draw(batch);
                } else {
                    spriteN1.draw(batch);
                }
                break;
            default:
                spriteN1.draw(batch);
                break;
        }
    }

    private void drawPtero(SpriteBatch batch, GameStatus status) {
        switch (status) {
            case Runnning:
                if ((animationTime / 400) % 2 != 0) {
                    spriteP2.draw(batch);
                } else {
                    spriteP1.draw(batch);
                }
                break;
            default:
                spriteP1.draw(batch);
                break;
        }
    }

    private void drawVirus(SpriteBatch batch, GameStatus status) {
        switch (status) {
            case Runnning:
                if ((animationTime / 400) % 2 != 0) {
                    spriteV.draw(batch);
                } else {
                    // Rotation builds up on the sprite, so in every even 400 ms step the virus
                    // turns 5 degrees per drawn frame, and in odd steps it keeps its last angle.
                    spriteV.rotate(5f);
                    spriteV.draw(batch);
                }
                break;
            default:
                spriteV.draw(batch);
                break;
        }
    }

    /** Now we can animate character */
    public void draw(SpriteBatch batch, GameStatus status) {
        deltaTime = Gdx.graphics.getDeltaTime();
        // Any delta above 0.2 s counts as 0.05 s, so a 0.5 s gap advances the animation by only 50
        // ms instead of skipping ahead.
        if (deltaTime > 0.2) deltaTime = 0.05f;
        // The cast truncates, so a 16.7 ms frame adds 16.
        animationTime += (int)(deltaTime * 1000);
        switch (whois) {
            case PTERO: drawPtero(batch, status); break;
            case NYAN: drawNyan(batch, status); break;
            case FLAPPY: drawBird(batch, status); break;
            case VIRUS: drawVirus(batch, status); break;
        }
    }

    /* Positions */
    @Override public float getX() { return full.x; }
    public float getY() { return full.y; }

    /**
     * Every sprite is moved, not just the current look's, so switching frames never shows one at
     * an old position.
     */
    @Override
    public void setPosition(float x, float y) {
        full.x = x;
        full.y = y;
        spriteP1.setPosition(x, y);
        spriteP2.setPosition(x, y);
        spriteN1.setPosition(x, y);
        spriteN2.setPosition(x, y);
        spriteB1.setPosition(x, y);
        spriteB2.setPosition(x, y);
        spriteV.setPosition(x, y);
    }

    /**
     * Example: value 0.016 and speed 300 move the bird 4.8 units left.
     */
    @Override public void moveLeft(float value, int speed) { setPosition(full.x - value*speed, full.y); }
    @Override public void moveRight(float value) {}
    @Override public boolean jump(int force) { return false; }
    @Override public void update(float delta) {}
    @Override public int hits(Rectangle world) { return 0; }
    @Override public int hitAction(int action) { return 0; }
    @Override public void action(int action, float enemyX, float enemyY) {}
    @Override public Rectangle getHitBox() { return null; }

    /* As we can easily swap colors of sprites, we can easily manage night mode */
    @Override public void swapColor(float color) {
        if (whois == WHOIS.PTERO || whois == WHOIS.VIRUS) {
            // Divides a 0 to 255 shade into the 0 to 1 tint range: 255 keeps the original colours
            // and 0 turns the sprite black.
            spriteP1.setColor(color/255, color/255, color/255, 1);
            spriteP2.setColor(color/255, color/255, color/255, 1);
            spriteV.setColor(color/255, color/255, color/255, 1);
        }
    }
}
//====================================================================================================================//
