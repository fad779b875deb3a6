/*
 * A small background star with one of three 18 by 18 looks, chosen at random on creation,
 * positioned only through its sprite. moveLeft scrolls it and getX and getY read the sprite; the
 * collision and update methods do nothing.
 */
package com.dravinor.girl.dino.jump.objects;

import com.dravinor.girl.dino.jump.tools.TextureManager;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Star extends GameObject {

    /**
     * Field initializers run before the constructor body, so type is already set when the
     * constructor tests it; random(2) gives 0, 1 or 2 with equal odds.
     */
    private int type = MathUtils.random(2);
    private Sprite sprite;

    public Star(float x, float y) {
        // Type 0 uses the region at y 2, type 1 the region at y 20 and type 2 the region at y 38,
        // stacked in one column of the texture.
        if (this.type != 1) {
            if (this.type != 2) {
                this.sprite = new Sprite(TextureManager.pack, 1274, 2, 18, 18);
            } else {
                this.sprite = new Sprite(TextureManager.pack, 1274, 38, 18, 18);
            }
        } else {
            this.sprite = new Sprite(TextureManager.pack, 1274, 20, 18, 18);
        }
        setPosition(x, y);
    }

    @Override
    public void action(int action, float collisionTop, float collisionBottom)  {

    }

    @Override
    public void draw(SpriteBatch batch) {
            this.sprite.draw(batch);
    }

    @Override
    public Rectangle getHitBox() {
        return null;
    }

    @Override
    public float getX() {
        return this.sprite.getX();
    }

    public float getY() {
        return this.sprite.getY();
    }

    @Override
    public int hitAction(int hit) {
        return 0;
    }

    @Override
    public int hits(Rectangle overlap) {
        return 0;
    }

    @Override
    public boolean jump(int koeffJumpDigit) {
        return false;
    }

    @Override
    public void moveLeft(float deltaTime, int wallSpeed) {
        // Scrolls left by deltaTime times wallSpeed, keeping y.
        setPosition(this.sprite.getX() - (deltaTime * wallSpeed), this.sprite.getY());
    }

    @Override
    public void moveRight(float deltaTime) {

    }

    @Override
    public void setPosition(float x, float y) {
        this.sprite.setPosition(x, y);
    }

    @Override
    public void swapColor(float color) {
        this.sprite.setColor(color / 255.0f, color / 255.0f, color / 255.0f, 1.0f);
    }

    @Override
    public void update(float deltaTime) {

    }
}
