/*
 * A ground strip at a fixed height of 100, whose look is picked at random from ten 240 by 24
 * regions of the shared texture. Its position is held in both full and the sprite, which
 * setPosition updates together; moveLeft scrolls it and getX reports it. The collision and update
 * methods do nothing.
 */
package com.dravinor.girl.dino.jump.objects;

import com.dravinor.girl.dino.jump.tools.TextureManager;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Path extends GameObject {
    Rectangle bottom;
    /**
     * Only the x and y of full are read; its 128 size is not used here.
     */
    Rectangle full = new Rectangle(0, 0, 128, 128);
    Rectangle left;
    Rectangle right;
    Sprite sprite;
    Rectangle top = new Rectangle(0, 0, 1, 1);

    public Path(float x) {
        // random(10) returns 0 to 10 inclusive, which is 11 outcomes. Values 1 to 9 each pick one
        // region, while 0 and 10 both land in default, so the last region is twice as likely (2 in
        // 11).
        switch (MathUtils.random(10)) {
            case 1:
                this.sprite = new Sprite(TextureManager.pack, 2, 104, 240, 24);
                break;
            case 2:
                this.sprite = new Sprite(TextureManager.pack, 242, 104, 240, 24);
                break;
            case 3:
                this.sprite = new Sprite(TextureManager.pack, 482, 104, 240, 24);
                break;
            case 4:
                this.sprite = new Sprite(TextureManager.pack, 722, 104, 240, 24);
                break;
            case 5:
                this.sprite = new Sprite(TextureManager.pack, 962, 104, 240, 24);
                break;
            case 6:
                this.sprite = new Sprite(TextureManager.pack, 1252, 104, 240, 24);
                break;
            case 7:
                this.sprite = new Sprite(TextureManager.pack, 1492, 104, 240, 24);
                break;
            case 8:
                this.sprite = new Sprite(TextureManager.pack, 1682, 104, 240, 24);
                break;
            case 9:
                this.sprite = new Sprite(TextureManager.pack, 1902, 104, 240, 24);
                break;
            default:
                this.sprite = new Sprite(TextureManager.pack, 2142, 104, 240, 24);
                break;
        }
        // A y of 100 is also the hero's start height in Dino.
        setPosition(x, 100.0f);
    }

    @Override
    public void action(int action, float collisionTop, float collisionBottom) {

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
        return this.full.x;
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
        setPosition(this.full.x - (deltaTime * wallSpeed), this.full.y);
    }

    @Override
    public void moveRight(float deltaTime) {

    }

    @Override
    public void setPosition(float x, float y) {
        this.full.x = x;
        this.full.y = y;
        this.sprite.setPosition(x, y);
    }

    @Override
    public void swapColor(float color) {
        // Grey tint from 0..255 scaled to 0..1 per channel; 255 leaves the texture as it is.
        this.sprite.setColor(color / 255.0f, color / 255.0f, color / 255.0f, 1.0f);
    }

    @Override
    public void update(float deltaTime) {

    }
}
