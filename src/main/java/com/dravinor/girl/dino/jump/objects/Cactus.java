/*
 * A ground obstacle drawn as one variant from three pools of templates, where each template pairs
 * a sprite with a smaller hitbox. Both constructors copy the chosen template, so this instance can
 * be moved and tinted without touching the shared static ones, and then place it at height 100.
 * setPosition keeps the full rectangle, the top hitbox and the sprite in step, and moveLeft
 * scrolls them together. swapColor tints only standard and Mario variants.
 */
package com.dravinor.girl.dino.jump.objects;

import com.dravinor.girl.dino.jump.tools.TextureManager;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

//====================================================================================================================//

/** Cactus obstacle */
public class Cactus extends GameObject
{
    public enum TYPE {
        STANDART, // 8 Types
        MARIO, // 3 Types
        MEMES // 6 Types
    }
    /**
     * The pool the variant came from; swapColor uses it to decide whether to tint.
     */
    private TYPE typeis;

    /* Sprite and hitbox of one cactus variant */
    private static class CactusParams {
        private final Rectangle top;
        private final Sprite sprite;

        private CactusParams(Sprite s, Rectangle t) { sprite = s; top = t; }
    }
    /**
     * These arrays are built at class initialisation, so the TextureManager textures must already
     * be loaded when Cactus is first used.
     */
    private static final CactusParams[] cacti = {
            new CactusParams(new Sprite(TextureManager.pack, 448, 4,  30, 66), new Rectangle(0,0,30,58)),
            new CactusParams(new Sprite(TextureManager.pack, 482, 4,  64, 66), new Rectangle(0,0,64,58)),
            new CactusParams(new Sprite(TextureManager.pack, 550, 4,  98, 66), new Rectangle(0,0,98,58)),
            new CactusParams(new Sprite(TextureManager.pack, 654, 4,  46, 96), new Rectangle(0,0,46,78)),
            new CactusParams(new Sprite(TextureManager.pack, 704, 4,  44, 96), new Rectangle(0,0,44,78)),
            new CactusParams(new Sprite(TextureManager.pack, 754, 4,  46, 96), new Rectangle(0,0,46,78)),
            new CactusParams(new Sprite(TextureManager.pack, 804, 4,  44, 96), new Rectangle(0,0,44,78)),
            new CactusParams(new Sprite(TextureManager.pack, 852, 4,  98, 96), new Rectangle(0,0,98,78))
    };

    /* Alternative looks for the cactus */
    private static final CactusParams[] mario = {
            new CactusParams(new Sprite(TextureManager.pir1, 0, 0,  50, 72), new Rectangle(0,0,50,68)),
            new CactusParams(new Sprite(TextureManager.pir2, 0, 0,  42, 92), new Rectangle(0,0,42,88)),
            new CactusParams(new Sprite(TextureManager.pir3, 0, 0,  40, 70), new Rectangle(0,0,40,66))};
    private static final CactusParams[] memes = {
            new CactusParams(new Sprite(TextureManager.ghost1, 0, 0,  29, 100), new Rectangle(2,0,29,96)),
            new CactusParams(new Sprite(TextureManager.ghost2, 0, 0,  65, 100), new Rectangle(2,0,62,94)),
            new CactusParams(new Sprite(TextureManager.nokia, 0, 0,  45, 100), new Rectangle(2,0,44,94)),
            new CactusParams(new Sprite(TextureManager.pulp, 0, 0,  100, 88), new Rectangle(0,0,94,84)),
            new CactusParams(new Sprite(TextureManager.gopnik, 0, 0,  70, 88), new Rectangle(0,0,64,84)),
            new CactusParams(new Sprite(TextureManager.momo, 0, 0,  58, 100), new Rectangle(0,0,52,96))};

    // Full size of cactus
    public Rectangle full = new Rectangle(0,0,128,128);
    /**
     * Index of the variant inside its pool.
     */
    public int type;

    /* Cactus main sprite */
    private Sprite sprite;

    /* Upper part as our rectangle instead */
    public Rectangle top,
            left, right, bottom;

    /** If type of cactus is random */
    public Cactus(float x, TYPE tip) {
        // Half the time the requested pool is dropped for a standard cactus, so a MEMES request
        // gives a meme variant with probability 1/2.
        if (MathUtils.randomBoolean()) tip = TYPE.STANDART;
        typeis = tip;
        switch (typeis) {
            case STANDART: {
                // MathUtils.random(n) returns 0 to n inclusive, so length - 1 keeps the index in
                // range: 0 to 7 for the eight standard variants.
                type = MathUtils.random(cacti.length -1);
                // Copies are needed because the template sprite is shared; moving it directly
                // would move every cactus that uses it.
                sprite = new Sprite(cacti[type].sprite);
                top = new Rectangle(cacti[type].top);
                break;
            }
            case MARIO: {
                type = MathUtils.random(mario.length -1);
                sprite = new Sprite(mario[type].sprite);
                top = new Rectangle(mario[type].top);
                break;
            }
            case MEMES: {
                type = MathUtils.random(memes.length -1);
                sprite = new Sprite(memes[type].sprite);
                top = new Rectangle(memes[type].top);
                break;
            }
        }
        // Every cactus stands on the same baseline, y = 100.
        setPosition(x,100);
    }

    /** If type of Cactus is known */
    public Cactus(float x, int tip, TYPE t) {
        typeis = t;
        type = tip;
        // An index outside the chosen pool, whether negative or too large, is caught below. For
        // example, index 5 with MARIO, which has three entries, gives the first standard cactus,
        // while type still holds 5.
        try {
            switch (typeis) {
                case STANDART: {
                    sprite = new Sprite(cacti[type].sprite);
                    top = new Rectangle(cacti[type].top);
                    break;
                }
                case MARIO: {
                    sprite = new Sprite(mario[type].sprite);
                    top = new Rectangle(mario[type].top);
                    break;
                }
                case MEMES: {
                    sprite = new Sprite(memes[type].sprite);
                    top = new Rectangle(memes[type].top);
                    break;
                }
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
            // Fall back to the first standard cactus
            sprite = new Sprite(cacti[0].sprite);
            top = new Rectangle(cacti[0].top);
            typeis = TYPE.STANDART;
        }
        setPosition(x,100);
    }

    /* Draw simply */
    @Override public void draw(SpriteBatch batch) { sprite.draw(batch); }

    /* Positions */
    @Override public float getX() { return full.x; }

    @Override
    public void setPosition(float x, float y) {
        full.x = x;
        full.y = y;
        // The hitbox sits 2 units right of the sprite edge, replacing any x offset stored in the
        // template; its width and height come from the template.
        top.x = x + 2;
        top.y = y;
        sprite.setPosition(x, y);
    }

    @Override public void moveLeft(float value, int speed) {setPosition(full.x - value*speed, full.y); }
    @Override public void moveRight(float value) {}
    @Override public boolean jump(int force) { return false; }
    @Override public void update(float delta) {}
    @Override public int hits(Rectangle world) { return 0; }
    @Override public int hitAction(int action) { return 0; }
    @Override public void action(int action, float enemyX, float enemyY) {}
    @Override public Rectangle getHitBox() { return null; }

    @Override
    public void swapColor(float color) {
        // Scales the 0 to 255 shade into a 0 to 1 tint; meme variants keep their own colours.
        if (typeis == TYPE.STANDART || typeis == TYPE.MARIO) sprite.setColor(color/255, color/255, color/255, 1);
    }
}
//====================================================================================================================//
