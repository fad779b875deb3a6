/*
 * A background cloud that scrolls left with the scene and reports no hits, since hits returns 0
 * and getHitBox returns null. It repeats the GameObject method set without extending it. The
 * constructor sometimes picks a rare look instead of the standard one, and swapColor tints only
 * the standard cloud.
 */
package com.dravinor.girl.dino.jump.objects;

import com.dravinor.girl.dino.jump.tools.TextureManager;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

//====================================================================================================================//

public class Cloud
{
    private enum WHOIS {
        STANDART,
        DOG,
        MASKVENDETTA
    }
    private WHOIS whois = WHOIS.STANDART;
    public Rectangle full;
    private Sprite sprite;

    public Cloud(float x, float y, Bird.WHOIS birdType) {
        // Only when the chosen bird is not PTERO can the rare dog or mask clouds appear.
        boolean dog = birdType != Bird.WHOIS.PTERO;
        // MathUtils.random(100) gives one of 101 values from 0 to 100, so each rare look has a 1
        // in 101 chance when allowed.
        int funny = MathUtils.random(100);
        if (dog && funny == 98) {
            full = new Rectangle(0,0,41,36);
            sprite = new Sprite(TextureManager.clouddog, 0, 0,  41, 36);
            whois = WHOIS.DOG;
        } else if (dog && funny == 99) {
            full = new Rectangle(0,0,65,89);
            sprite = new Sprite(TextureManager.maskVendetta, 0, 0,  65, 89);
            whois = WHOIS.MASKVENDETTA;
        } else {
            // The standard cloud is cut from the shared pack texture, and whois keeps its STANDART
            // default here.
            full = new Rectangle(0,0,92,27);
            sprite = new Sprite(TextureManager.pack, 166, 2,  92, 27);
        }
        setPosition(x, y);
    }

    /* Drawing */
    public void draw(SpriteBatch batch) { sprite.draw(batch); }

    /* Positions */
    public float getX() { return full.x; }

    /**
     * The size of full matches the chosen look, and only its position changes here.
     */
    public void setPosition(float x, float y) {
        full.x = x;
        full.y = y;
        sprite.setPosition(x, y);
    }

    public void moveLeft(float value, int speed) { setPosition(full.x - value*speed, full.y); }
    public void moveRight(float value) {}
    public boolean jump(int force) { return false; }
    public void update(float delta) {}
    public int hits(Rectangle world) { return 0; }
    public int hitAction(int action) { return 0; }
    public void action(int action, float enemyX, float enemyY) {}
    public Rectangle getHitBox() { return null; }

    public void swapColor(float color) {
        // Dog and mask clouds keep their own colours at night.
        if (whois == WHOIS.STANDART) sprite.setColor(color/255, color/255, color/255, 1);
    }
}
//====================================================================================================================//
